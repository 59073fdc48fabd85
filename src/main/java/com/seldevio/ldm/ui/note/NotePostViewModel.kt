/*
 * Checks a note's title and content, uploads each chosen image, and posts the note once every
 * upload has reported back. submitNote resets the counters and starts one uploadFile per image.
 * The observer on uploadFileData collects each URL into imageSrcList, counts the result, and calls
 * addNote when the count equals the image count. observe must be registered before submitting,
 * because the counting happens only in its observer.
 */
package com.seldevio.ldm.ui.note

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.commonsdk.util.UploadFileUtils
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.ApiService
import com.seldevio.ldm.api.service.ResApiService
import com.seldevio.ldm.databinding.ActivityNotePostBinding
import com.seldevio.ldm.model.entity.Note
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.ui.base.BaseViewModel
import okhttp3.MultipartBody

class NotePostViewModel : BaseViewModel<ActivityNotePostBinding>() {
    private val mService : ApiService by lazy { RetrofitClient.getInstance().obtainService(ApiService::class.java) }
    private val mResApiService : ResApiService by lazy { RetrofitClient.getInstance().obtainService(ResApiService::class.java) }

    private var title : String? = null
    private var content : String? = null
    /**
     * Number of images in the current submit. imageSrcSize counts the upload results received,
     * including null ones.
     */
    private var imageSize : Int = 0
    private var imageSrcSize : Int = 0

    var uploadFileData : MutableLiveData<String> = MutableLiveData<String>()
    var addNoteData : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var imageSrcList : MutableList<String> = mutableListOf()

    /**
     * activity must be a NotePostActivity or the cast throws. The addNoteData observer calls
     * onSubmitSuccess for every value it receives, whatever that value is.
     */
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        activity as NotePostActivity
        uploadFileData.observe(owner) {
            // A null result adds no URL but still counts. With 3 images, the third result triggers
            // addNote even if fewer than 3 URLs were gathered.
            it?.let { imageSrcList.add(it) }
            imageSrcSize += 1
            // Submit the note once every selected image has been uploaded
            if(imageSize == imageSrcSize){
                addNote()
            }
        }
        addNoteData.observe(owner) {
            activity.onSubmitSuccess()
        }
    }

    fun uploadFile(file : String){
        // Sends the image at the given path as the "file" part, together with a "type" form
        // argument.
        val filePart: MultipartBody.Part = UploadFileUtils.buildFileBody("file",file)
        val argPart: MultipartBody.Part = UploadFileUtils.buildArgument("type","16")
        launch({ mService.uploadFile(argPart,filePart) }, uploadFileData)
    }

    fun submitNote(title : String?, content : String?, images : List<String>){
        // The counters start fresh on each submit, before validation.
        imageSize = images.size
        imageSrcSize = 0
        imageSrcList.clear()
        this.title = title
        this.content = content
        // If the title or content is invalid, the counters have already been reset but no upload
        // starts.
        if(title.isNullOrBlank()){
            showError("请输入标题")
            return
        }
        if(content.isNullOrBlank()){
            showError("请输入内容")
            return
        }

        // One upload per image; each result comes back through uploadFileData and the observer
        // above. Without images the note is posted at once.
        if(images.isEmpty()) addNote()
        for(url in images){
            uploadFile(url)
        }
    }

    fun addNote(){
        // The location fields stay null when no location is cached.
        val location = CacheUtils.appLocation
        val note = Note()
        note.province = location?.province
        note.provinceCode = location?.provinceCode
        note.city = location?.city
        note.cityCode = location?.cityCode
        note.district = location?.district
        note.districtCode = location?.districtCode
        // The first uploaded URL becomes the cover image. With no images, imgSrc is left unset and
        // photoList is the empty list.
        if(imageSrcList.isNotEmpty())
            note.imgSrc = imageSrcList[0]
        note.photoList = imageSrcList
        note.content = content
        note.title = title

        launch({ mResApiService.addNote(note) }, addNoteData)
    }
}
