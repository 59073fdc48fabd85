/*
 * Wraps one nullable client id, which Gson reads and writes under the client_id key.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class PushReq(@SerializedName("client_id") var clientId: String? = null)
