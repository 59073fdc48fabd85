/*
 * Holds a user record that Gson fills from snake_case JSON keys. Every field is nullable except
 * userFlag, which defaults to 0 when the key is absent. Two helpers derive display text from the
 * fields: a name chosen in fallback order, and a gender label.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("cert_no")
    val certNo: String? = null,
    @SerializedName("cert_type")
    val certType: Int? = null,
    @SerializedName("gender")
    var gender: Int? = null,
    @SerializedName("head_image")
    var headImage: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("mobile_no")
    val mobileNo: String? = null,
    @SerializedName("nick_name")
    var nickName: String? = null,
    @SerializedName("open_id")
    val openId: String? = null,
    @SerializedName("real_name")
    val realName: String? = null,
    @SerializedName("session_key")
    val sessionKey: String? = null,
    @SerializedName("state")
    val state: Int? = null,
    @SerializedName("user_flag")
    var userFlag: Int = 0,
    @SerializedName("un_active_card")
    val unActiveCard: List<String>? = null,
    @SerializedName("union_id")
    val unionId: String? = null,
    @SerializedName("update_password")
    val updatePassword: Boolean? = null,
) {
    /**
     * 返回昵称、姓名、电话
     */
    fun getShowName(): String? {
        // Returns the first non-empty value among nickName, realName and mobileNo. For example,
        // nickName "" with realName "Li" gives "Li". The result is null only when all three are
        // null or empty.
        return when {
            nickName.isNullOrEmpty().not() -> nickName
            realName.isNullOrEmpty().not() -> realName
            mobileNo.isNullOrEmpty().not() -> mobileNo
            else -> null
        }
    }

    /**
     * 性别，1男 2女，其他未知
     */
    fun getUserGender(): String {
        // Gender code 1 maps to "男" and 2 maps to "女". A null or any other code gives "未知".
        return if (gender != null && gender == 1) "男"
        else if (gender != null && gender == 2) "女"
        else "未知"
    }
}
