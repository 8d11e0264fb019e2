/*
 * Handles a deep link that carries a QR for a FoneLoan buy-now-pay-later purchase, with the
 * container view kept hidden. onCreate records the link in ApplicationConfiguration and parses its
 * query parameters. A logged-in user's qrdata value is verified through SmartQrVm, and anyone else
 * is sent to LOGIN with a FoneLoan menu that holds the parameters. The observers chain the
 * replies: a FoneLoan verification success stores the merchant, amount and product, then asks
 * LoanApplyVmV2 for EMI periods, whose success routes to the eligibility check with those stored
 * values. Failures go to NotificationUtils.errorDialogActivityFinish.
 */
package com.dalbetra.banksmart.android.appcore

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMIPeriodsV2
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.menu.v3.login.SelectedMenuContainer
import com.dalbetra.bankxp.android.scan_to_pay.SmartQrVm
import org.koin.android.ext.android.inject

class FoneloanBNPLQrDeepLinkActivity : BaseActivity<ActivityContainerBinding>() {

    private val smartQrVm: SmartQrVm by inject()
    private val loanApplyVmV2 by inject<LoanApplyVmV2>()

    /**
     * These three are filled by handleFoneloanVerificationSuccess and read by
     * processFoneloanBNPLQr. They stay empty strings until a FoneLoan verification reply arrives.
     */
    private var merchantCode = ""
    private var productAmount = ""
    private var productCode = ""

    override fun getLayoutId(): Int = com.dalbetra.bankxp.android.foneloanv2.R.layout.activity_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This class never makes the container visible again; only dialogs and routing follow.
        mBinding.container.visibility = View.GONE

