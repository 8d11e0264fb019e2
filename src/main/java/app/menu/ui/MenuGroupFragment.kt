/*
 * Shows the menus of one group, chosen by the "MENU_GROUP_TYPE" argument, as titled cards, each
 * with a nested list of its submenus. Once the view is created, the fragment asks MenuVm for menus
 * by that group name. The groupedMenus observer picks out this group's list, reports through
 * viewLoaded whether anything was found, and builds both levels of adapters. A tap either opens a
 * bottom sheet of fixed menus, starts a merchant search in FilterMerchantVm for "MG" menus, or
 * routes straight away. The merchant observers then open a payment screen or a merchant list, or
 * fall back to routing the menu stored in openedMenu.
 */
package app.menu.ui

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseDhbMenuBinding
import app.databinding.RecyclerContainerBinding
import app.databinding.ServiceItemBinding
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.domain.model.MerchantGroup
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.extensions.tintWithActionColor
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.dalbetra.banksmart.android.core.view.common.BottomSheetMenuListFragment
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.menu.FilterMerchantVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

class MenuGroupFragment : BaseFragment<RecyclerContainerBinding>() {

    private val menuVm by inject<MenuVm>()
    private val filterMerchantVm by inject<FilterMerchantVm>()
    private val menuConfig by inject<BaseMenuConfig>()

    /**
     * Set by onMenuClicked before any search or routing starts. routeMenu reads it, including from
     * merchantNotFoundObserver after the search, so that path needs a prior click or the lateinit
     * access throws.
     */
    private lateinit var openedMenu: Menu
    /**
     * Emits Event(false) when this group has no menus and Event(true) otherwise, once per
     * groupedMenus update, so a parent screen can hide or show the fragment.
     */
    val viewLoaded = SingleLiveEvent<Event<Boolean>>()

