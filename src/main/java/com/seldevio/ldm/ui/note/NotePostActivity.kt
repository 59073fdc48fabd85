/*
 * Screen for composing a note with a title, content, up to MAX pictures and up to
 * MAX_COUNT_OF_TOPIC topics, which are sent through vm.submitNote. picList holds the chosen
 * picture paths and topicSelectList holds the chosen topics. Each list is pushed back into its
 * adapter after every change, and topic changes also refresh the counter text. Picking pictures
 * and choosing a topic open other screens with request codes, and onActivityResult merges what
 * they return into these lists. Both adapters are lateinit and created in initData, so clicks and
 * results rely on initData having run.
 */
package com.seldevio.ldm.ui.note

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.seldevio.commonres.util.PictureSelectorUtils
import com.seldevio.commonsdk.router.Nav
import com.seldevio.ldm.R
import com.seldevio.ldm.databinding.ActivityNotePostBinding
import com.seldevio.ldm.model.entity.Topic
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.ui.dialog.DialogUtils
import com.seldevio.ldm.ui.topic.TopicActivity
import com.seldevio.ldm.ui.topic.TopicDetailActivity
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.widget.clicks
import com.luck.picture.lib.PictureSelector

/** 发布笔记页面 */
@Route(path = RouterHub.APP_VMS_NOTE_POST)
class NotePostActivity : BaseAppActivity<NotePostViewModel, ActivityNotePostBinding>() {

    companion object {
        /**
         * Caps the number of pictures. It is given to the adapter and used to work out how many
         * slots remain.
         */
        const val MAX = 9
        /**
         * Request codes matched in onActivityResult to tell the topic and picture results apart.
         */
        const val REQUEST_TOPIC = 0x101
        const val REQUEST_PIC = 0x233
        const val MAX_COUNT_OF_TOPIC = 3
    }

    private lateinit var mSelectPicAdapter: SelectPicAdapter
    /**
     * Deletions remove entries by adapter position, so the order here must stay aligned with the
     * grid's items.
     */
    private val picList = mutableListOf<String>()

    override fun initName(): String = "发布笔记"

    override fun initView() {
    }

    override fun initClick() {
        vb.btnSubmit.clicks {
            val title = vb.etTitle.text.toString()
            val content = vb.etContent.text.toString()
            // Submits the adapter's result URLs, not picList directly.
            val resultUrls = mSelectPicAdapter.getResultUrls()
            vm.submitNote(title, content, resultUrls)
        }
        vb.tvTopicAdd.clicks {
            // Stops a fourth topic from being added. With three selected, the button already reads
            // 3/3.
            if (topicSelectList.isNotEmpty() && topicSelectList.size >= MAX_COUNT_OF_TOPIC) {
                showMessage("最多选择${MAX_COUNT_OF_TOPIC}个话题")
                return@clicks
            }
            var bundle = Bundle().apply {
                this.putBoolean(TopicActivity.EXTRA_NEED_DATA, true)
            }
            // Started with REQUEST_TOPIC so that the chosen topic comes back through
            // onActivityResult.
            Nav.setPath("/app_vms/TopicActivity")
                .setBundle(bundle)
                .setRequestCode(REQUEST_TOPIC)
                .go(mContext)
        }
    }

    override fun initData() {
        CommonUtils.configRecyclerView(vb.rvPic, GridLayoutManager(this, 4))
        mSelectPicAdapter = SelectPicAdapter(mutableListOf(), MAX)
        vb.rvPic.adapter = mSelectPicAdapter
        mSelectPicAdapter.update(picList)
        mSelectPicAdapter.setDeleteListener(object : SelectPicAdapter.OnDeleteListener {
            // An out-of-range position leaves picList untouched. The list is returned so the
            // adapter can render from it.
            override fun onDelete(position: Int): MutableList<String> {
                if (picList.size > position) {
                    picList.removeAt(position)
                }
                return picList
            }
        })
        mSelectPicAdapter.setOnItemClickListener { adapter, view, position ->
            val url = adapter.data[position] as String

            // An empty URL marks the add cell. With 4 pictures chosen, 9 - 4 = 5 slots are passed
            // to the photo chooser.
            if (TextUtils.isEmpty(url)) {
                var right = MAX - picList.size
                DialogUtils.choosePhoto(
                    mContext,
                    null,
                    REQUEST_PIC,
                    right,
                    false,
                    null
                )
            } else {
                // A tapped picture opens a preview at that position over all result URLs.
                PictureSelectorUtils.openExternalPreview(
                    mContext,
                    position,
                    PictureSelectorUtils.getLocalMedias(mSelectPicAdapter.getResultUrls())
                )
            }
        }
        initTopicSelectList()
        // A topic passed in from the topic detail screen is preselected, and the counter then
        // reads 1/3.
        intent.getParcelableExtra<Topic>(TopicDetailActivity.EXTRA_TOPIC)?.let {
            topicSelectList.add(it)
            topicSelectAdapter.setList(topicSelectList)
            updateTopicSelectCount()
        }
    }

    private lateinit var topicSelectAdapter: TopicSelectAdapter

    /**
     * The same list instance is given to topicSelectAdapter, and setList is called after every
     * change.
     */
    private var topicSelectList = mutableListOf<Topic>()

    private fun initTopicSelectList() {

        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        // Topic chips wrap onto new rows instead of scrolling sideways.
        flexboxLayoutManager.justifyContent = JustifyContent.SPACE_AROUND
        vb.rvTopicSelect.layoutManager = flexboxLayoutManager
        topicSelectAdapter = TopicSelectAdapter(topicSelectList)
        vb.rvTopicSelect.adapter = topicSelectAdapter
        topicSelectAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only the delete icon removes a topic. Any other child click still refreshes the
                // list and the count.
                R.id.iv_delete_label -> topicSelectList.removeAt(position)
            }
            topicSelectAdapter.setList(topicSelectList)

            updateTopicSelectCount()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {

                    REQUEST_PIC -> {
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        for (item in selectList) {
                            // Each picked item's compressed path is appended, so new pictures
                            // follow the earlier ones.
                            val path = item.compressPath
                            picList.add(path)
                        }
                        mSelectPicAdapter.update(picList)
                    }
                    REQUEST_TOPIC -> {
                        data?.let {
                            it.getParcelableExtra<Topic>(TopicActivity.CHOOSE_TOPIC)?.let { topic ->
                                if (!alreadyContainsTopic(topic.id)) {
                                    topicSelectList.add(topic)
                                }
                                topicSelectAdapter.setList(topicSelectList)
                                updateTopicSelectCount()

                            }

                        }
                    }
                }
            }
        }

    }

    private fun updateTopicSelectCount() {
        // For example, two selected topics show 2/3.
        vb.tvTopicAdd.text = "${topicSelectList.size}/${MAX_COUNT_OF_TOPIC}"
    }


    /**
     * Shows the success message and closes the screen.
     */
    fun onSubmitSuccess() {
        showMessage("发布成功")
        close()
    }

    /** 当前话题是否已经添加到已选列表里了 */
    private fun alreadyContainsTopic(id: Int?): Boolean {

        // Items are compared by id with ==, so a null id matches a selected topic whose id is also
        // null.
        if (topicSelectList.size > 0) {
            for (item in topicSelectList) {
                if (item.id == id) return true
            }
        }

        return false
    }
}
