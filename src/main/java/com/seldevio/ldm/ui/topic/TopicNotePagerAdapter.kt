/*
 * Supplies one NoteListFragment per tab entry, passing along the level and the topic id. The tab's
 * position is passed as the list kind. State is kept by FragmentStatePagerAdapter, and only the
 * visible fragment is resumed.
 */
package com.seldevio.ldm.ui.topic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.seldevio.ldm.ui.note.NoteListFragment

class TopicNotePagerAdapter(
    fm: FragmentManager,
    private val titles: List<CustomTabEntity>,
    private val level: Int,
    private val topicId: Int
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // For position 0 (latest) the call is newInstance(level, 0, topicId); for position 1
        // (hottest) it is newInstance(level, 1, topicId).
        return NoteListFragment.newInstance(level, position, topicId)
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position].tabTitle
    }
}
