package com.seldevio.ldm.api.service

import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.model.entity.Message
import com.seldevio.ldm.model.entity.PushReq
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.model.entity.WechatBindReq
import com.seldevio.ldm.model.entity.WechatLoginReq
import com.seldevio.mvvm.api.response.BaseResult
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * @desc user service
 */
@JvmSuppressWildcards
interface UserApiService {

    /**
     * 用户信息
     * @return BaseResult<User>
     */
    @GET("user")
    suspend fun getUser(): BaseResult<User>

    /**
     * 更新信息
     * @param req User
     * @return BaseResult<Boolean>
     */
    @PUT("user")
    suspend fun updateUser(@Body req: User): BaseResult<Boolean>

    /**
     * 标记用户
     * @param flag Int
     * @return BaseResult<Boolean>
     */
    @PUT("user/{flag}/flag")
    suspend fun changeUserFlag(@Path("flag") flag: Int): BaseResult<Boolean>

    /**
     * 注销用户
     * @return BaseResult<Boolean>
     */
    @PUT("user/cancel")
    suspend fun cancelUser(): BaseResult<Boolean>

    /**
     * 注册消息推送id
     * @param req PushReq
     * @return BaseResult<Boolean>
     */
    @POST("push_user/register")
    suspend fun registerPushId(@Body req: PushReq?): BaseResult<Boolean>

    /**
     * 取消注册消息推送id
     * @param req PushReq
     * @return BaseResult<Boolean>
     */
    @POST("push_user/unregister")
    suspend fun unregisterPushId(@Body req: PushReq): BaseResult<Boolean>

    /**
     * 消息列表
     * @return BaseResult<PageData<Message>>
     */
    @GET("message")
    suspend fun listMessage(
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 10,
    ): BaseResult<PageData<Message>>

    /**
     *
     * 登录
     * @param userName String
     * @param code String
     * @param password String
     * @return BaseResult<User>
     */
    @Headers("Domain-Name: oauth")
    @FormUrlEncoded
    @POST("/login")
    suspend fun login(
        @Field("user_name") userName: String,
        @Field("verification_code") code: String?,
        @Field("password") password: String,
    ): BaseResult<User>

    /**
     * 微信登录
     * @param req WechatLoginReq
     * @return BaseResult<User>
     */
    @Headers("Domain-Name: oauth")
    @POST("/login/open_code")
    suspend fun wechatLogin(@Body req: WechatLoginReq?): BaseResult<User>

    /**
     * 快速登录
     * @param userName String
     * @param verifyCode String
     * @return BaseResult<User>
     */
    @Headers("Domain-Name: oauth")
    @GET("/quick_login")
    suspend fun quickLogin(
        @Query("user_name") userName: String,
        @Query("verify_code") verifyCode: String,
    ): BaseResult<User>

    /**
     * 登出
     * @param token String
     * @return BaseResult<Boolean>
     */
    @Headers("Domain-Name: oauth")
    @POST("/oauth/revoke/{token}")
    suspend fun revoke(@Path("token") token: String?): BaseResult<Boolean>

    /**
     * 微信绑定
     * @param req WechatBindReq
     * @return BaseResult<User>
     */
    @Headers("Domain-Name: oauth")
    @POST("/bind/wechat")
    suspend fun wechatBind(@Body req: WechatBindReq?): BaseResult<User>

    /**
     * 图形验证码
     * @param userName String
     * @return ResponseBody
     */
    @Streaming
    @GET("/verification_code")
    @Headers("Domain-Name: oauth")
    suspend fun verificationCode(@Query("user_name") userName: String): ResponseBody

    /**
     * 发送手机验证码
     * @param mobile String
     * @param template String
     * @return BaseResult<Boolean>
     */
    @GET("/send_verify_code")
    @Headers("Domain-Name: oauth")
    suspend fun sendVerifyCode(
        @Query("mobile") mobile: String,
        @Query("template") template: String,
    ): BaseResult<Boolean>


    /**
     * 发送登录验证码
     * @param mobile String
     * @param code String
     * @return BaseResult<Boolean>
     */
    @GET("/send_login_verify_code")
    @Headers("Domain-Name: oauth")
    suspend fun sendLoginVerifyCode(
        @Query("mobile") mobile: String,
        @Query("verification_code") code: String?,
    ): BaseResult<Boolean>
}
