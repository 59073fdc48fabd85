/*
 * Photographs receipts with CameraX into a "tpa_photos" folder, lists the saved photos in a
 * horizontal strip where they can be previewed or deleted, and submits compressed copies through
 * the view model. initData reads the request from the intent and closes the screen if it is
 * missing; otherwise it prepares the camera provider, the back camera and a capture thread, then
 * asks for permissions, and only a full grant binds preview and capture. The folder on disk is the
 * source of truth: after every save or clear, picList is rebuilt from its listing and pushed to
 * the adapter. Submitting or clearing deletes both the photos and the compressor's cached copies.
 */
package com.seldevio.ldm.ui.tpa

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonres.util.getLocalMedias
import com.seldevio.commonres.util.preview
import com.seldevio.commonsdk.util.DateUtils
import com.seldevio.commonsdk.util.deleteDir
import com.seldevio.commonsdk.util.deleteTargetFile
import com.seldevio.commonsdk.util.externalMediaChildDirs
import com.seldevio.commonsdk.util.ownCacheChildDir
import com.seldevio.ldm.R
import com.seldevio.ldm.databinding.ActivityTpaPhotoReceiptBinding
import com.seldevio.ldm.model.entity.TPAReceivePhotoReq
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.util.permission.PermissionInterceptor
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.util.Logg
import com.seldevio.mvvm.widget.clicks
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class TPAPhotoReceiptActivity :
        BaseAppActivity<TPAPhotoReceiptViewModel, ActivityTpaPhotoReceiptBinding>() {

    /**
     * Stays null until startCamera's listener runs, and takePhoto does nothing while it is null,
     * so capture taps before the camera is bound are ignored.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * A single thread, so capture callbacks arrive one at a time and off the main thread.
     */
    private lateinit var imgCaptureExecutor: ExecutorService

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    private lateinit var cameraSelector: CameraSelector

    private lateinit var mPicAdapter: PicAdapter

    private val picList = mutableListOf<String>()

    /**
     * Required input; initData closes the screen when the intent does not carry it.
     */
    var mTPAReceivePhotoReq: TPAReceivePhotoReq? = null

    override fun initView() {

        // The title bar's refresh icon is reused as a clear-all button; its click runs
        // onSubmitSuccess.
        ViewUtils.show(vb.layoutTitleBar.ivRefresh)
        ViewUtils.image(vb.layoutTitleBar.ivRefresh, R.drawable.ic_clear_all)

        initPicList()
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun initClick() {

        vb.imgCaptureBtn.clicks {
            // Capture saves asynchronously, so the flash plays whether or not the save later
            // succeeds.
            takePhoto()

            // We can only change the foreground Drawable using API level 23+ API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Display flash animation to indicate that photo was captured
                animateFlash()
            }
        }

        vb.switchBtn.clicks {
            // Toggles between the two default cameras; startCamera must run afterwards because the
            // new selector only takes effect when use cases are rebound.
            cameraSelector =
                    if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                        CameraSelector.DEFAULT_FRONT_CAMERA
                    } else {
                        CameraSelector.DEFAULT_BACK_CAMERA
                    }

            startCamera()
        }

        vb.btnSubmit.clicks {
            // Snapshot of the folder at tap time; photos saved while compression runs are not part
            // of this submission.
            val originalFiles = getTpaPhotosDir().listFiles() as Array<File>

            lifecycleScope.launch {
                // One async job per file, so compressions run concurrently; awaitAll returns
                // results in the same order as originalFiles, and if any compression throws,
                // submitCase is never reached.
                val compressedFiles =
                    originalFiles
                        .map { file ->
                            async {
                                Compressor.compress(mContext, file) {

                                    // Targets 1280 by 720, JPEG quality 80 of 100, JPEG output;
                                    // the compressed copies go to Compressor's cache folder, which
                                    // onSubmitSuccess clears through getCacheCompressorDir.
                                    resolution(1280, 720)

                                    quality(80)

                                    format(Bitmap.CompressFormat.JPEG)
                                }
                            }
                        }
                        .awaitAll()

                compressedFiles.forEach {
                    println("Compressed file: ${it.name}, ${it.path}")
                }

                // Sends the request together with the compressed copies, not the originals in the
                // photos folder.
                vm.submitCase(mTPAReceivePhotoReq, compressedFiles)
            }
        }
        // Clear-all shares the submit-success cleanup but passes no message.
        vb.layoutTitleBar.ivRefresh.clicks { onSubmitSuccess() }
    }

    override fun initData() {
        // Reads the request stored under EXTRA_TPA_RECEIVE_PHOTO.
        mTPAReceivePhotoReq =
            intent.getParcelableExtra<TPAReceivePhotoReq>(EXTRA_TPA_RECEIVE_PHOTO)

        if (mTPAReceivePhotoReq == null) {
            // Returning here leaves the camera provider, selector and capture thread unset, which
            // is why onDestroy checks the executor before shutting it down.
            close()
            return
        }

        // The provider resolves asynchronously; startCamera waits for it with a listener instead
        // of blocking.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // Select back camera as a default
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        imgCaptureExecutor = Executors.newSingleThreadExecutor()

        requestPermission()
    }

    override fun initName(): String {
        return "拍照收单"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The capture thread is released with the screen; it is never set up without the request.
        if (::imgCaptureExecutor.isInitialized) imgCaptureExecutor.shutdown()
    }

    private fun initPicList() {
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        CommonUtils.configRecyclerView(vb.rvPic, layoutManager)

        // Starts empty; updatePicList fills it from the photos folder.
        mPicAdapter = PicAdapter(arrayListOf())
        vb.rvPic.adapter = mPicAdapter

        updatePicList()

        // 删除图片 并更新数据
        mPicAdapter.setDeleteListener {
            // Deletes only file-scheme URIs with a non-blank path, and drops the entry from
            // picList only when the file was really removed, so list and folder stay in step; an
            // out-of-range index does nothing. The lambda hands back picList, changed or not.
            try {
                if (picList.size > it) {
                    val uri = Uri.parse(picList[it])
                    if (uri.scheme.equals("file")) {
                        val path = uri.path
                        if (!path.isNullOrBlank()) {
                            val file = File(path)
                            if (deleteTargetFile(file)) {
                                showMessage("删除成功")
                                picList.removeAt(it)
                            } else showMessage("删除失败")
                        }
                    }
                }
            } catch (e: Exception) {
                showMessage("删除失败")
            }
            // Runs on every outcome, including failure, so the label always shows the current list
            // size.
            updatePicCount(picList.size)
            picList
        }

        mPicAdapter.setOnItemClickListener { adapter, view, position ->

            preview(mContext, position, getLocalMedias(mPicAdapter.resultUrls.orEmpty()))
        }
    }

    private fun requestPermission() {
        // Asks for camera and storage access together; the interceptor shows the reason text to
        // the user.
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("申请相机权限为了拍摄照片。\n申请存储权限为了保存和删除拍摄的照片。"))
                .request(
                        object : OnPermissionCallback {

                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                // A partial grant leaves the camera unbound and silent, so capture
                                // stays a no-op.
                                if (!allGranted) {
                                    return
                                }

                                startCamera()
                            }
                        }
                )
    }

    @SuppressLint("RestrictedApi")
    private fun startCamera() {

        // A fresh Preview is built on every call and attached to the layout's preview view.
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(vb.preview.getSurfaceProvider())

        // The listener runs on the main thread once the provider future is done; each call adds a
        // new listener, so every camera switch triggers one rebind.
        cameraProviderFuture.addListener(
            Runnable {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                val cameraProvider = cameraProviderFuture.get()

                // Replaced on each rebind so takePhoto always uses the use case tied to the
                // current selector.
                imageCapture = ImageCapture.Builder().build()

                try {
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()

                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageCapture
                    )
                } catch (exc: Exception) {
                    // Binding errors are only logged; the screen gives no feedback.
                    Logg.d("Use case binding failed")
                }
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case

        imageCapture?.let { imageCapture ->
            val timeStamp = DateUtils.timeStamp()

            // Names look like IMG_<yyyyMMdd_HHmmss>_<timestamp>.jpg, carrying both the readable
            // time and the raw timestamp.
            val fileDate = DateUtils.timeStamp2Date(timeStamp, "yyyyMMdd_HHmmss")
            // Create time-stamped output file to hold the image
            val photoFile =
                File(
                    getTpaPhotosDir(),
                    "IMG_${fileDate}_${timeStamp}.jpg"
                )

            // Create output options object which contains file + metadata
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            // Set up image capture listener, which is triggered after photo has
            // been taken
            imageCapture.takePicture(
                    outputOptions,
                    imgCaptureExecutor,
                    object : ImageCapture.OnImageSavedCallback {

                        // No refresh happens on error, so the strip does not change.
                        override fun onError(exc: ImageCaptureException) {

                            showMessage("拍照发生错误")
                            Logg.d("Error taking photo:$exc")
                        }

                        override fun onImageSaved(
                            output: ImageCapture.OutputFileResults
                        ) {
                            // The URI is only logged; the strip is rebuilt from the folder
                            // instead.
                            val savedUri = Uri.fromFile(photoFile)

                            Logg.i("The image has been saved in $savedUri")

                            // Called on the capture thread; updatePicList moves its work to the UI
                            // thread.
                            updatePicList()
                        }
                    }
            )
        }
    }

    /**
     * Waits 100 ms, covers the root with white, then removes it 50 ms later; setting a view
     * foreground needs API 23, which the caller checks.
     */
    private fun animateFlash() {
        // Flash white animation
        vb.root.postDelayed(
            {
                vb.root.foreground = ColorDrawable(Color.WHITE)

                // Wait 50 ms and then remove white overlay
                vb.root.postDelayed(
                        Runnable { vb.root.foreground = null },
                        50
                )
            },
            100
        )
    }

    fun onSubmitSuccess(msg: String? = null) {
        // Removes both the original photos and the compressed copies, so nothing from this batch
        // can be submitted twice.
        deleteDir(getTpaPhotosDir())
        deleteDir(getCacheCompressorDir())

        // Rebuilds from the now-emptied folder, so the strip and count drop to zero.
        updatePicList()

        showMessage(msg)
    }

    private fun updatePicList() {
        // Needed because this is reached from the capture thread's callback as well as from UI
        // code.
        mContext.runOnUiThread {
            picList.clear()

            val directory = getTpaPhotosDir()

            (directory.listFiles() as Array<File>).forEach {
                try {
                    val uri = Uri.fromFile(it)
                    picList.add(uri.toString())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            updatePicCount(picList.size)
            // The adapter receives the same picList instance that the delete listener later edits.
            mPicAdapter.update(picList)
        }
    }

    private fun updatePicCount(size: Int) {
        // Shows the total as 共N张, for example 共3张 for three photos.
        vb.tvCount.text = "共${size}张"
    }

    private fun getTpaPhotosDir(): File {
        // Photos live in a "tpa_photos" child of the app's external media folder.
        return externalMediaChildDirs(mContext, "tpa_photos")
    }

    private fun getCacheCompressorDir(): File {
        return ownCacheChildDir(mContext, "compressor")
    }

    companion object {

        /**
         * Intent key under which callers must put the TPAReceivePhotoReq.
         */
        const val EXTRA_TPA_RECEIVE_PHOTO: String = "TPAReceivePhotoReq"
    }
}
