package com.seldevio.ldm.api.service

import com.seldevio.ldm.model.entity.AppVersion
import com.seldevio.mvvm.api.response.BaseResult
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * @desc common service
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * 文件上传
     * @param type Part
     * @param file Part
     * @return BaseResult<String>
     */
    @Multipart
    @POST("file/upload")
    suspend fun uploadFile(
        @Part type: MultipartBody.Part,
        @Part file: MultipartBody.Part,
    ): BaseResult<String>

    /**
     * 版本信息
     * @param appName String
     * @param platform Byte?
     * @return BaseResult<AppVersion>
     */
    @GET("allow/app_version/detail")
    suspend fun appVersion(
        @Query("app_name") appName: String = "绿动脉",
        @Query("platform") platform: Byte? = 1,
    ): BaseResult<AppVersion>
}
