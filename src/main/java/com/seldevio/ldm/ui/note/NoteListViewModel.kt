/*
 * Loads notes page by page from the REST service and hands each page to NoteListFragment through
 * listNoteData. listNote stores the refresh flag, resets the page on refresh, and launches the
 * request for the current page. The observer registered in observe renders each response and is
 * the only place the page number advances. Without observe, the page never moves past its current
 * value. The pullToRefresh field is shared between the request side and the observer.
 */
package com.seldevio.ldm.ui.note

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.FragmentNoteBinding
import com.seldevio.ldm.model.entity.Note
import com.seldevio.mvvm.ui.base.BaseViewModel

class NoteListViewModel : BaseViewModel<FragmentNoteBinding>() {

    /**
     * Created on first use, so no service is obtained until the first listNote call.
     */
    private val mResApiService by lazy { RetrofitClient.instance.obtainService(ResApiService::class.java) }
    private var notePage = 1
    var listNoteData = MutableLiveData<PageData<Note>>()
    /**
     * Read by the observer when a response arrives. It therefore holds the flag of the most recent
     * listNote call.
     */
    private var pullToRefresh = false

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        (fragment as NoteListFragment).apply {
            listNoteData.observe(owner, {
                renderListNote(it.items, pullToRefresh)
                renderListNoteCount(it.count)
                if (it.hasMore) {
                    // The page advances only after a page arrives with hasMore. For example, page
                    // 1 with hasMore makes the next non-refresh call request page 2.
                    notePage++
                } else {
                    hasLoadedAllList()
                }

            })
        }
    }

    fun listNote(
        pullToRefresh: Boolean,
        topicId: Int?,
        sort: Int?,
        provinceCode: String?,
        cityCode: String?,
        districtCode: String?,

        ) {
        this.pullToRefresh = pullToRefresh
        if (pullToRefresh) {
            // Reset before launch so the request below asks for page 1; the page size is 10.
            notePage = 1
        }
        // The response is delivered into listNoteData, which triggers the observer registered in
        // observe.
        launch(
            { mResApiService.listNote(notePage, 10, topicId,sort, provinceCode,cityCode,districtCode) },
            listNoteData,
            false
        )
    }
}