        if (intent != null && intent.data != null) {
            // Both settings are recorded before handleFoneLoanBnplQrDeepLink runs, so they are set
            // whichever branch it takes.
            ApplicationConfiguration.setSkipRoadBlockerInLogin(true)
            ApplicationConfiguration.setFoneloanBnplQrDeeplinkData(intent.data)

            handleFoneLoanBnplQrDeepLink(intent.data!!)
        } else {
            NotificationUtils.errorDialogActivityFinish(
                this,
                getString(com.dalbetra.bankxp.android.foneloanv2.R.string.cr_label_we_could_not_proceed_your_request_try_later)
            )
        }
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
    }

    /**
     * Both view models share the same loading observer. The SmartQrVm replies feed the
     * LoanApplyVmV2 request, so the two groups form one chain.
     */
    override fun setupObservers() {
        smartQrVm.loading.observe(this, getLoadingObs())

        smartQrVm.foneloanQrVerificationApiSuccess.observe(this) {
            handleFoneloanVerificationSuccess(it)
        }

        smartQrVm.smartQrVerificationApiSuccess.observe(this) {
            routeToSmartQrPayment(it)
        }

        smartQrVm.userNotLoggedIn.observe(this) {
            showLoginRequiredError(it)
        }

        smartQrVm.smartQrVerificationApiFailure.observe(this) {
            showSmartQrFailure(it)
        }

        //loan apply vm observer
        loanApplyVmV2.loading.observe(this, getLoadingObs())

        loanApplyVmV2.emiPeriodsSuccess.observe(this) {
            onEmiPeriodsLoaded(it)
        }

        loanApplyVmV2.emiPeriodsFailure.observe(this) {
            showEmiPeriodsFailure(it)
        }
    }

    // SmartQrVm: handle foneloan verification success
    private fun handleFoneloanVerificationSuccess(apiModel: SmartQrVerificationApi) {

        // store the required params to be used when routing to the eligibility check
        merchantCode = apiModel.merchantCode
        productAmount = apiModel.amount
        productCode = apiModel.productCode

        // Example: a reply with merchantCode M1, productCode P1 and amount 500 gives
        // {isBNPLTransaction=Y, merchantCode=M1, productCode=P1, productAmount=500}.
        val param = hashMapOf<String, String>().apply {
            this["isBNPLTransaction"] = "Y"
            this["merchantCode"] = apiModel.merchantCode
            this["productCode"] = apiModel.productCode
            this["productAmount"] = apiModel.amount
        }

        // The fields above are stored before this request, so processFoneloanBNPLQr, which runs
        // when emiPeriodsSuccess fires, sees this reply's values.
        loanApplyVmV2.emiPeriods(apiModel.amount, "N", param)

    }

    // SmartQrVm: smart qr api verification success
    private fun routeToSmartQrPayment(apiModel: SmartQrVerificationApi) {
        // This is the route for the smartQrVerificationApiSuccess case, kept separate from the
        // FoneLoan verification reply.
        val bundle = bundleOf("txnInitiateType" to "QR")
        val router = Router.getInstance(this, bundle)
        router.route("SMART_QR_PAYMENT")
    }

    // SmartQrVm: errorState LOGIN REQUIRED
    private fun showLoginRequiredError(isNotLoggedIn: Boolean) {
        NotificationUtils.errorDialogActivityFinish(
            this,
            getString(com.dalbetra.bankxp.android.scan_to_pay.R.string.error_scan_2_pay_login)
        )
    }

    // SmartQrVm: verifyQr failure
    private fun showSmartQrFailure(apiModel: ApiModel) {
        NotificationUtils.errorDialogActivityFinish(this, apiModel.message)
    }


    private fun onEmiPeriodsLoaded(response: EMIPeriodsV2) {
        // Proceed to FoneLoan flow
        processFoneloanBNPLQr()
    }

    // LoanApplyVmV2 : api failure / EMI Periods
    private fun showEmiPeriodsFailure(apiModel: ApiModel) {
        NotificationUtils.errorDialogActivityFinish(this, apiModel.message)
    }


    // route to the foneloan QR eligibility check with the stored params
    private fun processFoneloanBNPLQr() {
        // The map is passed under the bundle key data, with IS_FROM_DEEP_LINK=Y added to the three
        // stored values.
        val data = HashMap<String, String>().apply {
            put("merchantCode", merchantCode)
            put("productAmount", productAmount)
            put("productCode", productCode)
            put("IS_FROM_DEEP_LINK", "Y")
        }
        Router.getInstance(this, bundleOf("data" to data)).upTo(ApplicationConfiguration.getActivityFromCode("FONECREDIT_LOAN_ELIGIBILITY_VERIFY_FOR_FONELOAN_QR"))
    }

    private fun handleFoneLoanBnplQrDeepLink(deepLinkData: Uri) {
        // Example: ?qrdata=ABC&lang=en gives {qrdata=ABC, lang=en}. A name whose getQueryParameter
        // value is null is left out, and a repeated name keeps only its first value.
        val map = hashMapOf<String, String?>()
        deepLinkData.queryParameterNames.forEach { paramName ->
            paramName?.let {
                deepLinkData.getQueryParameter(paramName)?.let {
                    map.put(paramName, it)
                }
            }
        }
        if (LoginSession.isUserLoggedIn()) {
            val qrData = map["qrdata"]
            // A missing qrdata parameter ends the flow with an error and makes no verification
            // call.
            if (qrData == null) {
                NotificationUtils.errorDialogActivityFinish(
                    this,
                    getString(com.dalbetra.bankxp.android.foneloanv2.R.string.cr_label_we_could_not_proceed_your_request_try_later)
                )
                return
            }
            val params = HashMap<String, String>()
            // Example: qrdata ABC is sent as {qrString=ABC}.
            params["qrString"] = qrData
            smartQrVm.verifyQr(params)
        } else {
            routeMenu(
                Menu(
                    name = "MENU_FONELOAN",
                    code = "MENU_FONELOAN",
                    menuType = "MENU_FONELOAN",
                    data = map
                )
            )

        }
    }

    private fun routeMenu(menu: Menu) {
        SelectedMenuContainer.apply {
            clearData()
            selectedMenu(menu)
        }
        // The LOGIN route carries FROM_NOTIFICATION=true and uses upToClearTask, while the menu
        // with the deep-link parameters is held in SelectedMenuContainer.
        val bundle = bundleOf("FROM_NOTIFICATION" to true)
        val router = Router.getInstance(this, bundle)
        router.upToClearTask(
            ApplicationConfiguration.getActivityFromCode(
                "LOGIN"
            )
        )
    }


}
