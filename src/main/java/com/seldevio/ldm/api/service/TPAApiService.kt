/*
 * Retrofit suspend endpoints that list units under an agent, list a unit's policies, submit a
 * photo receipt and upload an image, each wrapped in BaseResult. Lookups send the Domain-Name
 * header tpa-rs, and photo calls send tpa-bj.
 */
package com.seldevio.ldm.api.service

import com.seldevio.ldm.model.entity.TPAImage
import com.seldevio.ldm.model.entity.TPAPolicy
import com.seldevio.ldm.model.entity.TPAReceivePhotoReq
import com.seldevio.ldm.model.entity.TPAUnit
import com.seldevio.mvvm.api.response.BaseResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard types such as List<? extends T> in the Java signatures,
 * which Retrofit cannot resolve.
 */
@JvmSuppressWildcards
interface TPAApiService {

    @Headers("Domain-Name: tpa-rs")
    @GET("/pub/agent/{agentId}/unit")
    suspend fun unit(@Path("agentId") agentId : Int,
                     @Query("query") query : String?): BaseResult<List<TPAUnit>>

    @Headers("Domain-Name: tpa-rs")
    @GET("/pub/agent/{agentId}/unit/{unitId}/policy")
    suspend fun policy(@Path("agentId") agentId : Int,
                       @Path("unitId") unitId : Int): BaseResult<List<TPAPolicy>>

    @Headers("Domain-Name: tpa-bj")
    @POST("/pub/photo/receive")
    suspend fun receivePhoto(@Body req: TPAReceivePhotoReq): BaseResult<Boolean>

    @Headers("Domain-Name: tpa-bj")
    @Multipart
    @POST("/pub/image/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): BaseResult<TPAImage>

}
