package com.seldevio.ldm.model.entity

/**
 * An image uploaded to the TPA server: where it is served.
 */
data class TPAImage(var url: String? = null)
