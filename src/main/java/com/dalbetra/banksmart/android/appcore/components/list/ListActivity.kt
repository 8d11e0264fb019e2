/*
 * Shows a list of menus passed in the intent's "data" bundle, optionally with HTML content loaded
 * into a web view above the list. Tapping a row takes one of three paths: "FP" and "TWV" menus
 * request a Fonepay user token and then open a web view, "MG" menus start a merchant search, and
 * all other menus are routed directly with the account number as extras. The tapped menu is kept
 * in openedMenu so the view model observers registered in setupObservers can finish the navigation
 * when asynchronous results arrive.
 */
package com.dalbetra.banksmart.android.appcore.components.list

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.config.AppConfig
import com.dalbetra.banksmart.android.core.databinding.ActivityListBinding
import com.dalbetra.banksmart.android.core.databinding.RowListItemBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.FonepayUserTokenApi
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.domain.model.MerchantGroup
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.banksmart.android.core.vm.htmlcontent.HTMLContentVm
import com.dalbetra.banksmart.android.core.vm.list.RowListVm
import com.dalbetra.bankxp.android.menu.FilterMerchantVm
import com.dalbetra.bankxp.android.menu.R
import org.koin.android.ext.android.inject
import app.menu.repository.MenuRepository

/**
 * Open so subclasses can change how row icons load and how Fonepay menus are handled, through
 * loadMenuIcon and onCategoryClicked.
 */
open class ListActivity : BaseActivity<ActivityListBinding>() {

    protected val menuRepository: MenuRepository by inject()
    private val appConfig: AppConfig by inject()

    private val htmlContentVm: HTMLContentVm by inject()
    /**
     * Filled only from the bundle's "pathUrl"; an empty value means no HTML content is requested.
     */
    private var pathUrl: String = ""
    /**
     * Set only when the bundle provides "code" without "pageTitle"; onBackPressed reads it.
     */
    protected var menuCode: String = ""

    private val paymentVm: PaymentVm by inject()

    private val filterMerchantVm: FilterMerchantVm by inject()

    /**
     * Must be assigned by a row tap before routeOpenedMenu or onFonepayTokenSuccess read it,
     * because lateinit throws if it is read while unset.
     */
    protected lateinit var openedMenu: Menu

    /**
     * Replaced only on taps of menus other than "FP" and "TWV", so a later route reuses the extras
     * of the last such tap.
     */
    private var routeExtras = Bundle()

    /**
     * Binds one row: the view model for its text, the optional icon, and a click listener on the
     * card.
     */
    private fun bindListItem(
        binding: RowListItemBinding,
        item: Menu,
        list: List<Any>
    ) {
        binding.vm = RowListVm(item)
        loadMenuIcon(item, binding)
        binding.crRowItemCard.setOnClickListener {
            onItemClicked(
                item,
                it
            )
        }
    }

    /**
     * Read from the bundle when present and sent on as the "accountNumber" entry of the "data"
     * map.
     */
    protected var accountNumber: String = ""

    // Fonepay and web-view menus need a Fonepay user token; the others are routed directly
    private fun onItemClicked(item: Menu, it: View) {
        if (item.menuType == "FP" || item.menuType == "TWV") {
            openedMenu = item
            onCategoryClicked(item)
        } else {
            // A fresh Bundle on each tap keeps extras from an earlier tap from leaking into this
            // route.
            routeExtras = Bundle().apply {
                putSerializable("data", hashMapOf("accountNumber" to accountNumber))
            }
            onMenuClicked(item)
        }
    }

    /**
     * Menus with a type are routed as a whole Menu object; menus with an empty type are routed by
     * code alone.
     */
    private fun routeOpenedMenu() {
        if (openedMenu.menuType.isNotEmpty())
            Router.getInstance(this, routeExtras).route(openedMenu)
        else
            Router.getInstance(this, routeExtras).route(openedMenu.code)
    }

