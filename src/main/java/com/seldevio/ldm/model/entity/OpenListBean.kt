/*
 * Plain holder pairing an Int resource with a display name and URL.
 */
package com.seldevio.ldm.model.entity

data class OpenListBean(var resource: Int = 0,
                        var showName: String? = null,
                        var url: String? = null)
