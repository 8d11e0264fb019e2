/*
 * Shows a merchant menu list from the launching intent and routes a tapped merchant to the screen
 * that handles it. onCreate reads the "data" bundle for the title, account number and menu list.
 * It binds the list straight into the RecyclerView, and each row's click calls routeMerchant.
 * routeMerchant sends logged-in users to the first matching screen among dish-home, feature,
 * data-package and payment screens, and sends logged-out users through the login gate.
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

class MerchantListActivityWithNoViewEffectByToolbar : ListActivityWithNoViewEffectByToolbar() {

    private val loginGateHandler = LoginGateHandler()

    /**
     * The checks run in a fixed order: dish-home, then feature, then data-package, then the
     * payment fallback. A code in several lists reaches only the first. Only the payment fallback
     * forwards accountNumber here.
     */
    private fun routeMerchant(merchant: Merchant) {
        if (LoginSession.isUserLoggedIn()) {
            val featureMerchantList = menuRepository.featureMerchants
            val dishHomeMerchantList = ApplicationConfiguration.dishHomeMerchants
            run loop@{
                // forEach is inline, so this return exits routeMerchant and the if/else chain
                // below never runs for a dish-home code.
                dishHomeMerchantList.forEach {
                    if (it == merchant.code) {
                        val menu = Menu(code = merchant.code, name = merchant.name, icon = merchant.icon)
                        val bundle = Bundle().apply {
                            putParcelable("menuData", menu)
                        }
                        Router.getInstance(
                            this@MerchantListActivityWithNoViewEffectByToolbar, bundle
                        ).upTo(ApplicationConfiguration.getActivityFromCode(merchant.code))
                        return
                    }
                }
            }
            if (merchant.code in featureMerchantList) {
                // Feature merchants are routed by code alone, with no bundle.
                Router.getInstance(this).route(
                    merchant.code
                )
            } else {
                val dataPackageMerchantList = menuRepository.dataPackageMerchants
                // All data-package merchants open the DATA_PACK_LIST screen and are told apart by
                // the Menu under DATA_PACKAGE_MENU.
                if (merchant.code in dataPackageMerchantList) {
                    val menu = Menu(code = merchant.code, name = merchant.name, icon = merchant.icon)
                    val bundle = Bundle().apply {
                        putParcelable("DATA_PACKAGE_MENU", menu)
                    }
                    Router.getInstance(
                        this@MerchantListActivityWithNoViewEffectByToolbar, bundle
                    ).upTo(ApplicationConfiguration.getActivityFromCode("DATA_PACK_LIST"))
                } else {
                    // Fallback for a code absent from all three lists: MERCHANT_PAYMENT opens with
                    // the Merchant and the account number in one map under "data".
                    val pageData: HashMap<String, Any> = hashMapOf<String, Any>().apply {
                        put("accountNumber", accountNumber)
                        put("merchant", merchant)
                    }
                    val intent = Intent(
                        this@MerchantListActivityWithNoViewEffectByToolbar, ApplicationConfiguration.getActivityFromCode(
                            "MERCHANT_PAYMENT"
                        )
                    ).putExtra("data", pageData)
                    startActivity(intent)
                }
            }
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
            // The gate uses the login gate type and is keyed by the merchant-derived menu's code
            // and name, and it carries that full menu.
            loginGateHandler.handle(this, DynamixGate(GateType.LOGIN.type, menu.code, menu.name, menu))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no data bundle there is nothing to show, so the activity finishes.
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")!!
            // Only the first matching key applies, so pageTitle wins over code; the code branch
            // also sets menuCode and takes the title from menuRepository.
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
            // A missing menuList gives an empty list and an empty screen.
            val menuItemList: List<Menu> = bundle.getParcelableArrayList<Menu>("menuList") ?: emptyList()
            if (bundle.containsKey("accountNumber")) {
                accountNumber = bundle.getString("accountNumber")!!
            }
            // The adapter is built directly here, and every row's click routes its merchant with
            // no check on menu type.
            mBinding.rvList.adapter =
                GenericRecyclerAdapter(menuItemList, R.layout.row_list_item) { binding: RowListItemBinding, menu, _ ->
                    binding.vm = RowListVm(menu)
                    binding.ivListItem.loadMenu(menu)
                    binding.ivListItem.tintMenuCompat(menu) { tintMenu(menu.merchant.code) }

                    binding.crRowItemCard.setOnClickListener { v ->
                        routeMerchant(menu.merchant)
                    }
                }
        } else {
            finish()
        }
    }
}
