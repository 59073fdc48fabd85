/*
 * Fetches one note by id and hands it to NoteDetailActivity. loadNoteDetail runs the oneNote
 * request through the base class's launch, which targets noteData. The observer registered in
 * observe then passes each value to the activity's onUpdateData.
 */
package com.seldevio.ldm.ui.note

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.ActivityNoteDetailBinding
import com.seldevio.ldm.model.entity.Note
import com.seldevio.mvvm.ui.base.BaseViewModel

class NoteDetailViewModel : BaseViewModel<ActivityNoteDetailBinding>() {

    /**
     * The Retrofit service is created on first use, so building the view model makes no network
     * setup.
     */
    private val mResApiService by lazy {
        RetrofitClient.getInstance().obtainService(ResApiService::class.java)
    }

    /**
     * Shared between the launch target in loadNoteDetail and the observer in observe.
     */
    var noteData = MutableLiveData<Note>()

    /**
     * The cast means observe must only be called with a NoteDetailActivity; any other activity
     * throws ClassCastException.
     */
    override fun observe(activity: Activity, owner: LifecycleOwner) {

        activity as NoteDetailActivity

        noteData.observe(owner) {
            activity.onUpdateData(it)
        }
    }

    /**
     * The fetched note is delivered into noteData, whose observer renders it.
     */
    fun loadNoteDetail(id: Int) {
        launch({
            mResApiService.oneNote(id)
        }, noteData)
    }
}
