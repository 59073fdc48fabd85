/*
 * Declares an empty class with no properties or behavior.
 */
package com.seldevio.ldm.model.entity

class InsEntity {

}
