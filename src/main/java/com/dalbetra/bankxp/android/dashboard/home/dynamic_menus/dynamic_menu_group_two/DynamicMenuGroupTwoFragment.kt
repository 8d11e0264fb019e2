package com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.dynamic_menu_group_two

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.home.dynamic_menus.showMenuRows
import org.koin.android.ext.android.inject

/**
 * A dashboard menu group (the MENU_GROUP_TYPE argument names it, e.g. DASHBOARD_MORE_SERVICES), layout
 * fragment_dynamic_menu_group_two. viewLoaded tells the host whether the group has entries, so the host
 * shows its container only then.
 */
open class DynamicMenuGroupTwoFragment : Fragment(R.layout.fragment_dynamic_menu_group_two) {

    private val menuVm: MenuVm by inject()

    val viewLoaded = MutableLiveData<Event<Boolean>>()

    private val menuGroup: String
        get() = requireArguments().getString("MENU_GROUP_TYPE", "")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuVm.groupedMenus.observe(viewLifecycleOwner) { grouped ->
            val menus = grouped[menuGroup] ?: return@observe
            showMenuRows(menus)
            viewLoaded.value = Event(menus.isNotEmpty())
        }
        menuVm.getMenuByGroupName(menuGroup)
    }
}
