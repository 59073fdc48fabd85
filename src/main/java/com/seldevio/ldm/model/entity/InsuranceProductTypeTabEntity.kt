/*
 * Supplies a tab title and selected and unselected icon resource ids through FlycoTabLayout's
 * CustomTabEntity by returning the constructor values, plus a public type value that the interface
 * does not use.
 */
package com.seldevio.ldm.model.entity

import com.flyco.tablayout.listener.CustomTabEntity

data class InsuranceProductTypeTabEntity(val type :Int,private val title :String,private val selectedIcon:Int,private val unSelectedIcon:Int):
    CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
