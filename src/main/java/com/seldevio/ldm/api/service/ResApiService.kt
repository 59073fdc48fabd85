/*
 * Declares Retrofit suspend endpoints for dictionaries, regions, weather, articles, topics, notes,
 * footprints, hometowns, protocols, recommendations, menus and the shop lists. Every call returns
 * a BaseResult, and list endpoints wrap either a plain List or a PageData page. These paths have
 * no leading slash, so Retrofit resolves them under the base URL's path, while UserApiService's
 * slash-prefixed paths start at the host root. Retrofit drops any @Query whose value is null, so
 * unset nullable filters are left out of the URL. listNote's three region codes have no defaults,
 * so each caller must pass them, null included.
 */
package com.seldevio.ldm.api.service

import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.model.entity.Article
import com.seldevio.ldm.model.entity.Dict
import com.seldevio.ldm.model.entity.Footprint
import com.seldevio.ldm.model.entity.Hometown
import com.seldevio.ldm.model.entity.Menus
import com.seldevio.ldm.model.entity.Note
import com.seldevio.ldm.model.entity.ProtocolEntity
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.seldevio.ldm.model.entity.Region
import com.seldevio.ldm.model.entity.ShopCategory
import com.seldevio.ldm.model.entity.ShopGoods
import com.seldevio.ldm.model.entity.ShopStore
import com.seldevio.ldm.model.entity.Topic
import com.seldevio.ldm.model.entity.Weather
import com.seldevio.mvvm.api.response.BaseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @desc Res service
 */
@JvmSuppressWildcards
interface ResApiService {

    /**
     * 获取通用字典
     * @param groupName String
     * @return BaseResult<List<Dict>>
     */
    @GET("allow/dict/group/{group_name}")
    suspend fun getDict(@Path("group_name") groupName: String): BaseResult<List<Dict>>

    /**
     * 二维码详情
     * @param code String
     * @return BaseResult<String>
     */
    @GET("qr_code")
    suspend fun qrCode(@Query("code") code: String): BaseResult<String>

    /**
     * 获取行政区域
     * @param regionName String
     * @param grade Int
     * @return BaseResult<Region>
     */
    @GET("region")
    suspend fun getRegion(@Query("region_name") regionName: String, @Query("grade") grade: Int): BaseResult<Region>

    /**
     * 获取行政区域
     * @param regionName String
     * @param regionCode String
     * @return BaseResult<List<Region>>
     */
    @GET("region/area")
    suspend fun getRegionArea(
        @Query("region_name") regionName: String? = null,
        @Query("region_code") regionCode: String? = null,
    ): BaseResult<List<Region>>

    /**
     * 天气
     * @return BaseResult<Weather>
     */
    @GET("allow/weather")
    suspend fun getWeatherInfo(@Query("city") city: String): BaseResult<Weather>

    /**
     * 文章
     * @return BaseResult<PageData<Article>>
     */
    @GET("allow/article")
    suspend fun listArticle(
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 10,
    ): BaseResult<PageData<Article>>

    /**
     * 专题
     * @return BaseResult<PageData<Topic>>
     */
    @GET("topic")
    suspend fun listTopic(
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 10,
        @Query("title") title: String? = null,
    ): BaseResult<PageData<Topic>>

    /**
     * 移动说列表
     * @return BaseResult<PageData<Note>>
     */
    @GET("note")
    suspend fun listNote(
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 10,
        @Query("topic_id") topicId: Int? = null,
        @Query("sort") sort: Int? = null,
        @Query("province_code") provinceCode: String?,
        @Query("city_code") cityCode: String?,
        @Query("district_code") districtCode: String?,
    ): BaseResult<PageData<Note>>

    /**
     * 移动说详情
     * @return BaseResult<Note>
     */
    @GET("note/{id}")
    suspend fun oneNote(@Path("id") id: Int): BaseResult<Note>

    /**
     * 移动说
     * @param req  Note
     * @return BaseResult<Boolean>
     */
    @POST("note")
    suspend fun addNote(@Body req: Note): BaseResult<Boolean>

    /**
     * 足迹列表
     * @return BaseResult<PageData<Footprint>>
     */
    @GET("footprint")
    suspend fun listFootprint(
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 1000,
    ): BaseResult<PageData<Footprint>>

    /**
     * 足迹
     * @param req  Footprint
     * @return BaseResult<Boolean>
     */
    @POST("footprint")
    suspend fun addFootprint(@Body req: Footprint): BaseResult<Boolean>

    /**
     * 故乡列表
     * @return BaseResult<PageData<Hometown>>
     */
    @GET("hometown")
    suspend fun listHometown(
        @Query("page") page: Int = 1,
        @Query("per") per: Int = 1000,
    ): BaseResult<PageData<Hometown>>

    /**
     * 故乡
     * @param req  Hometown
     * @return BaseResult<Boolean>
     */
    @POST("hometown")
    suspend fun addHometown(@Body req: Hometown): BaseResult<Boolean>

    /**
     * 故乡默认
     * @param id Int
     * @return BaseResult<Boolean>
     */
    @PUT("hometown/{id}/set_default")
    suspend fun defaultHometown(@Path("id") id: Int): BaseResult<Boolean>

    /**
     * 服务协议
     * @return BaseResult<ProtocolEntity>
     */
    @GET("allow/protocol/{id}")
    suspend fun protocol(@Path("id") id: Long): BaseResult<ProtocolEntity>

    /**
     * 首页推荐
     * @return BaseResult<List<RecommendBaseEntity>>
     */
    @GET("allow/ad_recommend/item")
    suspend fun listAdRecommendItem(
        @Query("position_id") positionId: Long
    ): BaseResult<List<RecommendBaseEntity>>


    /**
     * 首页快捷按钮
     * @param position String?
     * @return BaseResult<List<Menus>>
     */
    @GET("menu/list")
    suspend fun listMenu(@Query("position") position: String? = null): BaseResult<List<Menus>>
    // shop
    @GET("shop/category")
    suspend fun listShopCategory(): BaseResult<List<ShopCategory>>

    /**
     * Like listShopCategory and listShopGoods, this call takes no query parameters. It returns the
     * whole store list in one BaseResult<List> rather than a PageData page, so callers get no
     * count, has_more flag or paging. As a Retrofit suspend function returning a body type, it
     * throws on a non-success HTTP status or an unparsable body instead of returning null.
     */
    @GET("shop/store")
    suspend fun listShopStore(): BaseResult<List<ShopStore>>

    /**
     * Returns every goods entry in a single request. No store, category or page parameter narrows
     * the result, so its size grows with the whole catalogue. This differs from listFootprint and
     * listHometown, which reach a full list through paging with per defaulting to 1000.
     */
    @GET("shop/goods")
    suspend fun listShopGoods(): BaseResult<List<ShopGoods>>
}
