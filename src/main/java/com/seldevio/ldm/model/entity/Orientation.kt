/*
 * Lists two orientations, VERTICAL and HORIZONTAL, as enum constants without extra data.
 */
package com.seldevio.ldm.model.entity

enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
