/*
 * Shows a list of merchant menus passed in the launching intent and sends a tapped merchant to the
 * screen that handles it. onCreate reads the "data" bundle for the title, account number, merchant
 * group code and menu list. It then calls showMenuList, which hands the list to renderMenuList to
 * bind each row and its click. A tap either opens a category or goes to routeMerchant.
 * routeMerchant sends logged-in users to the first matching screen and sends logged-out users
 * through the login gate.
 */
package com.dalbetra.banksmart.android.appcore.components.list

import android.content.Intent
import android.os.Bundle
import com.dynamix.core.gate.DynamixGate
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.databinding.RowListItemBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.Merchant
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.gate.GateType
import com.dalbetra.banksmart.android.core.gate.login.LoginGateHandler
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.vm.list.RowListVm
import com.dalbetra.banksmart.android.core.R

open class MerchantListActivity : ListActivity() {

    private val loginGateHandler = LoginGateHandler()
    /**
     * Set from the bundle's merchantGroupCode key in onCreate; it stays empty when the key is
     * absent.
     */
    private var merchantGroupCode: String = ""

    /**
     * Picks one destination per tap. The checks run in a fixed order and each branch returns, so a
     * code in several lists reaches only the first match: a code in both the dish-home and feature
     * lists opens the dish-home screen. Every logged-in branch forwards accountNumber.
     */
    private fun routeMerchant(merchant: Merchant) {
        if (LoginSession.isUserLoggedIn()) {
            val featureMerchantList = menuRepository.featureMerchants
            val dishHomeMerchantList = ApplicationConfiguration.dishHomeMerchants
            run loop@{
                // forEach is inline, so the return below leaves routeMerchant itself, not just the
                // loop, and skips the feature, data-package and payment checks.
                dishHomeMerchantList.forEach {
                    if (it == merchant.code) {
                        val menu = Menu(code = merchant.code, name = merchant.name, icon = merchant.icon)
                        val bundle = Bundle().apply {
                            putParcelable("menuData", menu)
                            putString("accountNumber", accountNumber)
                        }
                        // The target activity is looked up from the merchant's own code.
                        Router.getInstance(
                            this@MerchantListActivity, bundle
                        ).upTo(ApplicationConfiguration.getActivityFromCode(merchant.code))
                        return
                    }
                }
            }
            if (merchant.code in featureMerchantList) {
                // Feature screens are routed by merchant code, with the account number wrapped in
                // a serializable map under "data".
                val pageData: HashMap<String, Any> = hashMapOf<String, Any>().apply {
                    put("accountNumber", accountNumber)
                }
                val bundle = Bundle().apply {
                    putSerializable("data", pageData)
                }
                Router.getInstance(
                    this, bundle
                ).route(merchant.code)
                return
            }
            // All data-package merchants share the DATA_PACK_LIST screen and are told apart by the
            // Menu put under DATA_PACKAGE_MENU.
            val dataPackageMerchantLis = menuRepository.dataPackageMerchants
            if (merchant.code in dataPackageMerchantLis) {
                val menu = Menu(code = merchant.code, name = merchant.name, icon = merchant.icon)
                val bundle = Bundle().apply {
                    putParcelable(
                        "DATA_PACKAGE_MENU",
                        menu
                    )
                    putString("accountNumber", accountNumber)
                }
                Router.getInstance(
                    this@MerchantListActivity, bundle
                ).upTo(ApplicationConfiguration.getActivityFromCode("DATA_PACK_LIST"))
                return
            }
            // Fallback for a code in none of the lists: the payment screen gets the whole Merchant
            // plus the account number in one map.
            val pageData: HashMap<String, Any> = hashMapOf<String, Any>().apply {
                put("accountNumber", accountNumber)
                put("merchant", merchant)
            }
            val intent = Intent(
                this@MerchantListActivity, ApplicationConfiguration.getActivityFromCode(
                    "MERCHANT_PAYMENT"
                )
            ).putExtra("data", pageData)
            startActivity(intent)
        } else {
            // Logged-out users go through the login gate with a menu built from the merchant
            val menu = Menu().copy(
                menuType = "M",
                name = merchant.name,
                description = merchant.description,
                code = merchant.code,
                icon = merchant.icon,
                hasTint = merchant.hasTint,
                meta = emptyMap(),
                merchant = merchant,
                iconUrl = merchant.icon
            )
            loginGateHandler.handle(this, DynamixGate(GateType.LOGIN.type, menu.code, menu.name, menu))
        }
    }

    /**
     * Replaces the RecyclerView adapter on each call, so calling it again drops the previous list.
     */
    protected open fun renderMenuList(menuItemList: List<Menu>) {
        mBinding.rvList.adapter = GenericRecyclerAdapter(menuItemList, R.layout.row_list_item) { binding: RowListItemBinding, menu, _ ->
            binding.vm = RowListVm(menu)
            binding.ivListItem.loadMenu(menu)
            binding.ivListItem.tintMenuCompat(menu) { tintMenu(menu.merchant.code) }
            // openedMenu is set before branching, so it holds the tapped row whichever path runs;
            // types FP and TWV go to onCategoryClicked, and every other type is routed as a
            // merchant.
            binding.crRowItemCard.setOnClickListener { v ->
                openedMenu = menu
                if (menu.menuType != "FP" && menu.menuType != "TWV") {
                    routeMerchant(menu.merchant)
                } else {
                    onCategoryClicked(menu)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the data bundle there is nothing to show, so the activity closes at once.
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")!!
            // when applies only the first matching key: if both pageTitle and code are present,
            // the title comes from pageTitle and menuCode is not assigned here.
            when {
                bundle.containsKey("pageTitle") -> {
                    mBinding.toolbar.pageTitle.text = bundle.getString("pageTitle")
                }
                bundle.containsKey("code") -> {
                    menuCode = bundle.getString("code")!!
                    val menu = menuRepository.getMenu(menuCode)
                    mBinding.toolbar.pageTitle.text = menu.name
                }
            }
            // A missing menuList gives an empty list and so an empty screen.
            val menuItemList: List<Menu> = bundle.getParcelableArrayList<Menu>("menuList") ?: emptyList()
            if (bundle.containsKey("accountNumber")) {
                accountNumber = bundle.getString("accountNumber")!!
            }
            if (bundle.containsKey("merchantGroupCode")) {
                merchantGroupCode = bundle.getString("merchantGroupCode")!!
            }
            showMenuList(menuItemList)
        } else {
            finish()
        }
    }

    protected open fun showMenuList(menuList: List<Menu>) {
        renderMenuList(menuList)
    }

}
