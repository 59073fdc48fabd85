/*
 * Immutable holder pairing a policy with one required, non-null unitId.
 */
package com.seldevio.ldm.model.entity

data class TPAPolicy(val unitId : Int)
