package com.dalbetra.banksmart.android.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A pager with one page per item, each page a fragment the subclass makes from its item
 * (getFragment). The items are replaced through clear and addAll; every page is rebuilt then.
 */
abstract class FragmentPagerAdapter<T>(
    fragmentManager: FragmentManager,
    items: List<T>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = items.toMutableList()

    abstract fun getFragment(item: T, position: Int): Fragment

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: List<T>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = getFragment(items[position], position)

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
