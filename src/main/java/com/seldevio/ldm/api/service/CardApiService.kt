package com.seldevio.ldm.api.service

import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.model.entity.CardBean
import com.seldevio.ldm.model.entity.InsuranceProduct
import com.seldevio.ldm.model.entity.InsuranceProductType
import com.seldevio.mvvm.api.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Like every service here: BaseResult<out T> would otherwise reach Gson as BaseResult<? extends PageData<..>>, whose items it leaves as maps
@JvmSuppressWildcards
interface CardApiService {

    /**
     * 卡数量
     * @param normal Boolean
     * @return BaseResult<Long>
     */
    @GET("card/count")
    suspend fun getCardCount(@Query("normal") normal: Boolean = false): BaseResult<Long>

    /**
     * 卡列表
     * @param type Int 卡类型
     * @param normal Boolean
     * @return BaseResult<List<CardBean>>
     */
    @GET("card")
    suspend fun listCard(@Query("type") type: Int, @Query("normal") normal: Boolean = false): BaseResult<List<CardBean>>

    /**
     * 默认卡
     * @return BaseResult<CardBean>
     */
    @GET("card/default")
    suspend fun getDefaultCard(): BaseResult<CardBean>

    /**
     * 设置默认卡
     * @param cardNo String
     * @return BaseResult<String>
     */
    @PUT("card/{card_no}/default")
    suspend fun cardDefault(@Path("card_no") cardNo: String): BaseResult<String>

    /**
     * 保险产品分类，各分类带子分类
     * @param type Int
     */
    @GET("insurance_product/type")
    suspend fun listInsuranceProductType(@Query("type") type: Int): BaseResult<List<InsuranceProductType>>

    /**
     * 保险产品分页列表；childType为null时不按子分类过滤
     */
    @GET("insurance_product")
    suspend fun listInsuranceProduct(
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("type") type: Int,
        @Query("child_type") childType: Int?
    ): BaseResult<PageData<InsuranceProduct>>
}
