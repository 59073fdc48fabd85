/*
 * Loads TPA units and policies into LiveData and submits a photo receipt in two stages. submitCase
 * starts one upload per file, and the uploadFileData observer counts each result. Once that count
 * reaches the file count, receivePhoto posts req with the collected URLs. observe must be
 * registered before submitCase, and success is reported to TPAPhotoReceiptActivity.
 */
package com.seldevio.ldm.ui.tpa

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.seldevio.commonsdk.util.UploadFileUtils
import com.seldevio.ldm.api.retrofit.RetrofitClient
import com.seldevio.ldm.api.service.TPAApiService
import com.seldevio.ldm.databinding.ActivityTpaPhotoReceiptBinding
import com.seldevio.ldm.model.entity.TPAImage
import com.seldevio.ldm.model.entity.TPAPolicy
import com.seldevio.ldm.model.entity.TPAReceivePhotoReq
import com.seldevio.ldm.model.entity.TPAUnit
import com.seldevio.mvvm.ui.base.BaseViewModel
import java.io.File

class TPAPhotoReceiptViewModel : BaseViewModel<ActivityTpaPhotoReceiptBinding>() {
    private val mTPAApiService: TPAApiService by lazy {
        RetrofitClient.instance.obtainService(TPAApiService::class.java)
    }

    var tpaUnitData: MutableLiveData<List<TPAUnit>?> = MutableLiveData<List<TPAUnit>?>()
    var tpaPolicyData: MutableLiveData<List<TPAPolicy>?> =
        MutableLiveData<List<TPAPolicy>?>()
    var uploadFileData: MutableLiveData<TPAImage?> = MutableLiveData<TPAImage?>()
    var receivePhotoData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    var imageSrcList: MutableList<String?> = mutableListOf()

    /**
     * imageSize is the file count of the current submit, and imageSrcSize counts the upload
     * results so far; when they are equal, receivePhoto runs.
     */
    private var imageSize = 0
    private var imageSrcSize = 0
    private var req = TPAReceivePhotoReq()

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        val act = activity as TPAPhotoReceiptActivity
        uploadFileData.observe(owner) {
            // A null result adds no URL but is still counted. With 3 files and one null result,
            // the request goes out after the third result and carries 2 URLs.
            it?.let { image -> imageSrcList.add(image.url) }
            imageSrcSize++
            if (imageSize == imageSrcSize) {
                receivePhoto()
            }
        }

        receivePhotoData.observe(owner) {
            act.onSubmitSuccess("提交成功，请拍摄下一个案件。")
        }
    }

    fun tpaUnit(agentId: Int, query: String?) {
        launch({ mTPAApiService.unit(agentId, query) }, tpaUnitData)
    }

    fun tpaPolicy(agentId: Int, unitId: Int) {
        launch({ mTPAApiService.policy(agentId, unitId) }, tpaPolicyData)
    }

    fun uploadFile(file: File) {
        val part = UploadFileUtils.buildFileBody("file", file, true)
        launch({ mTPAApiService.uploadImage(part) }, uploadFileData)
    }

    fun submitCase(req: TPAReceivePhotoReq?, images: List<File>) {
        this.imageSize = images.size
        // With no photos, an error is shown and nothing is uploaded or sent.
        if (this.imageSize == 0) {
            showError("请先拍摄案件照片")
            return
        }
        // A null req keeps the request from the previous submit, or the initial empty one.
        if (req != null) {
            this.req = req
        }
        // Reset before the uploads begin, so this submit's results are counted from zero.
        imageSrcSize = 0
        imageSrcList = mutableListOf()
        for (file in images) {
            uploadFile(file)
        }
    }

    fun receivePhoto() {
        req.images = imageSrcList
        launch({ mTPAApiService.receivePhoto(req) }, receivePhotoData)
    }
}
