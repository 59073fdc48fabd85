/*
 * Validates and sends a note for SchedulePostActivity. submitNote stores both inputs and stops at
 * the first blank one with showError. addNote builds a Note from the stored fields and hands the
 * service call to launch together with addNoteData. Any value posted to addNoteData, false
 * included, calls onSubmitSuccess, because the observer ignores the value.
 */
package com.seldevio.ldm.ui.calendar

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.ActivitySchedulePostBinding
import com.seldevio.ldm.model.entity.Note
import com.seldevio.mvvm.ui.base.BaseViewModel

class SchedulePostViewModel : BaseViewModel<ActivitySchedulePostBinding>() {

    private val mResApiService by lazy { RetrofitClient.getInstance().obtainService(ResApiService::class.java) }
    var addNoteData: MutableLiveData<Boolean> = MutableLiveData()

    private var title:String? = null
    private var content:String? = null

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        activity as SchedulePostActivity
        addNoteData.observe(owner, Observer { activity.onSubmitSuccess() })
    }

    /**
     * Inputs are saved before validation; once both are filled, addNote posts them.
     */
    fun submitNote(title:String?,content:String?){
        this.title = title
        this.content = content
        // isNullOrBlank rejects null, "" and whitespace-only input such as "  ", and the title is
        // checked first, so only one error appears per tap.
        if (title.isNullOrBlank()){
            showError("请输入标题")
            return
        }

        if (content.isNullOrBlank()){
            showError("请输入内容")
            return
        }
        addNote()
    }

    /**
     * Reads the stored fields rather than taking arguments, so it depends on submitNote having
     * run; both fields start as null.
     */
    fun addNote(){
        val note = Note().apply {
            this.content = this@SchedulePostViewModel.content
            this.title = this@SchedulePostViewModel.title
        }

        launch( {mResApiService.addNote(note)},addNoteData)
    }

}
