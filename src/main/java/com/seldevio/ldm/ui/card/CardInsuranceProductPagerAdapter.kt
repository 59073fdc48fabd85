/*
 * Supplies one product list fragment per tab entry and takes the page count and titles from the
 * list; only the current page is resumed.
 */
package com.seldevio.ldm.ui.card

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.seldevio.ldm.model.entity.InsuranceProductTypeTabEntity

class CardInsuranceProductPagerAdapter(fm: FragmentManager, private val titles: List<InsuranceProductTypeTabEntity>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {



    override fun getItem(position: Int): Fragment {
        // Each call builds a new fragment for that entry's type; position must be within titles.
        return CardInsuranceProductFragment.newInstance(titles[position].type)
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position].tabTitle
    }

}
