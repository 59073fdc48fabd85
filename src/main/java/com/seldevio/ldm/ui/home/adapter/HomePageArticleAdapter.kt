/*
 * Binds each Article into a news row with a rounded thumbnail, the title, shortened creation text
 * and a bottom divider.
 */
package com.seldevio.ldm.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadRoundImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Article

class HomePageArticleAdapter(data: MutableList<Article>?) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.hh_item_home_item_news, data) {

    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.getView<ImageView>(R.id.iv_news_img).loadRoundImage(item.imgSrc, 6, R.drawable.hh_ic_def_pic)
        holder.setText(R.id.tv_news_title, item.title)
        // Keeps only the first ten characters of createdAt; a null createdAt skips substring and
        // passes null.
        holder.setText(R.id.tv_news_cate, item.createdAt?.substring(0, 10))
        // Hides the divider only on the last row: with five items, only position 4 equals
        // data.size - 1.
        holder.setGone(R.id.view_line, holder.absoluteAdapterPosition == data.size - 1)
    }
}
