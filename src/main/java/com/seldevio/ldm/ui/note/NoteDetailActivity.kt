/*
 * Shows one note in full, looked up by an id passed in the launch intent. initData reads the id
 * and asks NoteDetailViewModel to fetch the note. The view model then calls back into onUpdateData
 * through its LiveData observer. onUpdateData fills the text fields and, when there are photos,
 * sets up an auto-looping banner. Tapping a banner page opens a full-screen preview of all the
 * photos.
 */
package com.seldevio.ldm.ui.note

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import com.seldevio.commonres.util.PictureSelectorUtils
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.databinding.ActivityNoteDetailBinding
import com.seldevio.ldm.model.entity.Note
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

@Route(path = RouterHub.APP_VMS_NOTE_DETAIL)
class NoteDetailActivity : BaseAppActivity<NoteDetailViewModel, ActivityNoteDetailBinding>() {

    override fun initName(): String = "笔记详情"

    companion object {
        /**
         * Intent key for the note id. NoteListFragment puts the id into the navigation bundle
         * under this key.
         */
        const val EXTRA_NOTE_ID = "note_id"
    }



    override fun initView() {

    }

    override fun initClick() {
    }

    override fun initData() {
        // With no id extra, the id defaults to 0 and is still sent to the view model.
        val id = intent.getIntExtra(EXTRA_NOTE_ID, 0)
        vm.loadNoteDetail(id)
    }

    /**
     * Called only from the observer on NoteDetailViewModel.noteData, so it runs once for each note
     * the view model posts.
     */
    fun onUpdateData(note: Note) {
        vb.tvTitle.text = note.title
        vb.tvContent.text = note.content
        vb.ivAvatar.loadImage(note.headImage, R.drawable.ic_default_head)
        vb.tvNickName.text = note.nickName

        // Builds a line such as the publish prefix, then the city, then "·" and the first ten
        // characters of createdAt. The date part is left out when createdAt is null.
        var locationTime = "发布于" + note.city
        note.createdAt?.let {
            // Requires createdAt to be at least ten characters long.
            locationTime += "·" + it.substring(0, 10)
        }
        vb.tvLocationTime.text = locationTime

        renderBanner(note.photoList)
    }

    private fun renderBanner(bannerList: List<String>?) {
        // With a null or empty photo list this returns before ViewUtils.show, so the banner view
        // is never shown for this note.
        if (bannerList.isNullOrEmpty()) return
        ViewUtils.show(vb.bannerView)

        val bannerImageAdapter = object : BannerImageAdapter<String>(bannerList) {

            override fun onBindView(
                holder: BannerImageHolder?, data: String?, position: Int, size: Int
            ) {
                // Each banner page loads its URL into the holder's image view, with hh_ic_def_pic
                // as the fallback.
                holder?.imageView?.loadImage(data, R.drawable.hh_ic_def_pic)
            }

        }
        with(vb.bannerView) {
            // The loop time is in milliseconds, so pages advance every five seconds.
            setAdapter(bannerImageAdapter)
            //时间间隔
            setLoopTime(5000)
            // Ties banner looping to the host lifecycle.
            addBannerLifecycleObserver(mContext)
            //设置指示器
            setIndicator(CircleIndicator(mContext))
            //设置点击事件
            setOnBannerListener { _: Any?, position ->
                PictureSelectorUtils.openExternalPreview(
                    mContext,
                    position,
                    PictureSelectorUtils.getLocalMedias(bannerList)
                )
            }
        }
    }

}
