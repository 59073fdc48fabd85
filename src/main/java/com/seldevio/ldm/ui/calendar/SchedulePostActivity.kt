/*
 * Collects a title and content and submits them as a note. initView shows ivRefresh with a finish
 * icon, and tapping it passes both field texts to SchedulePostViewModel.submitNote.
 */
package com.seldevio.ldm.ui.calendar

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.ldm.R
import com.seldevio.ldm.databinding.ActivitySchedulePostBinding
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.mvvm.widget.clicks

@Route(path = RouterHub.APP_VMS_SCHEDULE_POST)
class SchedulePostActivity : BaseAppActivity<SchedulePostViewModel, ActivitySchedulePostBinding>() {

    override fun initName(): String {
        return "随手记"
    }


    override fun initView() {
        ViewUtils.show(ivRefresh)
        ViewUtils.image(ivRefresh, R.drawable.ic_finish_white)
    }

    override fun initData() {
    }

    override fun initClick() {
        ivRefresh?.clicks {
            val title = vb.etTitle.text.toString()
            val content = vb.etContent.text.toString()
            vm.submitNote(title, content)
        }
    }


    /**
     * Called from the view model's addNoteData observer; it shows a message and closes the screen.
     */
    fun onSubmitSuccess(){
        showMessage("发布成功")
        close()
    }

}
