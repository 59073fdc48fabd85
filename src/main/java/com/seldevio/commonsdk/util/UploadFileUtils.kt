/*
 * Builds OkHttp multipart parts for uploads: file parts, and plain text fields with no filename.
 */
package com.seldevio.commonsdk.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object UploadFileUtils {

    /**
     * A null path becomes an empty one, and isImage keeps its false default.
     */
    fun buildFileBody(name: String, path: String?): MultipartBody.Part = buildFileBody(name, File(path ?: ""))

    /**
     * A file part; isImage sends it as image/jpeg, else as a plain byte stream.
     */
    fun buildFileBody(name: String, file: File, isImage: Boolean = false): MultipartBody.Part {
        val type = (if (isImage) "image/jpeg" else "multipart/form-data").toMediaTypeOrNull()
        // The filename sent is the file's own name, e.g. photo.jpg for /sdcard/photo.jpg.
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type))
    }

    fun buildArgument(name: String, value: String): MultipartBody.Part = MultipartBody.Part.createFormData(name, value)
}