    /**
     * Null events, and events whose content contentIfNotHandled does not return, are ignored.
     * Merchants listed in featureMerchants open their own route by code; any other merchant opens
     * the MERCHANT_PAYMENT activity with an empty account number.
     */
    private fun onOpenMerchant(event: Event<Merchant>?) {
        event?.contentIfNotHandled?.let {
            if (menuRepository.featureMerchants.contains(it.code))
                Router.getInstance(this).route(it.code)
            else {
                Intent(
                    this,
                    ApplicationConfiguration.getActivityFromCode("MERCHANT_PAYMENT")
                ).apply {
                    putExtra(
                        "data",
                        hashMapOf(
                            "accountNumber" to "",
                            "merchant" to it
                        )
                    )
                }.also(::startActivity)
            }
        }
    }

    /**
     * Opens the merchant list titled with the group's name and passes the group itself along.
     */
    private fun onOpenMerchantList(
        event: Event<MerchantGroup>?
    ) {
        event?.contentIfNotHandled?.let {
            Router.getInstance(this).openMerchantList(
                it.name,
                it.merchants,
                merchantGroup = it
            )
        }
    }

    /**
     * Only a true value falls back to routing the opened menu, so an "MG" menu with no matching
     * merchant is routed like any other menu.
     */
    private fun onMerchantNotFound(event: Event<Boolean>?) {
        event?.contentIfNotHandled?.takeIf { it }?.let {
            routeOpenedMenu()
        }
    }

    /**
     * The HTML string from the view model is rendered into the web view container.
     */
    private fun onHtmlContentSuccess(event: Event<String>?) {
        event?.contentIfNotHandled?.let {
            mBinding.webViewContainer.loadHtml(it)
        }
    }

    /**
     * Any failure event shows the processing error through errorDialogActivityFinish.
     */
    private fun onHtmlContentFailure(event: Event<Boolean>?) {
        event?.contentIfNotHandled?.let {
            NotificationUtils.errorDialogActivityFinish(
                this,
                getString(R.string.error_processing_request)
            )
        }
    }

    /**
     * The title check ignores case, so both "TWV" and "twv" get the payments title; every other
     * type gets the Fonepay payment title.
     */
    private fun onFonepayTokenSuccess(api: FonepayUserTokenApi) {
        val toolbarTitle = if (openedMenu.menuType.equals("TWV", true)) {
            getString(R.string.title_payments)
        } else {
            getString(R.string.cr_fe_pay_title_fonepay_payment)
        }
        Router.getInstance(this).openInWebViewMerchantAfterLogin(api.pathUrl, toolbarTitle)
    }

    private fun onFonepayTokenFailure(model: ApiModel) {
        NotificationUtils.errorDialog(this, model.message)
    }

    /**
     * The icon loads only when the config flag is on and the icon is a non-empty valid URL; with
     * icon "" or a bare file name nothing is loaded and the row keeps its layout image.
     */
    protected open fun loadMenuIcon(item: Menu, binding: RowListItemBinding) {
        if (appConfig.isDisplayIconInList && item.icon.isNotEmpty() &&
            URLUtil.isValidUrl(item.icon)
        ) {
            binding.ivListItem.loadMenu(item, R.drawable.menu_placeholder)
        }
    }

    /**
     * Pairs the curved background's height with the list's top position, both in pixels.
     */
    override fun getCurveToolbarParams(): Pair<Int, Int> {
        return Pair(mBinding.crAvtListToolbarCurvedBg.root.height, mBinding.rvList.y.toInt())
    }

