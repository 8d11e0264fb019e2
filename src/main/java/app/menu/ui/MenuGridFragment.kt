/*
 * Shows, in a three-column grid, the submenus of every menu in one group, where the group name
 * comes from the fragment arguments. onViewCreated asks MenuVm to load that group, and the
 * groupedMenus observer flattens the submenus, binds the adapter and reports through viewLoaded
 * whether anything was shown. Tapping a cell stores the menu in openedMenu. It then either routes
 * at once or, for type "MG", starts a merchant search whose outcome arrives through the
 * FilterMerchantVm observers. Those observers route to a feature, open the merchant payment
 * screen, open a merchant list, or fall back to routeMenu.
 */
package app.menu.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.extensions.tintWithActionColor
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.menu.FilterMerchantVm
import com.dalbetra.nabilmbank.R
import app.databinding.ItemRowBinding
import app.databinding.MenuGroupsViewBinding
import org.koin.android.ext.android.inject
import java.util.ArrayList
import java.util.HashMap

class MenuGridFragment : BaseFragment<MenuGroupsViewBinding>() {


    private val menuVm: MenuVm by inject()
    private val filterMerchantVm: FilterMerchantVm by inject()
    private val menuConfig: BaseMenuConfig by inject()

    /**
     * Set only in onMenuClicked and read by routeMenu, including from the merchantNotFound
     * observer; reading it before any click throws UninitializedPropertyAccessException.
     */
    private lateinit var openedMenu: Menu

    /**
     * Emits Event(true) when the group has at least one submenu and Event(false) otherwise, so an
     * owner can react to an empty group.
     */
    var viewLoaded = SingleLiveEvent<Event<Boolean>>()
        private set

    override fun getLayoutId(): Int = R.layout.fragment_nabil_dynamic_view_grid_menu_type

    override fun setupEventListeners() {

    }

    override fun setupViews() {

    }

    override fun setupObservers() {
        menuVm.groupedMenus.observe(this, {
            // A group missing from the map gives null, which is treated like an empty list.
            val menuList = it[menuGroup]
            // Submenus are flattened in order, e.g. two menus with 2 and 3 submenus give five
            // cells.
            val subMenuList = ArrayList<Menu>()
            if (!menuList.isNullOrEmpty()) {
                menuList.forEach {
                    it.submenus.forEach {
                        subMenuList.add(it)
                    }
                }
            }
            // Only the non-empty case makes the container visible; the empty case leaves its
            // visibility unchanged.
            if (subMenuList.isNotEmpty()) {
                viewLoaded.value = Event(true)
                mBinding.containerLayout.visibility = View.VISIBLE
                mBinding.dynamicMenuGridTypeRv.adapter = GenericRecyclerAdapter(
                    subMenuList,
                    R.layout.nabil_row_sub_menu_horizontal
                ) { childBinding: ItemRowBinding, item: Menu, _ ->
                    childBinding.divider.visibility = if (item == subMenuList.last()) View.GONE else View.VISIBLE
                    childBinding.title.text = item.name
                    childBinding.description.text = item.description
                    if (isDescriptionHidden()) {
                        childBinding.description.visibility = View.GONE
                    }
                    childBinding.icon.loadMenu(item)
                    childBinding.icon.tintMenuCompat(item) {
                        // The two codes are compared case-insensitively and get a fixed colour
                        // filter with alpha 100 of 255; every other code takes the action colour.
                        if (item.code.equals(
                                "EC",
                                ignoreCase = true
                            ) || item.code.equals(
                                "ESEWA",
                                ignoreCase = true
                            )
                        ) {
                            this.setColorFilter(Color.argb(100, 65, 161, 36))
                        } else {
                            this.tintWithActionColor()
                        }
                    }
                    childBinding.root.setOnClickListener { onMenuClicked(item) }
                }
            } else {
                viewLoaded.value = Event(false)
            }
        })

        filterMerchantVm.loading.observe(this, getLoadingObs())
        filterMerchantVm.openMerchant.observe(this) {
            it?.contentIfNotHandled?.let {
                // Codes listed in featureMerchants route by code. Any other merchant opens the
                // MERCHANT_PAYMENT activity with a HashMap extra "data" that holds an empty
                // accountNumber and the merchant.
                if (menuConfig.featureMerchants.contains(it.code)) {
                    Router.getInstance(requireContext()).route(it.code)
                } else {
                    val data = HashMap<String, Any>()
                    data["accountNumber"] = ""
                    data["merchant"] = it
                    val intent = Intent(
                        requireContext(),
                        ApplicationConfiguration.getActivityFromCode("MERCHANT_PAYMENT")
                    )
                    intent.putExtra("data", data)
                    requireContext().startActivity(intent)
                }
            }
        }
        filterMerchantVm.openMerchantList.observe(this) {
            it?.contentIfNotHandled?.let {
                Router.getInstance(requireContext()).openMerchantList(it.name, it.merchants)
            }
        }
        filterMerchantVm.merchantNotFound.observe(this) {
            it?.contentIfNotHandled?.let {
                // Only a true result falls back to normal routing of the tapped menu.
                if (it) {
                    routeMenu()
                }
            }
        }
    }

    private fun onMenuClicked(menu: Menu) {
        openedMenu = menu
        // "MG" menus give no direct route; the search result comes back through the
        // filterMerchantVm observers.
        if (menu.menuType == "MG") {
            filterMerchantVm.searchMerchants(menu.code)
        } else {
            routeMenu()
        }
    }

    private fun routeMenu() {
        // A non-empty menuType routes with the whole Menu; an empty one routes by code alone.
        if (openedMenu.menuType.isNotEmpty()) {
            Router.getInstance(requireContext()).route(openedMenu)
        } else {
            Router.getInstance(requireContext()).route(openedMenu.code)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The grid layout manager is installed here, before getMenus in onViewCreated requests the
        // data.
        setMenuRecyclerView()
        return mBinding.root
    }

    private fun setMenuRecyclerView() {
        mBinding.dynamicMenuGridTypeRv.apply {
            setHasFixedSize(true)
            // Three columns, vertical, not reversed; setHasFixedSize tells RecyclerView that
            // adapter changes do not change its size.
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        }
    }

    /**
     * requireArguments throws if no arguments were set; a missing key gives an empty group name.
     */
    val menuGroup: String
        get() = requireArguments().getString("MENU_GROUP_TYPE", "")

    /**
     * Reads the boolean under key "Y", defaulting to false, so descriptions show unless it is set.
     */
    fun isDescriptionHidden(): Boolean = requireArguments().getBoolean("Y", false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is not returned here; it arrives through the groupedMenus observer.
        getMenus()
    }

    private fun getMenus() {
        menuVm.getMenuByGroupName(menuGroup)
    }

}
