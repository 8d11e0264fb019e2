package com.dalbetra.bankxp.android.menu

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.menu.databinding.MenuListContainerBinding
import org.koin.android.ext.android.inject

/**
 * Base of the menu list blocks: loads the rows of the customer's menu group that the subclass
 * names (the submenus of the group's menus) into rvMenuList, as setMenu lays them out. A tap
 * routes the menu.
 */
abstract class GenericMenuContainerFragment : BaseFragment<MenuListContainerBinding>() {

    protected val menuVm: MenuVm by inject()

    abstract val menuGroupType: String

    override fun getLayoutId(): Int = R.layout.menu_list_container

    override fun setupViews() {
        setMenuRecyclerView()
        menuVm.getMenuSubMenuListByGroupName(menuGroupType)
    }

    /** One row per menu, top to bottom; subclasses may lay the rows out otherwise. */
    protected open fun setMenuRecyclerView() {
        mBinding.rvMenuList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setupEventListeners() {}

    override fun setupObservers() {
        menuVm.subMenus.observe(viewLifecycleOwner) { grouped ->
            grouped[menuGroupType]?.let { setMenu(it) }
        }
    }

    abstract fun setMenu(menuList: List<Menu>)

    protected fun onMenuClicked(menu: Menu) {
        Router.getInstance(requireContext()).route(menu)
    }
}
