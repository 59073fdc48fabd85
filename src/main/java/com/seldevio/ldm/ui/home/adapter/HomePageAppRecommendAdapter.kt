/*
 * Shows home-page recommendation groups as rows in one of three layouts, chosen by each entity's
 * view type, and each row holds its own nested RecyclerView of recommended items. On every bind,
 * convert sets up the inner grid, adds its spacing decoration once per view and attaches a new
 * child adapter built from the first two or three entries of recommendList. Tapping a child item
 * passes its title and url to VmsRouter.open. The two titled layouts also show an icon, a name and
 * a more button. That button's popup close action deletes the group from this adapter's data list
 * and refreshes every row.
 */
package com.seldevio.ldm.ui.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonres.util.GridSpacingItemDecoration
import com.seldevio.commonres.util.SpacesItemDecoration
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.RecommendPositionItemMultiEntity
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.widget.clicks
import com.zyyoona7.popup.EasyPopup

/**
 * Outer adapter over recommendation groups. Its data list is the one the popup close action
 * shrinks in place.
 */
class HomePageAppRecommendAdapter(data: MutableList<RecommendPositionItemMultiEntity>?) :
    BaseMultiItemQuickAdapter<RecommendPositionItemMultiEntity, BaseViewHolder>(data) {

    /**
     * Maps each of the three view-type constants to a layout, so an entity's type decides both
     * which row layout is inflated and which branch of convert runs.
     */
    init {
        addItemType(RecommendPositionItemMultiEntity.NO_TITLE_IMG, R.layout.hh_item_home_item_app_recommend_group_notitle_img)
        addItemType(RecommendPositionItemMultiEntity.TITLE_IMG, R.layout.hh_item_home_item_app_recommend_group_title_img)
        addItemType(RecommendPositionItemMultiEntity.TITLE_IMG_DIFF, R.layout.hh_item_home_item_app_recommend_group_title_img_diff)
    }

    /**
     * Runs on every bind, recycled rows included. Each call therefore builds a new layout manager
     * and child adapter instead of reusing earlier ones, and only the item decoration is guarded
     * against being added twice.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendPositionItemMultiEntity) {
        when (holder.itemViewType) {
            //img only
            RecommendPositionItemMultiEntity.NO_TITLE_IMG -> {
                val recommendGroup = holder.getView<RecyclerView>(R.id.rv_app_recommend_group)
                // Two columns stacked vertically, matching the at most two images taken below.
                val gridLayoutManager =
                    GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                CommonUtils.configRecyclerView(
                    recommendGroup,
                    gridLayoutManager
                )
                // A recycled row keeps its decoration; only the first bind adds one.
                if (recommendGroup.itemDecorationCount == 0) recommendGroup.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        ViewUtils.dp2px(context, 6f),
                        false
                    )
                )
                // take(2) caps the group at two images: a list of five shows its first two, a list
                // of one shows one, and a null list passes null to the child adapter.
                val mAdapter =
                    HomePageAppRecommendImgAdapter(item.recommendList?.take(2)?.toMutableList())
                recommendGroup.adapter = mAdapter
                // position is an index into the child adapter, so it reads mAdapter.data and not
                // this adapter's group list.
                mAdapter.setOnItemClickListener { _, _, position ->
                    val appRecommendItem = mAdapter.data[position]
                    VmsRouter.open(context, appRecommendItem.title, appRecommendItem.url)
                }
            }
            //title+img
            RecommendPositionItemMultiEntity.TITLE_IMG -> {
                // Header of the titled layout: the icon and position name come from the group
                // entity itself, not from its children.
                loadImage(
                    holder.getView(R.id.iv_app_recommend_position_img),
                    item.icon,
                    R.drawable.ic_shortcut_more
                )
                holder.setText(R.id.tv_app_recommend_position_title, item.positionName)
                val imgMore = holder.getView<ImageView>(R.id.tv_recommend_position_more1)
                // The handler is set again on each bind, and the popup is built new on every tap
                // and anchored to this more button.
                imgMore.clicks {
                    EasyPopup.create(context)
                        .setContentView(R.layout.pop_window_adr_more)
                        .setOnViewListener { contentView, popupWindow ->
                            val isClose = contentView.findViewById<View>(R.id.tv_adr_close)
                            isClose.setOnClickListener {
                                // The adapter position is read when close is tapped, not captured
                                // at bind time, so it matches the group's current index in data.
                                data.removeAt(holder.bindingAdapterPosition)
                                // A full refresh after the removal rebinds every later row at its
                                // shifted index. The popup is dismissed only after that.
                                notifyDataSetChanged()
                                popupWindow.dismiss()
                            }
                        }
                        .apply()
                        .showAtAnchorView(imgMore, 2, 0, -36, 0)
                }
                val appRecommendGroup = holder.getView<RecyclerView>(R.id.rv_app_recommend_group)
                // Three columns, vertical, sized to the at most three items taken below.
                val gridLayoutManager =
                    GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
                CommonUtils.configRecyclerView(
                    appRecommendGroup,
                    gridLayoutManager
                )
                if (appRecommendGroup.itemDecorationCount == 0) appRecommendGroup.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        ViewUtils.dp2px(context, 6f),
                        false
                    )
                )

                // take(3) shows at most three children, e.g. seven entries show only the first
                // three.
                val mAppRecommendGroupAdapter =
                    HomePageAppRecommendTitleImgAdapter(item.recommendList?.take(3)?.toMutableList())
                appRecommendGroup.adapter = mAppRecommendGroupAdapter
                // Same routing as the image-only branch: the tapped child's title and url go to
                // VmsRouter.open.
                mAppRecommendGroupAdapter.setOnItemClickListener { adapter, _, position ->
                    val appRecommendItem = mAppRecommendGroupAdapter.data[position]
                    VmsRouter.open(context, appRecommendItem.title, appRecommendItem.url)
                }
            }
            //title+img diff
            RecommendPositionItemMultiEntity.TITLE_IMG_DIFF -> {
                // This variant repeats the titled header and the close popup. It differs in the
                // more button's view id and in the inner grid below.
                loadImage(
                    holder.getView(R.id.iv_app_recommend_position_img),
                    item.icon,
                    R.drawable.ic_shortcut_more
                )
                holder.setText(R.id.tv_app_recommend_position_title, item.positionName)
                val imgMore = holder.getView<ImageView>(R.id.tv_recommend_position_more2)
                imgMore.clicks {
                    EasyPopup.create(context)
                        .setContentView(R.layout.pop_window_adr_more)
                        .setOnViewListener { contentView, popupWindow ->
                            val isClose = contentView.findViewById<View>(R.id.tv_adr_close)
                            isClose.setOnClickListener {
                                // Removes the whole group at its position in the outer list, not a
                                // single child item.
                                data.removeAt(holder.bindingAdapterPosition)
                                notifyDataSetChanged()
                                popupWindow.dismiss()
                            }
                        }
                        .apply()
                        .showAtAnchorView(imgMore, 2, 0, -36, 0)
                }
                val appRecommendGroup = holder.getView<RecyclerView>(R.id.rv_app_recommend_group)
                // Horizontal grid with two rows: items fill a column top to bottom before moving
                // to the next column on the right.
                val gridLayoutManager =
                    GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
                CommonUtils.configRecyclerView(
                    appRecommendGroup,
                    gridLayoutManager
                )
                // Uses SpacesItemDecoration with 3dp, not the grid spacing decoration the other
                // two layouts use.
                if (appRecommendGroup.itemDecorationCount == 0) appRecommendGroup.addItemDecoration(
                    SpacesItemDecoration(ViewUtils.dp2px(context, 3f))
                )
                // At most three children are taken, which fits the span layout set up below.
                val mAppRecommendGroupAdapter =
                    HomePageAppRecommendTitleImgDiffAdapter(item.recommendList?.take(3)?.toMutableList())
                appRecommendGroup.adapter = mAppRecommendGroupAdapter
                mAppRecommendGroupAdapter.setOnItemClickListener { adapter, _, position ->
                    val appRecommendItem = mAppRecommendGroupAdapter.data[position]
                    VmsRouter.open(context, appRecommendItem.title, appRecommendItem.url)
                }
                // Position 0 spans both rows and the rest take one each. With three items, item 0
                // fills the first column alone and items 1 and 2 stack in the second column.
                mAppRecommendGroupAdapter.setGridSpanSizeLookup { _, _, position ->
                    if (position == 0) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
    }
}
