/*
 * Shows a two-column staggered grid of notes that supports refresh and load-more paging. The
 * level, type and topic id arguments set by newInstance decide which filters loadNoteData sends to
 * NoteListViewModel. The first page loads when the fragment first becomes visible, and further
 * pages load on scroll. Results return through renderListNote, which refreshes mNoteList, the list
 * the adapter is built on. The REFRESH_NOTE event reloads the list, and the host activity hears
 * about counts through ToActivityListener.
 */
package com.seldevio.ldm.ui.note

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.seldevio.commonres.util.RvUtils
import com.seldevio.commonres.util.SpacesItemDecoration
import com.seldevio.commonsdk.router.Nav
import com.seldevio.ldm.databinding.FragmentNoteBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.listener.ToActivityListener
import com.seldevio.ldm.listener.ToFragmentListener
import com.seldevio.ldm.model.entity.Note
import com.seldevio.ldm.ui.base.BaseAppFragment
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.util.CommonUtils

class NoteListFragment :
    BaseAppFragment<NoteListViewModel, FragmentNoteBinding>(), ToFragmentListener {

    override fun initName(): String = "笔记"

    companion object {
        const val EXTRA_LEVEL: String = "level"
        const val EXTRA_TOPIC_ID: String = "topic_Id"
        const val EXTRA_TYPE: String = "type"

        /**
         * Stores all three values as Int arguments. initData reads them back under the same keys.
         */
        fun newInstance(
            level: Int,
            type: Int,
            topicId: Int,
        ) = NoteListFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_LEVEL, level)
                putInt(EXTRA_TYPE, type)
                putInt(EXTRA_TOPIC_ID, topicId)
            }
        }
    }

    private var mActivityListener: ToActivityListener? = null
    private lateinit var noteAdapter: NoteAdapter
    private val mNoteList = mutableListOf<Note>()

    /**
     * These defaults hold only until initData. After that, each one is null if arguments is null,
     * and otherwise the stored Int, or 0 when its key is missing.
     */
    private var level: Int? = 0
    private var type: Int? = 0
    private var topicId: Int? = 0

    override fun initView() {
    }

    override fun initClick() {
    }

    override fun initData() {
        level = arguments?.getInt(EXTRA_LEVEL)
        type = arguments?.getInt(EXTRA_TYPE)
        topicId = arguments?.getInt(EXTRA_TOPIC_ID)
        initNoteList()
    }

    /**
     * 笔记列表
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // This is a refresh (true), so the first page replaces anything already in mNoteList.
        loadNoteData(true)
    }

    /**
     * 初始化笔记列表
     */
    private fun initNoteList() {
        //流式布局
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        CommonUtils.configRecyclerView(vb.list.recyclerView, layoutManager)
        //美化item
        vb.list.recyclerView.addItemDecoration(SpacesItemDecoration(12))
        noteAdapter = NoteAdapter(mNoteList).apply {
            // Opens the detail screen only when the tapped note has a non-null id. The id is
            // passed under NoteDetailActivity.EXTRA_NOTE_ID.
            setOnItemClickListener { _, _, position ->
                val noteId = getItem(position).id
                noteId?.let {
                    val bundle = Bundle()
                    bundle.putInt(NoteDetailActivity.EXTRA_NOTE_ID, it)
                    Nav.setPath("/app_vms/NoteDetailActivity").setBundle(bundle).go(mContext)
                }
            }
        }
        vb.list.recyclerView.adapter = noteAdapter
        RvUtils.setEmptyView(vb.list.recyclerView, noteAdapter, "试试切换话题查看更多精选笔记哦~")
        // A load-more passes false, so renderListNote appends the next page instead of clearing
        // the list.
        noteAdapter.loadMoreModule.setOnLoadMoreListener { loadNoteData(false) }
    }

    /**
     * 加载相关笔记
     */
    private fun loadNoteData(pullToRefresh: Boolean) {
        // Level 0 filters by topicId and type. Level 1 with type 2 filters by the cached province,
        // city and district codes, and any other level-1 type sends no filters. Any level other
        // than 0 or 1, including null, loads nothing.
        when (level) {
            0 -> {
                vm.listNote(pullToRefresh, topicId, type, null, null, null)
            }
            1 -> {
                if (type == 2) {
                    val appLocation = CacheUtils.appLocation
                    vm.listNote(
                        pullToRefresh, null, null,
                        appLocation?.provinceCode,
                        appLocation?.cityCode,
                        appLocation?.districtCode
                    )
                } else {
                    vm.listNote(pullToRefresh, null, null, null, null, null)
                }
            }
        }
    }

    /**
     * Pages with fewer than 10 items end paging. For example, 7 items call
     * loadMoreEnd(pullToRefresh), while 10 or more call loadMoreComplete so scrolling can ask for
     * the next page. A null list counts as 0 and also ends paging.
     */
    fun renderListNote(items: List<Note>?, pullToRefresh: Boolean) {
        val count = items?.size ?: 0
        if (pullToRefresh) mNoteList.clear()
        items?.run { mNoteList.addAll(items) }
        noteAdapter.setList(mNoteList)
        // The empty view is enabled only once a result has been rendered.
        noteAdapter.isUseEmpty = true
        if (count < 10) noteAdapter.loadMoreModule.loadMoreEnd(pullToRefresh)
        else noteAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host activity implements ToActivityListener.
        // Otherwise count updates are dropped.
        if (context is ToActivityListener) mActivityListener = context
    }

    override fun onDetach() {
        super.onDetach()
        mActivityListener = null
    }

    /**
     * 笔记列表数量渲染
     */
    fun renderListNoteCount(count: Int) {
        // Forwards the count to the host activity, if there is one, through onLoadComplete.
        mActivityListener?.onLoadComplete(count)
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            //刷新笔记列表
            EventCode.REFRESH_NOTE -> if (isVisibleToUser()) loadNoteData(true)
            else -> {}
        }
    }

    fun hasLoadedAllList() {

    }
}
