/*
 * Shows the menu entries of one menu group as a list. setupViews builds the adapter over the
 * fragment's own `items` list, attaches it to the RecyclerView and asks MenuVm to load the group
 * named by getMenuGroupType(). setupObservers watches MenuVm.groupedMenus, and processMenus
 * refills `items` in place and redraws the list whenever that group is present. A tap looks up the
 * entry by position in `items` and hands it to Router. processMenus touches the lateinit adapter,
 * so setupViews must have run before any menus arrive.
 */
package com.dalbetra.bankxp.android.dashboard.more

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentHomeMoreItemsListBinding
import org.koin.android.ext.android.inject

open class MoreItemsListFragment : BaseFragment<FragmentHomeMoreItemsListBinding>() {

    private lateinit var adapter: MoreItemListAdapter
    /**
     * The same list instance is passed to the adapter and is only cleared and refilled, never
     * reassigned.
     */
    private val items = mutableListOf<Item>()
    private val menuVm: MenuVm by inject()

    init {
        isCurvedToolbarSupported = false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_more_items_list
    }

    override fun onToolbarReady(toolbarMainBinding: ToolbarMainBinding) {
        toolbarMainBinding.pageTitle.setText(R.string.dh_bd_more)
    }

    override fun setupEventListeners() {

    }

    override fun setupViews() {
        // With no arguments, or no IS_ICON_ENABLED key, icons stay hidden.
        val isIconVisible = if (arguments == null) {
            false
        } else arguments!!.getBoolean(IS_ICON_ENABLED, false)

        adapter = MoreItemListAdapter(items, object : MoreItemListAdapter.ClickListener {
            override fun onClick(position: Int) {
                // The position indexes the flattened list, so headers and submenu entries share
                // one index range.
                val item = items[position]
                // A non-empty menuType routes the whole Menu object; an empty one routes by its
                // code alone.
                if (item.menu.menuType.isNotEmpty()) {
                    Router.getInstance(requireContext()).route(item.menu)
                } else {
                    Router.getInstance(requireContext()).route(item.menu.code)
                }
            }

        }, isIconVisible)
        mBinding.dhBdFgHmMrItmLstRecyclerView.adapter = adapter
        mBinding.dhBdFgHmMrItmLstRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())

        // The loaded menus come back through groupedMenus, which setupObservers handles.
        menuVm.getMenuByGroupName(getMenuGroupType())
    }

    override fun setupObservers() {
        menuVm.groupedMenus.observe(viewLifecycleOwner) {
            // groupedMenus is keyed by group name; if this group is missing, the current list is
            // left unchanged.
            it[getMenuGroupType()]?.also { menu -> processMenus(menu) }
        }
    }

    // Flattens each menu into a header entry followed by its submenu entries.
    private fun processMenus(menus: List<Menu>) {
        // Example: two menus with 3 and 0 submenus give HEADER, ITEM, ITEM, ITEM, HEADER, which is
        // five entries.
        val itemList = mutableListOf<Item>()
        for (menu in menus) {
            itemList.add(Item(menu, Item.Type.HEADER))
            for (subMenu in menu.submenus) {
                itemList.add(Item(subMenu, Item.Type.ITEM))
            }
        }

        items.clear()
        items.addAll(itemList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads the "MENU_GROUP_TYPE" argument and defaults to an empty string. `arguments` must be
     * set, or the `!!` throws. Subclasses can override this to fix the group.
     */
    open fun getMenuGroupType(): String {
        return arguments!!.getString("MENU_GROUP_TYPE", "")
    }

    companion object {
        const val IS_ICON_ENABLED = "IS_ICON_ENABLED"

        fun getInstance(): MoreItemsListFragment {
            return MoreItemsListFragment()
        }
    }

    /**
     * `type` records whether the entry came from a top-level menu (HEADER) or from one of its
     * submenus (ITEM).
     */
    class Item(val menu: Menu, val type: Type) {
        enum class Type {
            ITEM, HEADER
        }
    }
}
