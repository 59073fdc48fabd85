/*
 * Declares Card as an empty class with no fields or behavior.
 */
package com.seldevio.ldm.model.entity

class Card
