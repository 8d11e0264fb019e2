/*
 * Runs a search screen over app menus. On start it focuses the search box, opens the keyboard and
 * asks SearchVm for popular menus and menus grouped by category. Text typed in the search view
 * goes to SearchVm, and its list results feed refreshAdapterData. That method tags each menu with
 * a via label, switches between the browse sections and the flat result list, and fills the shared
 * adapter. A tap in any of the three lists ends in onMenuClicked, which picks one route by
 * checking merchant lists, menu type and feature codes in a fixed order. Some routes finish later
 * through observers: PaymentVm token results open a web view, and FilterMerchantVm events open a
 * merchant or a merchant list, or fall back to openSelectedMenu.
 */
package com.dalbetra.banksmart.android.components.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.extensions.tintWithActionColor
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.bankxp.android.dashboard.search.SearchVm
import com.dalbetra.bankxp.android.menu.FilterMerchantVm
import com.dalbetra.nabilmbank.R
import app.databinding.BaseParentChildBinding
import app.databinding.BaseServicesFragmentBinding
import app.databinding.RowPopularItemBinding
import app.databinding.SearchResultItemBinding
import org.koin.android.ext.android.inject

/**
 * Shares three pieces of state across callbacks. openedMenu is set in onMenuClicked and read by
 * later observer callbacks. allMenus holds the last list given to refreshAdapterData. searchQuery
 * holds the latest text and decides which sections are visible.
 */
class NabilMainSearchContainerActivity: BaseActivity<BaseServicesFragmentBinding>() {
    private val searchVm: SearchVm by inject()
    private val paymentVm: PaymentVm by inject()
    private val menuConfig: BaseMenuConfig by inject()
    private val filterMerchantVm: FilterMerchantVm by inject()

    /**
     * Assigned only in onMenuClicked, yet read by the token-success and merchant-not-found
     * observers; as a lateinit property it throws if one of them reads it before any click has set
     * it.
     */
    private lateinit var openedMenu: Menu

    private lateinit var searchAdapter: GenericRecyclerAdapter<Menu, SearchResultItemBinding>

    /**
     * Holds the latest list passed to refreshAdapterData; row binding checks it for menus with the
     * same name to decide whether to show the via label.
     */
    private val allMenus: MutableList<Menu> = mutableListOf()
    /**
     * Holds the latest non-null query text; while it is empty, a non-empty result shows the
     * popular and category cards instead of the filtered container.
     */
    private var searchQuery = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_nabil_main_search_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search view is focused first so that showSoftInput has a focused target for the
        // keyboard; flag 0 requests no extra show options.
        mBinding.searchView.requestFocus()
        val imgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imgr.showSoftInput(mBinding.searchView, 0)