    // The SMS top-up list goes back to the SMS payment menu instead of closing
    override fun onBackPressed() {
        if (menuCode.equals("SMS_NT_TOPUP", true)) {
            Router.getInstance(this).route("SMS_PAY")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * For "MG" the search result arrives asynchronously through the merchant observers; other
     * menus are routed at once.
     */
    private fun onMenuClicked(menu: Menu) {
        openedMenu = menu
        if (menu.menuType == "MG")
            filterMerchantVm.searchMerchants(menu.code)
        else
            routeOpenedMenu()
    }

    /**
     * The list gets a vertical LinearLayoutManager before any adapter is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(mBinding.rvList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ListActivity)
        }

        // Without a "data" extra the activity finishes, since it has nothing to show.
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")!!
            // "pageTitle" wins over "code": when both keys are present, the page title is used and
            // menuCode stays empty.
            when {
                bundle.containsKey("pageTitle") -> {
                    mBinding.toolbar.pageTitle.text = bundle.getString("pageTitle")
                }
                bundle.containsKey("code") -> {
                    menuCode = bundle.getString("code", "")
                    val menu = menuRepository.getMenu(bundle.getString("code", ""))
                    mBinding.toolbar.pageTitle.text = menu.name
                }
            }
            // A missing "menuList" gives an empty list, so the adapter still attaches with no
            // rows.
            val list =
                bundle.getParcelableArrayList<Menu>("menuList").orEmpty()

            if (bundle.containsKey("accountNumber")) {
                accountNumber = bundle.getString("accountNumber", "")
            }
            if (bundle.containsKey("pathUrl")) {
                pathUrl = bundle.getString("pathUrl", "")
            }
            mBinding.rvList.adapter = GenericRecyclerAdapter(
                list,
                R.layout.row_list_item,
                this::bindListItem
            )
            // The web view is shown only when the global flag is on and a path was supplied; its
            // transparent background lets the screen behind show through.
            if (ApplicationConfiguration.enableWebViewInListMenusView && pathUrl.isNotEmpty()) {
                mBinding.webViewContainer.isVisible = true
                mBinding.webViewContainer.setBackgroundColor(Color.TRANSPARENT)
                htmlContentVm.getContentPolicy(pathUrl)
            }
        } else
            finish()
    }

    /**
     * Builds the category from the menu: navLink falls back to pathUrl when empty, and serviceCode
     * falls back to the menu code when null. For example, navLink "" and pathUrl "p" give navLink
     * "p".
     */
    protected open fun onCategoryClicked(menu: Menu) {
        val serviceCategory = FonepayCategory().copy(
            name = menu.name,
            code = menu.code,
            navLink = menu.navLink.ifEmpty { menu.pathUrl },
            serviceCode = menu.serviceCode ?: menu.code,
            menuType = menu.menuType
        )

        paymentVm.getFonepayUserToken(serviceCategory)
    }

    /**
     * The loading state of each of the three view models feeds the same loading observer, and each
     * result is handled by the matching method.
     */
    override fun setupObservers() {
        with(htmlContentVm) {
            loading.observe(this@ListActivity, getLoadingObs())
            htmlContentSuccess.observe(this@ListActivity, this@ListActivity::onHtmlContentSuccess)
            htmlContentFailure.observe(this@ListActivity, this@ListActivity::onHtmlContentFailure)
        }

        with(paymentVm) {
            loading.observe(this@ListActivity, getLoadingObs())
            fonepayUserTokenSuccess.observe(
                this@ListActivity,
                this@ListActivity::onFonepayTokenSuccess
            )
            fonepayUserTokenFailure.observe(
                this@ListActivity,
                this@ListActivity::onFonepayTokenFailure
            )
        }

        with(filterMerchantVm) {
            loading.observe(this@ListActivity, getLoadingObs())
            openMerchant.observe(this@ListActivity, this@ListActivity::onOpenMerchant)
            openMerchantList.observe(this@ListActivity, this@ListActivity::onOpenMerchantList)
            merchantNotFound.observe(this@ListActivity, this@ListActivity::onMerchantNotFound)
        }
    }

    override fun getLayoutId() = R.layout.activity_list

    override fun getViewEffectedByCurvedToolbar(): View? = mBinding.rvList

    /**
     * The toolbar's back arrow goes through onBackPressed, so the "SMS_NT_TOPUP" rule also applies
     * there.
     */
    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Connects the curved background to the toolbar; getViewEffectedByCurvedToolbar names the list
     * as the view that the curve affects.
     */
    override fun setupViews() {
        handleCurvedToolBar(mBinding.crAvtListToolbarCurvedBg, mBinding.toolbar)
    }
}
