/*
 * Shows the "send money" operations as a list of menu rows and routes each tap to a transfer
 * screen, a payment web view, a merchant flow or the cross-border flow. onViewCreated reads the
 * optional account number and asks MenuVm for the menu group. The groupedMenus observer then
 * either draws the list at once or first runs a VPA inquiry, whose result, success or failure,
 * draws it. A row tap branches on menuType: Fonepay categories fetch a user token, merchant groups
 * search merchants, and all others go through routeSendMoneyOperationsMenu, which for some codes
 * opens a channel bottom sheet first. View-model results come back through the observers wired in
 * setupObservers, so fields such as openedMenu and crossBorderMenu must be set before the call
 * whose observer reads them.
 */
package com.dalbetra.bankxp.android.fund_transfer.sendmoney

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dynamix.core.navigation.Navigator
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.location.LocationUc
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi
import com.dalbetra.banksmart.android.core.extensions.loadMenu
import com.dalbetra.banksmart.android.core.extensions.tintMenuCompat
import com.dalbetra.banksmart.android.core.extensions.tintWithActionColor
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.vm.PaymentVm
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.databinding.FragmentSendMoneyOperationBinding
import com.dalbetra.bankxp.android.fund_transfer.databinding.RowSendMoneyOperationBinding
import com.dalbetra.bankxp.android.fund_transfer.sendmoney.sheet_nav.FundTransferChannelSelectionBS
import com.dalbetra.bankxp.android.menu.FilterMerchantVm
import com.dalbetra.bankxp.android.settings.vm.preference.PreferenceVm
import org.koin.android.ext.android.inject

/**
 * Holds the passed account number, the last successful VPA inquiry and the menus of one group. It
 * feeds the loading LiveData of four injected view models into the same loadingObs.
 */
class SendMoneyOperationFragment : BaseFragment<FragmentSendMoneyOperationBinding>() {
    protected val menuVm: MenuVm by inject()
    private val locationUc by inject<LocationUc>()
    private val paymentVm by inject<PaymentVm>()
    private val filterMerchantVm by inject<FilterMerchantVm>()
    private val menuConfig by inject<BaseMenuConfig>()
    private val preferenceVm by inject<PreferenceVm>()
    private val crossBorderFundTransferVm by inject<CrossBorderFundTransferVm>()
    /**
     * Used both to request the menus and to look them up in the grouped map, so the two uses
     * always match.
     */
    private val GROUP_CODE = "SEND_MONEY_OPERATIONS"
    /**
     * Stays null until the groupedMenus observer runs; setupRecyclerView draws nothing while it is
     * null or empty.
     */
    private var listMenus: MutableList<Menu>? = null
    /**
     * Empty means no account was passed; the route helpers then leave the "accountNumber" key out
     * of the data they send.
     */
    private var accountNumber: String = ""
    /**
     * Replaced only by a successful inquiry response; setupRecyclerView and the CROSS_BORDER_FT
     * branch read details.first() only after checking that details is non-empty.
     */
    private var vpaInquiryApi: VpaInquiryApi = VpaInquiryApi()

