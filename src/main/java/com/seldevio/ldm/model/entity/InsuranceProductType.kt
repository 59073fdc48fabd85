/*
 * Recursive product category in which each type may hold a list of child types.
 */
package com.seldevio.ldm.model.entity

data class InsuranceProductType(var id: Int?, var name: String?, var children: List<InsuranceProductType>?)
