package com.seldevio.ldm.model.entity

/**
 * 功能栏
 */
data class UserCenterFunctionEntity(
    var drawableRes: Int,
    var title: String?,
    var path: String?
)
