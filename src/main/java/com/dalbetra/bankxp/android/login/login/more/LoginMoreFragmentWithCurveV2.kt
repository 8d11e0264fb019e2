/*
 * Asks MenuVm for the public menus of one group during setup, then waits for publicGroupedMenus,
 * which is keyed by group name, and rebuilds the list from the entry for menuGroup. showMenus
 * flattens each menu that has submenus into a bold header row followed by its children, and
 * childless menus stay as single tappable rows. menuGroup is read both for the request and for the
 * map lookup, so a subclass that overrides it changes both together.
 */
package com.dalbetra.bankxp.android.login.login.more

import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.constants.MenuGroups
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.databinding.FragmentLoginMoreWithCurveV2Binding
import com.dalbetra.bankxp.android.login.databinding.RowLoginMoreMenuBinding
import org.koin.android.ext.android.inject

/**
 * The LOGIN_MORE tab of the pre-login home: the public menus of the LOGIN_MORE group, each
 * group header followed by its submenus. A tap routes the menu (as a whole Menu when it has a
 * menuType, otherwise by its code).
 */
open class LoginMoreFragmentWithCurveV2 : BaseFragment<FragmentLoginMoreWithCurveV2Binding>() {

    private val menuVm: MenuVm by inject()

    /** The public menu group this tab lists. */
    protected open val menuGroup: String = MenuGroups.LOGIN_MORE

    override fun getLayoutId(): Int = R.layout.fragment_login_more_with_curve_v2

    override fun setupViews() {
        (activity as? ContainerActivity)?.hideCurvedToolbarBg()
        mBinding.rvLoginMoreMenus.layoutManager = LinearLayoutManager(requireContext())
        // The result arrives through publicGroupedMenus, which setupObservers observes; entries
        // for other groups in that map are ignored.
        menuVm.getPublicMenuByGroupName(menuGroup)
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        menuVm.publicGroupedMenus.observe(viewLifecycleOwner) {
            // A missing key leaves the current list as it is; a present entry replaces the whole
            // adapter.
            it[menuGroup]?.also { menus -> showMenus(menus) }
        }
    }

    private fun showMenus(menus: List<Menu>) {
        val rows = mutableListOf<Menu>()
        val headers = mutableSetOf<Menu>()
        // Example: menus [A with no submenus, B with submenus C and D] give rows A, B, C, D, and
        // only B is in headers. Submenus one level deeper are not expanded.
        for (menu in menus) {
            if (menu.submenus.isEmpty()) {
                rows.add(menu)
            } else {
                headers.add(menu)
                rows.add(menu)
                rows.addAll(menu.submenus)
            }
        }
        mBinding.rvLoginMoreMenus.adapter = GenericRecyclerAdapter(
            rows,
            R.layout.row_login_more_menu,
            RecyclerCallback<RowLoginMoreMenuBinding, Menu> { binding, menu, _ ->
                binding.tvMenuTitle.text = menu.name
                // A row counts as a header only if the flattening loop put it in the set, which
                // happens only for menus that had submenus.
                val isHeader = menu in headers
                binding.tvMenuTitle.setTypeface(null, if (isHeader) Typeface.BOLD else Typeface.NORMAL)
                // Headers get a null listener, which also clears a listener left on a recycled row
                // that once showed a tappable menu.
                binding.root.setOnClickListener(if (isHeader) null else { _ -> routeMenu(menu) })
            })
    }

    private fun routeMenu(menu: Menu) {
        // A menu with an empty menuType is routed by its code alone; otherwise the whole Menu is
        // handed to the router.
        if (menu.menuType.isNotEmpty()) {
            Router.getInstance(requireContext()).route(menu)
        } else {
            Router.getInstance(requireContext()).route(menu.code)
        }
    }
}