        // Both requests answer through LiveData observed in setupObservers, which fill the popular
        // grid and the category list.
        searchVm.getPopularServiceMenus()
        searchVm.getMenusWithCategory()
    }

    override fun setupObservers() {
        searchVm.apply {
            loading.observe(this@NabilMainSearchContainerActivity, loadingObs)
            // The full list and the filtered list both pass through refreshAdapterData, so
            // whichever emits last decides what the flat list shows.
            allMenuList.observe(this@NabilMainSearchContainerActivity, { list ->
                refreshAdapterData(list)
            })

            filteredMenuList.observe(this@NabilMainSearchContainerActivity, { list ->
                refreshAdapterData(list)
            })

            // An empty popular list hides the card; a non-empty one shows it and rebuilds the
            // grid.
            popularServicesMenuList.observe(this@NabilMainSearchContainerActivity, { list ->
                if (list.isNotEmpty()) {
                    mBinding.popularServicesCardContainer.visibility = View.VISIBLE
                    showPopularMenus(list)
                } else {
                    mBinding.popularServicesCardContainer.visibility = View.GONE
                }
            })
        }

        paymentVm.run {
            // The title is chosen from openedMenu: a TWV menu, compared ignoring case, gets the
            // payments title, and any other type, such as FP, gets the Fonepay payment title; the
            // web view opens the response's pathUrl.
            fonepayUserTokenSuccess.observe(this@NabilMainSearchContainerActivity, { response ->
                val title = if (openedMenu.menuType.equals("TWV", ignoreCase = true)) {
                    getString(R.string.title_payments)
                } else {
                    getString(R.string.cr_fe_pay_title_fonepay_payment)
                }
                Router.getInstance(this@NabilMainSearchContainerActivity)
                        .openInWebViewMerchantAfterLogin(response.pathUrl, title)
            })

            fonepayUserTokenFailure.observe(this@NabilMainSearchContainerActivity, { model: ApiModel ->
                NotificationUtils.errorDialog(this@NabilMainSearchContainerActivity, model.message)
            })
        }

        searchVm.menusWithCategoryList.observe(this@NabilMainSearchContainerActivity, { list ->
            showCategories(list)
        })

        // Menu functionality
        with(filterMerchantVm) {
            // Reuses the same loadingObs as SearchVm, so the loading state of either view model
            // drives the same observer.
            loading.observe(this@NabilMainSearchContainerActivity, loadingObs)

            // Merchants whose code is in featureMerchants are routed by code; any other merchant
            // starts the activity mapped to MERCHANT_PAYMENT, with a map under extra key data
            // holding an empty account number and the merchant.
            openMerchant.observe(this@NabilMainSearchContainerActivity, { event ->
                event?.getContentIfNotHandled()?.let { merchant ->
                    if (menuConfig.featureMerchants.contains(merchant.code)) {
                        Router.getInstance(this@NabilMainSearchContainerActivity).route(merchant.code)
                    } else {
                        // putExtra accepts this HashMap as a Serializable value.
                        val param = HashMap<String, Any>()
                        param["accountNumber"] = ""
                        param["merchant"] = merchant
                        val intent = Intent(this@NabilMainSearchContainerActivity, ApplicationConfiguration.getActivityFromCode("MERCHANT_PAYMENT")).apply {
                            putExtra("data", param)
                        }
                        startActivity(intent)
                    }
                }
            })

            openMerchantList.observe(this@NabilMainSearchContainerActivity, { event ->
                event?.getContentIfNotHandled()?.let { merchantGroup ->
                    Router.getInstance(this@NabilMainSearchContainerActivity).openMerchantList(merchantGroup.name, merchantGroup.merchants)
                }
            })

            // Only a true value falls back to openSelectedMenu, which opens the MG menu stored
            // when searchMerchants was called; false does nothing.
            merchantNotFound.observe(this@NabilMainSearchContainerActivity, { event ->
                event?.getContentIfNotHandled()?.let { notFound ->
                    if (notFound) {
                        openSelectedMenu()
                    }
                }
            })
        }
    }

    override fun setupViews() {
        handleCurvedToolBar(mBinding.crAvtCntCurvedToolbarBg, mBinding.toolbar)

        mBinding.toolbar.myToolbar.apply {
            navigationIcon = null
        }

        // The empty view reuses a generic card: only its title is set and its description is
        // hidden.
        mBinding.emptyView.eptCdVwTitle.text = getString(R.string.dhb_search_no_result_found)
        mBinding.emptyView.eptCdVwDescription.visibility = View.GONE

        // One adapter serves every flat search result. It starts empty and is filled by
        // refreshAdapterData through refreshData, and this binder runs on every row bind.
        searchAdapter = GenericRecyclerAdapter(data = emptyList(), layout = R.layout.row_search_child) { rowView: SearchResultItemBinding, item: Menu, _ ->
            with(rowView) {
                // Passes bank_logo_small as the second argument, unlike the category and popular
                // rows, which pass none.
                dhbSearchResultIcon.loadMenu(item, R.drawable.bank_logo_small)
                dhbSearchResultIcon.tintMenuCompat(item) {
                    // Codes EC and ESEWA, compared ignoring case, get a fixed ARGB color filter;
                    // every other menu is tinted from the menuIconColor theme attribute.
                    if (item.code.equals("EC", true) || item.code.equals("ESEWA", true)) {
                        setColorFilter(Color.argb(100, 65, 161, 36))
                    } else {
                        tintMenu(item, R.attr.menuIconColor)
                    }
                }
                name.text = item.name

                // To show via-> type only if similar menu is found
                allMenus.remove(item)
                // The via label shows only when allMenus still holds another menu with the same
                // name but a different menuVia; for example, two entries named X with via values A
                // and B both show their label, while a unique name hides it.
                if (allMenus.any { m -> m.name == item.name && m.menuVia != item.menuVia }) {
                    dhbSearchResultVia.visibility = View.VISIBLE
                    dhbSearchResultVia.text = item.menuVia
                } else {
                    dhbSearchResultVia.visibility = View.GONE
                }

                root.setOnClickListener {
                    onMenuClicked(item)
                }
            }
        }

        mBinding.apply {
            recyclerview.apply {
                adapter = searchAdapter
                layoutManager = LinearLayoutManager(this@NabilMainSearchContainerActivity)
            }
        }
    }

    /**
     * Checks routes in a fixed order and stops at the first match: dishHome merchant codes, data
     * package merchants, FP type, TWV type, feature merchants, WV type, then MG, which searches
     * merchants, and finally openSelectedMenu. A code listed as a data package merchant therefore
     * never reaches the menu-type checks, even if its type is FP.
     */
    private fun onMenuClicked(clickedMenu: Menu) {
        // Stored before any branch because the token and merchant-not-found observers read it
        // after an asynchronous result.
        openedMenu = clickedMenu
        ApplicationConfiguration.dishHomeMerchants.forEach {
            if (it == clickedMenu.code) {
                // Sends a reduced Menu holding only code, name and icon under key menuData, then
                // routes to the activity mapped to the clicked code itself.
                val bundle = Bundle().apply {
                    Menu(code = clickedMenu.code, name = clickedMenu.name, icon = clickedMenu.icon).let { menu ->
                        putParcelable("menuData", menu)
                    }
                }
                Router.getInstance(this@NabilMainSearchContainerActivity, bundle).upTo(ApplicationConfiguration.getActivityFromCode(clickedMenu.code))
                // forEach is inline, so this return leaves onMenuClicked itself and skips every
                // later check once a dishHome code matches.
                return
            }
        }

        // Data package merchants get the same reduced Menu under DATA_PACKAGE_MENU and go to the
        // activity mapped to DATA_PACK_LIST.
        if (menuConfig.dataPackageMerchants.contains(clickedMenu.code)) {
            val bundle = Bundle().apply {
                Menu(code = clickedMenu.code, name = clickedMenu.name, icon = clickedMenu.icon).let { menu ->
                    putParcelable("DATA_PACKAGE_MENU", menu)
                }
            }
            Router.getInstance(this@NabilMainSearchContainerActivity, bundle)
                    .upTo(ApplicationConfiguration.getActivityFromCode("DATA_PACK_LIST"))
            return
        }

        // These type checks ignore case, so fp and FP both match; the MG check below compares
        // exactly.
        if (clickedMenu.menuType.equals("FP", ignoreCase = true)) {
            // For an FP menu, its own fonepayCategory is passed unchanged.
            paymentVm.getFonepayUserToken(clickedMenu.fonepayCategory)
            return
        } else if (clickedMenu.menuType.equals("TWV", ignoreCase = true)) {
            // A TWV menu builds a category from its own fields: an empty navLink falls back to
            // pathUrl, and a null serviceCode falls back to code. A menu with an empty navLink and
            // a null serviceCode therefore sends its pathUrl and its code.
            val fonepayCategory = FonepayCategory().copy(
                    name = clickedMenu.name,
                    code = clickedMenu.code,
                    navLink = clickedMenu.navLink.takeIf { it.isNotEmpty() } ?: clickedMenu.pathUrl,
                    serviceCode = clickedMenu.serviceCode ?: clickedMenu.code,
                    menuType = clickedMenu.menuType
            )

            // The result arrives in the fonepayUserTokenSuccess or fonepayUserTokenFailure
            // observer, not here.
            paymentVm.getFonepayUserToken(fonepayCategory)
            return
        }
        if (menuConfig.featureMerchants.contains(clickedMenu.code)) {
            Router.getInstance(this@NabilMainSearchContainerActivity).route(clickedMenu.code)
            return
        }
        if (clickedMenu.menuType.equals("WV", ignoreCase = true)) {
            Router.getInstance(this@NabilMainSearchContainerActivity).route(clickedMenu)
            return
        }

        // For MG, matched with exact case, the search result comes back through the openMerchant,
        // openMerchantList or merchantNotFound observer.
        if (clickedMenu.menuType == "MG") {
            openedMenu = clickedMenu
            filterMerchantVm.searchMerchants(clickedMenu.code)
        } else {
            // Any other type, including an empty one, is routed directly.
            openSelectedMenu()
        }
    }

    /**
     * Routes openedMenu as a whole Menu when its menuType is non-empty, otherwise by its code
     * alone.
     */
    private fun openSelectedMenu() {
        if (openedMenu.menuType.isNotEmpty()) {
            Router.getInstance(this).route(openedMenu)
            return
        }

        Router.getInstance(this@NabilMainSearchContainerActivity).route(openedMenu.code)
    }

    /**
     * Keeps the original menus in allMenus but gives the adapter copies whose menuVia is a
     * localized label. MG and M become merchants, FP becomes Fonepay, and any other type,
     * including an empty one, becomes mobile banking.
     */
    private fun refreshAdapterData(list: List<Menu>) {
        this.allMenus.clear()
        this.allMenus.addAll(list)

        val newlist = arrayListOf<Menu>()
        list.forEach { menu ->
            if (menu.menuType == "MG" || menu.menuType == "M")
                newlist.add(menu.copy(menuVia = getString(R.string.cr_srch_value_via_merchants)))
            else if (menu.menuType == "FP")
                newlist.add(menu.copy(menuVia = getString(R.string.cr_srch_value_via_fonepay)))
            else
                newlist.add(menu.copy(menuVia = getString(R.string.cr_srch_value_via_mobile_banking)))
        }
        // A non-empty result always shows the list. searchQuery then decides the rest: an empty
        // query shows the popular and category cards and hides the filtered container, and any
        // other query does the reverse.
        if (newlist.isNotEmpty()) {
            mBinding.emptyView.root.visibility = View.GONE
            mBinding.filterSearchContainer.visibility = View.VISIBLE
            mBinding.recyclerview.visibility = View.VISIBLE
            if (searchQuery.isEmpty()) {
                mBinding.popularServicesCardContainer.visibility = View.VISIBLE
                mBinding.servicesCardContainer.visibility = View.VISIBLE
                mBinding.filterSearchContainer.visibility = View.GONE
            } else {
                mBinding.popularServicesCardContainer.visibility = View.GONE
                mBinding.servicesCardContainer.visibility = View.GONE
                mBinding.filterSearchContainer.visibility = View.VISIBLE
            }
            searchAdapter.refreshData(newlist)
        } else {
            // An empty result hides everything except the empty view, including the popular and
            // category cards, whatever the query is.
            mBinding.emptyView.root.visibility = View.VISIBLE
            mBinding.recyclerview.visibility = View.GONE
            mBinding.filterSearchContainer.visibility = View.GONE
            mBinding.servicesCardContainer.visibility = View.GONE
            mBinding.popularServicesCardContainer.visibility = View.GONE
        }
    }

    /**
     * Each pair is a Char heading with its menus, and each row gets a nested adapter listing the
     * menus under that heading.
     */
    private fun showCategories(list: List<Pair<Char, List<Menu>>>) {
        // An empty list leaves the services card's visibility as it was; nothing hides it here.
        if (list.isNotEmpty()) {
            mBinding.servicesCardContainer.visibility = View.VISIBLE
            with(mBinding.recyclerviewParent) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@NabilMainSearchContainerActivity)
                // Each emission sets a new adapter, so the whole category list is rebuilt.
                adapter = GenericRecyclerAdapter(data = list, layout = R.layout.row_search_parent) { rowView: BaseParentChildBinding, item: Pair<Char, List<Menu>>, _ ->
                    with(rowView) {
                        parentTitle.text = item.first.toString()
                        childRecyclerView.apply {
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(this@NabilMainSearchContainerActivity)
                            // Child rows use the action color for tinting, not the theme attribute
                            // used by the flat list, and their taps go through the same
                            // onMenuClicked.
                            adapter = GenericRecyclerAdapter(data = item.second, layout = R.layout.row_search_child) { rowViewChild: SearchResultItemBinding, itemChild: Menu, _ ->
                                with(rowViewChild) {
                                    this.name.text = itemChild.name
                                    this.dhbSearchResultIcon.loadMenu(itemChild)
                                    this.dhbSearchResultIcon.tintMenuCompat(itemChild) {
                                        if (itemChild.code.equals("EC", true) || itemChild.code.equals("ESEWA", true)) {
                                            setColorFilter(Color.argb(100, 65, 161, 36))
                                        } else {
                                            tintWithActionColor()
                                        }
                                    }
                                    root.setOnClickListener {
                                        onMenuClicked(itemChild)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showPopularMenus(list: List<Menu>) {
        mBinding.popularRecyclerview.apply {
            setHasFixedSize(true)
            // Three-column grid; the adapter is replaced on each non-empty popular list.
            layoutManager = GridLayoutManager(this@NabilMainSearchContainerActivity, 3)
            adapter = GenericRecyclerAdapter(data = list, layout = R.layout.row_popular_search_result) { rowView: RowPopularItemBinding, item: Menu, _ ->
                with(rowView) {
                    rowPopularIcon.loadMenu(item)
                    rowPopularIcon.tintMenuCompat(item) {
                        if (item.code.equals("EC", true) || item.code.equals("ESEWA", true)) {
                            setColorFilter(Color.argb(100, 65, 161, 36))
                        } else {
                            tintWithActionColor()
                        }
                    }
                    popularName.text = item.name
                    root.setOnClickListener {
                        onMenuClicked(item)
                    }
                }
            }
        }
    }

    override fun setupEventListeners() {
        mBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submission to the SearchView's default handling; filtering is
            // driven only by text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each non-null change stores the query and requests filtered menus, so filtering
                // runs on every keystroke. A null text changes nothing, but true is still returned
                // to mark the change as handled.
                newText?.run {
                    searchQuery = this
                    getFilteredMenus(newText)
                }
                return true
            }
        })
    }

    /**
     * Passes the query straight to SearchVm, whose filteredMenuList observer then calls
     * refreshAdapterData.
     */
    private fun getFilteredMenus(query: String?) {
        searchVm.getFilteredMenuList(query)
    }
}