    override fun getLayoutId(): Int = R.layout.fragment_nabil_dynamic_view_dashboard_menu_group

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMenus()
    }

    private fun getMenus() {
        menuVm.getMenuByGroupName(menuGroup)
    }

    override fun setupViews() {
    }

    override fun setupObservers() {
        menuVm.groupedMenus.observe(this, groupedMenusObserver)
        filterMerchantVm.loading.observe(this, loadingObs)
        filterMerchantVm.openMerchant.observe(this, openMerchantObserver)
        filterMerchantVm.openMerchantList.observe(this, merchantListObserver)
        filterMerchantVm.merchantNotFound.observe(this, merchantNotFoundObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // mBinding is used after super.onCreateView has run, and its root is returned as this
        // fragment's view.
        setMenuRecyclerView()
        return mBinding.root
    }

    private fun setMenuRecyclerView() = with(mBinding.recyclerView) {
        setHasFixedSize(true)
    }

    private val groupedMenusObserver = Observer<Map<String, List<Menu>>> {
        // The group name is looked up in the map; a missing key gives null, which is handled the
        // same way as an empty list.
        val menuList = it[menuGroup]
        if (menuList.isNullOrEmpty()) {
            viewLoaded.value = Event(false)
        } else {
            viewLoaded.value = Event(true)
            mBinding.dhbDynamicMenuGroupContainer.visibility = View.VISIBLE
            // Each top-level menu is bound to a card whose own RecyclerView lists that menu's
            // submenus.
            mBinding.recyclerView.adapter = GenericRecyclerAdapter(
                menuList,
                R.layout.fragment_nabil_dynamic_view_no_card_menu
            ) { parentBinding: BaseDhbMenuBinding, parentMenu: Menu, _: List<Menu> ->
                parentBinding.dhbLlMenuContainer.visibility = View.VISIBLE
                parentBinding.menuTitle.text = parentMenu.name
                parentBinding.menusList.setHasFixedSize(true)
                // A fresh layout manager and adapter are set on every bind, because recycled cards
                // get reused for different parent menus.
                parentBinding.menusList.layoutManager = LinearLayoutManager(requireContext())
                parentBinding.menusList.adapter =
                    GenericRecyclerAdapter(
                        parentMenu.submenus,
                        R.layout.row_nabil_generic_linear_vertical_item_multi_line_desc
                    ) { childBinding: ServiceItemBinding, childMenu: Menu, _: List<Menu> ->
                        if (childMenu == parentMenu.submenus.last()) {
                            childBinding.viewSeperator.visibility = View.GONE
                        } else {
                            childBinding.viewSeperator.visibility = View.VISIBLE
                        }
                        // The menu name goes into subtitleText and the description into titleText,
                        // as the code assigns them.
                        childBinding.subtitleText.text = childMenu.name
                        childBinding.titleText.text = childMenu.description
                        // Visibility is only ever set to GONE here and never restored. This is
                        // consistent because the flag is fixed by the fragment arguments, so every
                        // row of this fragment gets the same result.
                        if (isDescriptionHidden()) {
                            childBinding.titleText.visibility = View.GONE
                        }

                        with(childBinding.pmtMerchantIcon) {
                            loadMenu(childMenu)
                            tintMenuCompat(childMenu) {
                                // Codes "EC" and "ESEWA" match case-insensitively and get a fixed
                                // green filter at alpha 100 of 255; every other menu icon gets the
                                // action colour.
                                if (childMenu.code.equals("EC", true)
                                        || childMenu.code.equals(
                                            "ESEWA",
                                            true
                                        )
                                ) {
                                    setColorFilter(Color.argb(100, 65, 161, 36))
                                } else {
                                    tintWithActionColor()
                                }
                            }
                        }
                        // CHANGE_PASSWORD and SETUP_BIOMETRICS open a bottom sheet of menus
                        // fetched by code from the base menu config; every other code goes through
                        // onMenuClicked.
                        childBinding.root.setOnClickListener { view ->
                            if (childMenu.code.equals("CHANGE_PASSWORD", true)) {
                                val list = mutableListOf<Menu>()
                                list.add(ApplicationConfiguration.getmBaseMenuConfig().getMenu("CP"))
                                list.add(ApplicationConfiguration.getmBaseMenuConfig().getMenu("CTP"))
                                // showNow adds the sheet synchronously under the menu code as its
                                // tag.
                                BottomSheetMenuListFragment(list, childMenu.name)
                                    .showNow(childFragmentManager, "CHANGE_PASSWORD")
                            } else if (childMenu.code.equals(
                                    "SETUP_BIOMETRICS",
                                    true
                                )
                            ) {
                                val list = mutableListOf<Menu>()
                                list.add(ApplicationConfiguration.getmBaseMenuConfig().getMenu("FPSL"))
                                // FPST is added only when digipass is off, so this sheet holds one
                                // entry or two.
                                if (LoginSession.getLoginApi().digipassEnabled.not()) {
                                    list.add(ApplicationConfiguration.getmBaseMenuConfig().getMenu("FPST"))
                                }
                                BottomSheetMenuListFragment(list, childMenu.name)
                                    .showNow(childFragmentManager, "SETUP_BIOMETRICS")
                            } else {
                                onMenuClicked(childMenu)
                            }
                        }
                    }
            }
        }
    }

    private fun onMenuClicked(menu: Menu) {
        openedMenu = menu
        // "MG" menus start a merchant search whose outcome arrives later through one of the three
        // merchant observers. Every other menu is routed at once.
        if (menu.menuType == "MG")
            filterMerchantVm.searchMerchants(menu.code)
        else
            routeMenu()
    }

    private fun routeMenu() {
        // Menus with a non-empty type are routed as whole Menu objects; those with an empty type
        // are routed by their code alone.
        if (openedMenu.menuType.isNotEmpty()) {
            Router.getInstance(requireContext()).route(openedMenu)
        } else {
            Router.getInstance(requireContext()).route(openedMenu.code)
        }
    }

    /**
     * getContentIfNotHandled means each merchant result is acted on once, even if the observer
     * receives the same event again.
     */
    private val openMerchantObserver = Observer<Event<Merchant>> { event ->
        event?.getContentIfNotHandled()?.let { merchant ->
            if (!menuConfig.featureMerchants.contains(merchant.code)) {
                val extras = hashMapOf<String, Any>()
                extras["accountNumber"] = ""
                extras["merchant"] = merchant
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        ApplicationConfiguration.getActivityFromCode("MERCHANT_PAYMENT")
                    ).putExtra("data", extras)
                )
            } else {
                Router.getInstance(requireContext()).route(merchant.code)
            }
        }
    }

    private val merchantListObserver = Observer<Event<MerchantGroup>> { event ->
        event?.getContentIfNotHandled()?.let {
            // The merchant group's name and its merchants are passed on to the router's list
            // screen.
            Router.getInstance(requireContext()).openMerchantList(it.name, it.merchants)
        }
    }

    private val merchantNotFoundObserver = Observer<Event<Boolean>> { event ->
        event?.getContentIfNotHandled()?.let {
            // Only a true flag falls back to routing openedMenu, the "MG" menu whose search found
            // no merchant.
            if (it) {
                routeMenu()
            }
        }
    }

    fun isDescriptionHidden(): Boolean {
        // Reads the argument key "Y", defaulting to false, so descriptions are shown when the flag
        // is absent.
        return requireArguments().getBoolean("Y", false)
    }

    /**
     * requireArguments throws if the fragment has no arguments, so the host must always supply a
     * bundle.
     */
    val menuGroup: String
        get() = requireArguments().getString("MENU_GROUP_TYPE", "")

    override fun setupEventListeners() {
    }

}