    companion object {
        // Stores the account number under the "accountNumber" argument key, which onViewCreated
        // reads back.
        fun getInstance(accountNumber: String): SendMoneyOperationFragment {
            val fragment = SendMoneyOperationFragment()
            val bundle = Bundle().apply {
                putString("accountNumber", accountNumber)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Maps a menu row to a FonepayCategory and asks PaymentVm for a user token; the
     * fonepayUserTokenSuccess observer then opens the returned pathUrl. navLink falls back to
     * pathUrl when empty, and actionType falls back to code when serviceCode is null, e.g.
     * serviceCode null and code "X" gives actionType "X".
     */
    private fun onCategoryClicked(menu: Menu) {
        val data = FonepayCategory(
            name = menu.name,
            navLink = if (menu.navLink.isNotEmpty()) {
                menu.navLink
            } else {
                menu.pathUrl
            },
            id = menu.code,
            actionType = menu.serviceCode ?: menu.code
        )
        paymentVm.getFonepayUserToken(data)
    }

    /**
     * Set in the CROSS_BORDER_FT branch before either cross-border path starts;
     * openCrossBorderFTMenu reads it, including when it is called later from the
     * crossBorderEnabled observer.
     */
    private lateinit var crossBorderMenu: Menu

    /**
     * Has three outcomes. With location permission and location services on, it saves the location
     * and routes by the cross-border menu code. With permission but services off, it shows an
     * error dialog and stays. Without permission, it hands the menu code to the Router's
     * permission request flow.
     */
    private fun openCrossBorderFTMenu() {
        if (PermissionUtils.hasLocationPermission(requireContext())) {
            if (CommonUtils.isLocationEnabledFromSettings(requireContext())) {
                // Failures inside this helper are caught and logged, so the routing below still
                // runs when no location is known.
                saveLocationIfLocationPermissionGranted()
                Router.getInstance(requireContext()).run {
                    this.route(crossBorderMenu.code)
                }
            } else {
                NotificationUtils.errorDialog(
                    requireContext(),
                    getString(R.string.cr_label_to_use_this_feature_please_enable_location_services_from_settings)
                )
            }
        } else {
            Router.getInstance(requireContext()).openRequestLocationPermission(crossBorderMenu.code)
        }
    }

    /**
     * Runs when a merchant search for a tapped menu group finds nothing; routes with the whole
     * menu when it has a menuType, otherwise by its code alone.
     */
    private fun routeMenu() {
        if (openedMenu.menuType.isNotEmpty()) {
            Router.getInstance(requireContext()).run {
                route(openedMenu)
            }
        } else {
            Router.getInstance(requireContext()).run {
                route(openedMenu.code)
            }
        }
    }

    /**
     * Assigned when an "MG" row is tapped, just before the merchant search, so routeMenu acts on
     * the row whose search reported no merchant.
     */
    private lateinit var openedMenu: Menu

    /**
     * Picks the next step from the menu code. The three transfer codes open a channel sheet,
     * OBFTCIPS goes to Connect IPS, NPS_TRANSFER sends the menu icon, CROSS_BORDER_FT runs the
     * eligibility checks, and any other code is routed as is.
     */
    private fun routeSendMoneyOperationsMenu(crossBorderMenu: Menu) {
        when (crossBorderMenu.code) {
            "SBFT" -> showChannelServicesSheet("SBFT")
            "OBFT" -> showChannelServicesSheet("OBFT")
            "OBFTNPS" -> showChannelServicesSheet("OBFTNPS")
            "OBFTCIPS" -> routeToConnectIPS()
            "NPS_TRANSFER" -> {
                // The icon is wrapped in a map under "data", and that map goes into the bundle
                // under "data" as well, so the target reads it two levels down.
                val data = HashMap<String, Any>().apply {
                    put("data", crossBorderMenu.icon)
                }
                val bundle = Bundle().apply {
                    putSerializable("data", data)
                }
                Router.getInstance(requireContext(), bundle).run {
                    route(crossBorderMenu.code)
                }
            }

            "CROSS_BORDER_FT" -> {
                // Copies the parameter into the field of the same name, which the later callbacks
                // read.
                this.crossBorderMenu = crossBorderMenu
                // With the generic flow on, the decision uses the stored VPA inquiry. Otherwise
                // PreferenceVm is asked for the status, and the crossBorderEnabled,
                // crossBorderDisabled or crossBorderException observer continues the flow.
                if (ApplicationConfiguration.enableP2pPaymentGenericFlow) {
                    // Only an explicit "N", in any case, in the first detail's outwardConsent
                    // blocks the menu; empty details or any other value lets it open.
                    if (vpaInquiryApi.details.isNotEmpty() && vpaInquiryApi.details.first().outwardConsent.equals(
                            "N",
                            true
                        )
                    ) {
                        showFeatureDisabledPage()
                        return
                    }
                    openCrossBorderFTMenu()
                } else {
                    preferenceVm.crossBorderStatus()
                }
            }

            else -> {
                Router.getInstance(requireContext()).run {
                    route(crossBorderMenu.code)
                }
            }
        }
    }

    /**
     * Wallet users are sent to the upgrade-account page instead; each route helper below starts
     * with this same check and returns early.
     */
    private fun routeToConnectIPS() {
        if (LoginSession.isWalletUser) {
            navigationProvider.navigate(
                Navigator(
                    navigation = "MODSIGN",
                    title = resources.getString(R.string.title_upgrade_account),
                    url = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                )
            )
            return
        }
        Router.getInstance(requireContext()).run {
            route("CONNECT_IPS")
        }
    }

    private fun routeToNpsUsingAccountNumber() {
        if (LoginSession.isWalletUser) {
            navigationProvider.navigate(
                Navigator(
                    navigation = "MODSIGN",
                    title = resources.getString(R.string.title_upgrade_account),
                    url = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                )
            )
            return
        }
        // Example: with accountNumber "" the map is empty; with a passed number it holds only
        // "accountNumber".
        val data = hashMapOf<String, Any>().apply {
            if (accountNumber.isNotEmpty()) {
                put("accountNumber", accountNumber)
            }
        }
        val bundle = Bundle().apply {
            putSerializable("data", data)
        }
        // The bundle given to Router.getInstance carries the map to the screen routed by code.
        Router.getInstance(requireContext(), bundle).run {
            route("NPS_USING_ACCOUNT_NUMBER")
        }
    }

    /**
     * Sends the user to the NPS mobile-number screen; the data map still carries only the optional
     * account number.
     */
    private fun routeToNpsUsingMobileNumber() {
        if (LoginSession.isWalletUser) {
            navigationProvider.navigate(
                Navigator(
                    navigation = "MODSIGN",
                    title = resources.getString(R.string.title_upgrade_account),
                    url = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                )
            )
            return
        }
        val data = hashMapOf<String, Any>().apply {
            if (accountNumber.isNotEmpty()) {
                put("accountNumber", accountNumber)
            }
        }
        val bundle = Bundle().apply {
            putSerializable("data", data)
        }
        Router.getInstance(requireContext(), bundle).run {
            route("NPS_USING_MOBILE_NUMBER")
        }
    }

    /**
     * Reached from the OBFT channel sheet when ACCOUNT_NUMBER is picked.
     */
    private fun routeToOtherBankUsingAccountTransfer() {
        if (LoginSession.isWalletUser) {
            navigationProvider.navigate(
                Navigator(
                    navigation = "MODSIGN",
                    title = resources.getString(R.string.title_upgrade_account),
                    url = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                )
            )
            return
        }
        val data = hashMapOf<String, Any>().apply {
            if (accountNumber.isNotEmpty())
                put("accountNumber", accountNumber)
        }

        val bundle = Bundle().apply {
            putSerializable("data", data)
        }
        Router.getInstance(requireContext(), bundle).run {
            route("FUND_TRANSFER_DIFF_BANK_ACCOUNT_TRANSFER")
        }
    }

    /**
     * Reached from the OBFT channel sheet when MOBILE_NUMBER is picked.
     */
    private fun routeToOtherBankUsingMobileNumber() {
        if (LoginSession.isWalletUser) {
            navigationProvider.navigate(
                Navigator(
                    navigation = "MODSIGN",
                    title = resources.getString(R.string.title_upgrade_account),
                    url = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                )
            )
            return
        }
        val data = hashMapOf<String, Any>().apply {
            if (accountNumber.isNotEmpty())
                put("accountNumber", accountNumber)
        }
        val bundle = Bundle().apply {
            putSerializable("data", data)
        }
        Router.getInstance(requireContext(), bundle).run {
            route("FUND_TRANSFER_DIFF_BANK_MOBILE_NUMBER")
        }
    }

    /**
     * Unlike the other-bank routes, the map also names the transfer type and service code, e.g.
     * {transferType=sameBank, serviceCode=ACCOUNT_TRANSFER}, plus accountNumber when one was
     * passed.
     */
    private fun routeToSameBankAccountTransfer() {
        if (LoginSession.isWalletUser) {
            navigationProvider.navigate(
                Navigator(
                    navigation = "MODSIGN",
                    title = resources.getString(R.string.title_upgrade_account),
                    url = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                )
            )
            return
        }
        val transferType = "sameBank"
        val data = hashMapOf<String, Any>().apply {
            put("transferType", transferType)
            put("serviceCode", "ACCOUNT_TRANSFER")
            if (accountNumber.isNotEmpty())
                put("accountNumber", accountNumber)
        }
        val bundle = Bundle().apply {
            putSerializable("data", data)
        }
        Router.getInstance(requireContext(), bundle).run {
            route("FUND_TRANSFER_SAME_BANK_ACCOUNT_TRANSFER")
        }
    }

    /**
     * Same-bank route for the MOBILE_NUMBER channel; it differs from the account route only in the
     * serviceCode FONEPAY_DIRECT and the target code.
     */
    private fun routeToSameBankFonepayDirect() {
        if (LoginSession.isWalletUser) {
            navigationProvider.navigate(
                Navigator(
                    navigation = "MODSIGN",
                    title = resources.getString(R.string.title_upgrade_account),
                    url = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                )
            )
            return
        }
        val transferType = "sameBank"
        val data = hashMapOf<String, Any>().apply {
            put("transferType", transferType)
            if (accountNumber.isNotEmpty())
                put("accountNumber", accountNumber)
            put("serviceCode", "FONEPAY_DIRECT")
        }
        val bundle = Bundle().apply {
            putSerializable("data", data)
        }
        Router.getInstance(requireContext(), bundle).run {
            route("FUND_TRANSFER_SAME_BANK_MOBILE_NUMBER")
        }
    }

    /**
     * Reads the passive provider's last known location and stores its coordinates, then the
     * address fetched for them. Any exception is logged and swallowed, including the
     * NullPointerException that Kotlin's !! throws on a null location. In that case nothing is
     * saved and the caller carries on.
     */
    private fun saveLocationIfLocationPermissionGranted() {
        try {
            val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location: Location? =
                locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            locationUc.saveCurrentLocation(location!!.latitude, location.longitude)
            val currentAddress =
                CommonUtils.fetchCurrentAddress(
                    requireContext(),
                    location.latitude,
                    location.longitude
                )
            // Saved after the coordinates, so a failure in the address lookup leaves the
            // coordinates stored without an address.
            locationUc.saveCurrentAddress(currentAddress)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    override fun setupEventListeners() {
    }

    /**
     * Reads the account number passed by getInstance, then requests the menu group; the
     * groupedMenus observer takes over from there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key check keeps the default empty string when the fragment was built without
        // getInstance.
        if (arguments != null && requireArguments().containsKey("accountNumber")) {
            accountNumber = requireArguments().getString("accountNumber")!!
        }
        menuVm.getMenusByGroupCode(GROUP_CODE)
    }

    /**
     * Wires the asynchronous results used by this fragment; each flow started elsewhere in the
     * class finishes in one of these observers.
     */
    override fun setupObservers() {
        crossBorderFundTransferVm.loading.observe(this, loadingObs)
        // The isSuccess check decides only whether vpaInquiryApi is replaced; setupRecyclerView
        // runs on every response.
        crossBorderFundTransferVm.vpaInquiryApiResponse.observe(this) {
            if (it.isSuccess) {
                vpaInquiryApi = it
                setupRecyclerView()
            } else {
                setupRecyclerView()
            }
        }
        // A failed inquiry is only logged. The list is still drawn, because in the generic flow
        // drawing waits on this inquiry and would otherwise never happen.
        crossBorderFundTransferVm.vpaInquiryApiFailure.observe(this) {
            Logger.error(it)
            setupRecyclerView()
        }
        menuVm.groupedMenus.observe(this) { groupedMenus ->
            listMenus = groupedMenus[GROUP_CODE]?.toMutableList()
            // With the generic flow on and CROSSBORDER_PAYMENT_INR in the customer features, the
            // list is drawn only after the VPA inquiry completes. This lets setupRecyclerView
            // filter on eligibility. A failed or unsuccessful inquiry still draws the list with
            // the previous inquiry data.
            if (ApplicationConfiguration.enableP2pPaymentGenericFlow && ApplicationConfiguration.customerFeatureList.contains(
                    "CROSSBORDER_PAYMENT_INR"
                )
            ) {
                crossBorderFundTransferVm.p2pVpaInquiry()
            } else {
                setupRecyclerView()
            }
        }
        // Receives the result of crossBorderStatus in the non-generic flow. Enabled continues to
        // the permission and location checks, disabled shows the disabled page, and an exception
        // shows its message in a dialog.
        preferenceVm.run {
            loading.observe(this@SendMoneyOperationFragment, loadingObs)
            crossBorderEnabled.observe(this@SendMoneyOperationFragment) {
                openCrossBorderFTMenu()
            }
            crossBorderDisabled.observe(this@SendMoneyOperationFragment) {
                showFeatureDisabledPage()
            }
            crossBorderException.observe(this@SendMoneyOperationFragment) {
                NotificationUtils.errorDialog(requireContext(), it.message)
            }
        }

        paymentVm.run {
            loading.observe(this@SendMoneyOperationFragment, loadingObs)
            // Opens the token response's pathUrl as an in-app merchant web view with the Fonepay
            // payment title.
            fonepayUserTokenSuccess.observe(this@SendMoneyOperationFragment) {
                Router.getInstance(requireContext())
                    .openInWebViewMerchantAfterLogin(
                        it.pathUrl,
                        getString(R.string.cr_fe_pay_title_fonepay_payment)
                    )
            }
            fonepayUserTokenFailure.observe(this@SendMoneyOperationFragment) {
                NotificationUtils.errorDialog(requireContext(), it.message)
            }
        }

        filterMerchantVm.run {
            loading.observe(this@SendMoneyOperationFragment, loadingObs)
            // Acts only on content that getContentIfNotHandled returns. Merchants whose code is in
            // featureMerchants are routed by code; all others open the MERCHANT_PAYMENT activity
            // with the merchant in the "data" extra.
            openMerchant.observe(this@SendMoneyOperationFragment) {
                it?.getContentIfNotHandled()?.let { merchant ->
                    if (menuConfig.featureMerchants.contains(merchant.code)) {
                        Router.getInstance(requireContext()).run {
                            route(merchant.code)
                        }

                    } else {
                        // Passes an empty string, not the fragment's accountNumber, for the
                        // account.
                        val data = hashMapOf<String, Any>().apply {
                            put("accountNumber", "")
                            put("merchant", merchant)
                        }
                        val intent = Intent(
                            requireContext(),
                            ApplicationConfiguration.getActivityFromCode("MERCHANT_PAYMENT")
                        ).apply {
                            putExtra("data", data)
                        }
                        requireContext().run {
                            startActivity(intent)
                        }
                    }
                }
            }
            // A merchant group opens the merchant list screen, with the group's name as the first
            // argument and the group itself as the last.
            openMerchantList.observe(this@SendMoneyOperationFragment) {
                it?.getContentIfNotHandled()?.let { merchantGroup ->
                    val merchants = merchantGroup.merchants
                    val total = merchantGroup.name
                    Router.getInstance(requireContext()).openMerchantList(
                        total,
                        merchants,
                        null,
                        merchantGroup
                    )
                }
            }
            // When the search finds no merchant, routing falls back to the tapped menu itself
            // through openedMenu.
            merchantNotFound.observe(this@SendMoneyOperationFragment) {
                it?.getContentIfNotHandled()?.let { isNotFount ->
                    if (isNotFount) {
                        routeMenu()
                    }
                }
            }
        }
    }

    /**
     * The fixed size and a vertical linear layout are set once here; setupRecyclerView later only
     * swaps the adapter.
     */
    override fun setupViews() {
        mBinding.rvSendMOneyOperation.setHasFixedSize(true)
        mBinding.rvSendMOneyOperation.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Builds the adapter from a copy of listMenus, so the removal below never changes the stored
     * list, and a later redraw starts again from the full group.
     */
    private fun setupRecyclerView() {
        if (listMenus == null || listMenus.isNullOrEmpty()) return
        val menus = listMenus!!.toMutableList()

        // Hide cross-border transfer when the user is not eligible for outward payments
        if (ApplicationConfiguration.enableP2pPaymentGenericFlow &&
            ApplicationConfiguration.customerFeatureList.contains("CROSSBORDER_PAYMENT_INR") &&
            vpaInquiryApi.details.isNotEmpty() &&
            vpaInquiryApi.details.first().outwardEligibility.equals("N", true)
        ) {

            // Removes every CROSS_BORDER_FT row, e.g. [SBFT, CROSS_BORDER_FT, OBFT] becomes [SBFT,
            // OBFT]. The iterator's remove lets rows be dropped during the loop without breaking
            // traversal.
            val iterator = menus.iterator()
            while (iterator.hasNext()) {
                val menu = iterator.next()
                if (menu.code == "CROSS_BORDER_FT") {
                    iterator.remove()
                }
            }
        }

        // Reached only after the early-return check above has passed.
        mBinding.sendMoneyOperationContainer.visibility = View.VISIBLE
        mBinding.rvSendMOneyOperation.adapter =
            GenericRecyclerAdapter(
                menus,
                R.layout.row_send_money_operation
            ) { itemBinding: RowSendMoneyOperationBinding, itemModel: Menu, _ ->
                itemBinding.fgSdMnDbWalletTitle.text = itemModel.name
                itemBinding.fgSdMnDbWalletBody.text = itemModel.description
                itemBinding.fgSdMnDbWalletImg.loadMenu(itemModel)
                itemBinding.fgSdMnDbWalletImg.tintMenuCompat(itemModel) {
                    tintWithActionColor()
                }
                itemBinding.fgSdMnDbWalletCard.setOnClickListener {
                    // FP rows take the Fonepay token path. MG rows record the row for the
                    // not-found fallback and start a merchant search. Every other type goes to
                    // code-based routing.
                    when (itemModel.menuType) {
                        "FP" -> {
                            onCategoryClicked(itemModel)
                        }

                        "MG" -> {
                            openedMenu = itemModel
                            filterMerchantVm.searchMerchants(itemModel.code)
                        }

                        else -> {
                            routeSendMoneyOperationsMenu(itemModel)
                        }
                    }
                }
            }
    }

    /**
     * Opens the channel picker for SBFT, OBFT or OBFTNPS. The listener compares the picked channel
     * code ignoring case and maps it to one of six route helpers; any other channel code does
     * nothing. Both checks in each branch run, but a code can match at most one of them.
     */
    private fun showChannelServicesSheet(menuCode: String) {
        FundTransferChannelSelectionBS(code = menuCode, listener = { channelCode ->
            when (menuCode) {
                "SBFT" -> {
                    if (channelCode.equals("ACCOUNT_NUMBER", ignoreCase = true)) {
                        routeToSameBankAccountTransfer()
                    }
                    if (channelCode.equals("MOBILE_NUMBER", ignoreCase = true)) {
                        routeToSameBankFonepayDirect()
                    }
                }

                "OBFT" -> {
                    if (channelCode.equals("ACCOUNT_NUMBER", ignoreCase = true)) {
                        routeToOtherBankUsingAccountTransfer()
                    }
                    if (channelCode.equals("MOBILE_NUMBER", ignoreCase = true)) {
                        routeToOtherBankUsingMobileNumber()
                    }
                }

                "OBFTNPS" -> {
                    if (channelCode.equals("ACCOUNT_NUMBER", ignoreCase = true)) {
                        routeToNpsUsingAccountNumber()
                    }
                    if (channelCode.equals("MOBILE_NUMBER", ignoreCase = true)) {
                        routeToNpsUsingMobileNumber()
                    }
                }
            }
        }).show(childFragmentManager, "personalize_qr_option")
    }

    /**
     * Registers the disabled-page fragment class under SEND_MONEY_CROSS_BORDER_DISABLED in a copy
     * of fragmentMap, stores the copy back, and then routes by that same key.
     */
    private fun showFeatureDisabledPage() {
        val fragment = SendMoneyCrossBorderDisabledFragment.getInstance()
        val data = ApplicationConfiguration.fragmentMap.toMutableMap()
            .apply {
                this["SEND_MONEY_CROSS_BORDER_DISABLED"] = fragment.javaClass
            }
        ApplicationConfiguration.fragmentMap = data

        // The bundle gives the page its title, description and second action label from string
        // resources.
        val bundle = Bundle().apply {
            putString(
                "REQUEST_SUCCESS_TITLE",
                getString(R.string.cr_label_feature_disabled)
            )
            putString(
                "REQUEST_SUCCESS_DESCRIPTION",
                getString(R.string.cr_label_permission_feature_disabled_desc)
            )
            putString(
                "REQUEST_SUCCESS_ACTION_TWO_TEXT",
                getString(R.string.cr_label_enable_feature)
            )
        }

        Router.getInstance(requireContext(), bundle)
            .run {
                route("SEND_MONEY_CROSS_BORDER_DISABLED")
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_send_money_operation
    }
}
