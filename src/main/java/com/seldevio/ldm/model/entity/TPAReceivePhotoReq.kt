/*
 * Request data for received slip photos; @Parcelize generates the Parcelable code, and every field
 * defaults to null.
 */
package com.seldevio.ldm.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TPAReceivePhotoReq(var agentId: Int? = null,
var  images:List<String?>?= null,//单据图片地址
var slipId:Int? = null,
var slipNo:String? = null,
var unitId:Int? =null):Parcelable
