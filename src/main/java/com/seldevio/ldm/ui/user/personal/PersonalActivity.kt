/*
 * Shows the cached user's nickname, gender and avatar, and lets each be edited, with
 * PersonalViewModel doing the server calls. Name and gender edits update the label at once, then
 * send a partial update carrying only that field. An avatar pick comes back through
 * onActivityResult and is uploaded. The ViewModel's observers then call onUploadAvatarSuccess,
 * which displays the result and saves it as the new head image. After any update returns, the
 * ViewModel's observer calls updateSuccess.
 */
package com.seldevio.ldm.ui.user.personal

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.content.Intent
import com.seldevio.commonres.ui.dialog.InputStringDialog
import com.seldevio.commonres.ui.dialog.SelectSexDialog
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.databinding.ActivityPersonalBinding
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.ui.dialog.DialogUtils
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.widget.clicks
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * 个人信息界面
 */
@Route(path = RouterHub.APP_VMS_PERSONAL)
class PersonalActivity : BaseAppActivity<PersonalViewModel, ActivityPersonalBinding>() {

    companion object {
        /**
         * Passed to the photo chooser and matched in onActivityResult; a result is handled as an
         * avatar pick only when it carries this code.
         */
        const val REQUEST_PIC = 0x233
    }

    override fun initName(): String {
        return "个人信息"
    }

    override fun initView() {
    }

    override fun initClick() {
        // The chosen photo does not come back in this click handler; it arrives later in
        // onActivityResult under REQUEST_PIC.
        vb.clAvatar.clicks {
            DialogUtils.choosePhoto(
                mContext,
                null,
                REQUEST_PIC,
                1,
                true,
                null
            )
        }
        vb.clName.clicks { showInputNameDialog() }
        vb.clGender.clicks { showGenderDialog() }
    }

    override fun initData() {
        renderPersonalInfo()
    }

    private fun renderPersonalInfo() {
        val user: User? = CacheUtils.user
        // Without a cached user there is nothing to show or edit, so the screen closes instead of
        // showing empty fields.
        if (user == null) {
            close()
            return
        }
        ViewUtils.text(vb.tvName, user.nickName)
        ViewUtils.text(vb.tvGender, user.getUserGender())
        vb.ivAvatar.loadImage(user.headImage, R.drawable.ic_default_head)
    }

    private fun showInputNameDialog() {
        val dialog = InputStringDialog.newInstance()
        dialog.setEditHint("请输入昵称")
            .setTitle("昵称")
            .setSingleLine(true)
            .setEditMaxLength(20)
            .setLastValue(vb.tvName.text.toString())
            .setAutoLaunchKeyboard(true)
            .setOnConfirmClickListener { str ->
                if (str.isBlank()) {
                    // Empty or whitespace-only input keeps the dialog open with a prompt and sends
                    // nothing.
                    showMessage("请输入昵称")
                    return@setOnConfirmClickListener
                }
                // The label changes before the server replies, so it shows the new name even while
                // the request is still pending.
                vb.tvName.text = str
                // Head and gender stay null, so the ViewModel sets only nickName on the request
                // User.
                updateUserInfo(null, str, null)
                dialog.dismiss()
            }
            .show(supportFragmentManager, null)
    }

    private fun showGenderDialog() {
        val dialog = SelectSexDialog.newInstance()
            .setSex(vb.tvGender.text.toString().trim())
            .setOnSexChangeListener { sexName, sexCode ->
                vb.tvGender.text = sexName
                // The label shows the gender name, while the server receives the numeric code from
                // the dialog.
                updateUserInfo(null, null, sexCode)
            }
        dialog.show(supportFragmentManager, null)
    }

    private fun updateUserInfo(head: String?, name: String?, gender: Int?) {
        vm.updateUserInfo(head, name, gender)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result for another request code, falls through and is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PIC) {
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            // A null or empty selection does nothing; when several items arrive, only the first
            // item's compressed path is uploaded.
            if (selectList != null && selectList.size > 0) {
                val path = selectList[0].compressPath

                vm.uploadAvatar(path)
            }
        }
    }

    /**
     * Called from the ViewModel's uploadFileData observer with each non-null value posted there.
     * The view shows that value and sends it on as the new headImage.
     */
    fun onUploadAvatarSuccess(path: String) {
        vb.ivAvatar.loadImage(path, R.drawable.ic_default_head)
        updateUserInfo(path, null, null)
    }

    /**
     * Reached from the updateUserData observer after a name, gender or avatar update. The labels
     * are not redrawn here, because they were set before the request.
     */
    fun updateSuccess() {
        // The saved change reaches the cached user, which other screens read.
        vm.getUser()
    }

}
