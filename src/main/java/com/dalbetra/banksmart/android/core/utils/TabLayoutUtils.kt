package com.dalbetra.banksmart.android.core.utils

import com.dalbetra.banksmart.android.core.model.TabItemCustom
import com.google.android.material.tabs.TabLayout

object TabLayoutUtils {

    /**
     * Labels the tabs in order: the title, with the subtitle on a second line when there is one.
     * Items beyond the tab count are ignored. Then selects the tab at selectedPosition, if any.
     */
    @JvmStatic
    fun setTabAttributes(tabLayout: TabLayout, tabItems: List<TabItemCustom>, selectedPosition: Int) {
        tabItems.forEachIndexed { index, item ->
            tabLayout.getTabAt(index)?.text =
                if (item.subtitle.isEmpty()) item.title else item.title + "\n" + item.subtitle
        }
        tabLayout.getTabAt(selectedPosition)?.select()
    }
}
