/*
 * Sends the personal screen's edits to the server and routes the replies back through LiveData.
 * Each action method hands a service call to the base launch, together with the LiveData that
 * receives its result. observe links those LiveData to PersonalActivity callbacks and to
 * CacheUtils.user. This forms the chain upload, then onUploadAvatarSuccess, then an update, then
 * updateSuccess, then getUser, then the cache.
 */
package com.seldevio.ldm.ui.user.personal

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.commonsdk.util.UploadFileUtils
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ApiService
import com.seldevio.ldm.api.service.UserApiService
import com.seldevio.ldm.databinding.ActivityPersonalBinding
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.ui.base.BaseViewModel

/**
 * 个人信息
 */
class PersonalViewModel : BaseViewModel<ActivityPersonalBinding>() {

    /**
     * Created on first use from the shared RetrofitClient; ApiService carries the file upload, and
     * UserApiService carries the user reads and writes.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().obtainService(ApiService::class.java)
    }

    private val mUserApiService: UserApiService by lazy {
        RetrofitClient.getInstance().obtainService(UserApiService::class.java)
    }

    var uploadFileData = MutableLiveData<String>()
    var updateUserData = MutableLiveData<Boolean>()
    var userData = MutableLiveData<User>()

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        // Throws ClassCastException for any other activity, so this ViewModel works only with
        // PersonalActivity.
        activity as PersonalActivity
        uploadFileData.observe(owner) { str ->
            str?.let {
                activity.onUploadAvatarSuccess(it)
            }
        }

        updateUserData.observe(owner) { isSuccess ->
            isSuccess?.let {
                activity.updateSuccess()
            }
        }
        // Every fetched User replaces the cached one as a whole.
        userData.observe(owner) { CacheUtils.user = it }

    }

    fun uploadAvatar(path: String?) {
        // Builds a multipart request: the file goes in a part named "file" and is sent beside a
        // "type" argument.
        val fileBody =
            UploadFileUtils.buildFileBody("file", path)
        val typeBody =
            UploadFileUtils.buildArgument("type", "9")
        launch({ mService.uploadFile(typeBody, fileBody) }, uploadFileData)
    }

    fun updateUserInfo(head: String?, name: String?, gender: Int?) {
        // A new User carries only the non-null arguments; updateUserInfo(null, "abc", null), for
        // example, sets nickName and leaves the other fields at the User defaults.
        val user = User()
        head?.let { user.headImage = it }
        name?.let { user.nickName = it }
        gender?.let { user.gender = it }
        launch({ mUserApiService.updateUser(user) }, updateUserData)
    }

    /**
     * Runs after each completed update, so the cached user reflects what the server now holds.
     */
    fun getUser() {
        launch({ mUserApiService.getUser() }, userData, false)
    }

}
