package com.dalbetra.bankxp.android.menu.v3

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayout
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.menu.R
import com.dalbetra.bankxp.android.menu.databinding.MenuContainerV3Binding
import com.dalbetra.bankxp.android.menu.databinding.RowMenuItemV3Binding
import org.koin.android.ext.android.inject

/**
 * One menu block of a server-driven page: a header (the block's title and an "all" link) over the
 * rows of a menu group. The host passes the block as arguments: "code" is the menu group and
 * "pageTitle" the header title. A tap routes the menu; the "all" link calls moreIconClicked.
 */
abstract class MenuContainerV3 : BaseFragment<MenuContainerV3Binding>() {

    protected val menuVm: MenuVm by inject()
    protected val paymentVm: PaymentVm by inject()

    // The menu last tapped, whose name titles the Fonepay page its token opens.
    private var tappedMenu = Menu()

    /** The menu group this block shows: the "code" argument, empty without arguments. */
    open fun menuGroupType(): String = arguments?.getString("code").orEmpty()

    /** Fetches the customer's rows of the group; the public containers fetch the public ones. */
    open fun getMenus() {
        menuVm.getMenuSubMenuListByGroupName(menuGroupType())
    }

    override fun getLayoutId(): Int = R.layout.menu_container_v3

    override fun setupViews() {
        mBinding.menuHeaderTitle.text = arguments?.getString("pageTitle").orEmpty()
        mBinding.menuContainerRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), ApplicationConfiguration.gridMenuSpanCount)
        getMenus()
    }

    override fun setupEventListeners() {
        mBinding.menuHeaderMore.setOnClickListener {
            moreIconClicked(DynamicLayout(arguments?.getString("pageTitle"), menuGroupType()))
        }
    }

    override fun setupObservers() {
        val group = menuGroupType()
        val rows = Observer<Map<String, List<Menu>>> { grouped -> grouped[group]?.let { setMenu(it) } }
        menuVm.subMenus.observe(viewLifecycleOwner, rows)
        menuVm.publicSubMenus.observe(viewLifecycleOwner, rows)
        paymentVm.loading.observe(viewLifecycleOwner, getLoadingObs())
        paymentVm.fonepayUserTokenSuccess.observe(viewLifecycleOwner) {
            Router.getInstance(requireContext()).openInWebViewMerchantAfterLogin(it.pathUrl, tappedMenu.name)
        }
        paymentVm.fonepayUserTokenFailure.observe(viewLifecycleOwner) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
    }

    /** Shows the group's rows; subclasses change the header or the row layout. */
    open fun setMenu(menuList: List<Menu>) {
        setUpAdapter(menuList)
    }

    protected fun setUpAdapter(menuList: List<Menu>) {
        mBinding.menuContainerRecyclerView.adapter = GenericRecyclerAdapter(
            menuList,
            R.layout.row_menu_item_v3
        ) { itemBinding: RowMenuItemV3Binding, item: Menu, _ ->
            itemBinding.menuItemName.text = item.name
            itemBinding.menuItemIcon.loadMenu(item)
            itemBinding.root.setOnClickListener { onMenuClicked(item) }
        }
    }

    protected fun onMenuClicked(menu: Menu) {
        tappedMenu = menu
        routeMenu(menu)
    }

    /** Routes the menu by its type and code (Router.route). */
    open fun routeMenu(menu: Menu) {
        Router.getInstance(requireContext()).route(menu)
    }

    /** The header's "all" link; this block alone has no page for it. */
    open fun moreIconClicked(dynamicLayout: DynamicLayout) {}
}
