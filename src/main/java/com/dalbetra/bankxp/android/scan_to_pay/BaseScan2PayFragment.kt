/*
 * Runs a QR scan-to-pay screen. A ZXing camera view, or a gallery image read by a Play Services
 * barcode detector, produces a raw result that handleResult hands to Scan2PayVm for
 * classification. The view model publishes one LiveData per QR kind (bank account, merchant, NEPS,
 * smart, FoneLoan, eSewa, Khalti, QR login), and setupObservers either forwards each one to
 * another verification view model or routes straight to a screen. The camera is stopped as soon as
 * a result arrives, and the error and cancel paths call resumeCamera so scanning starts again. The
 * cross-border consent and FoneLoan flows keep interim data in fields between asynchronous
 * callbacks and activity results.
 */
package com.dalbetra.bankxp.android.scan_to_pay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.dynamix.core.navigation.Navigator
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.constants.IntegerConstants
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.domain.model.ConvergentQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.QRInfo
import com.dalbetra.banksmart.android.core.domain.model.QrTypeInfo
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.AlertDialogUtils
import com.dalbetra.banksmart.android.core.utils.Event
import com.dalbetra.banksmart.android.core.utils.ImageUtils
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.utils.PermissionUtils
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.banksmart.android.core.vm.p2p_vpa.CrossBorderFundTransferVm
import com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2
import com.dalbetra.bankxp.android.scan_to_pay.personalize_qr.PersonalizeQrOptionBottomsheetFragment
import com.dalbetra.bankxp.android.scan_to_pay.personalize_qr.PersonalizeQrPayViaBottomsheetFragment
import com.google.gson.Gson

import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.BarcodeDetector

import java.util.ArrayList
import java.util.HashMap

import me.dm7.barcodescanner.zxing.ZXingScannerView

import org.json.JSONObject

import org.koin.android.ext.android.inject

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.ResultPoint

/**
 * Base for scan screens whose subclasses supply the scanner container, the ZXing view and the
 * permission placeholder. The class is also the ZXing result handler, so every decoded camera
 * frame arrives in handleResult.
 */
abstract class BaseScan2PayFragment<B : ViewDataBinding> : BaseFragment<B>(),
    ZXingScannerView.ResultHandler {

    /**
     * The view models are injected lazily through Koin, so each one is resolved on first access.
     * In practice that happens in setupObservers or in the flows that start from it.
     */
    protected val scan2PayVm: Scan2PayVm by inject()
    protected val gson: Gson by inject()
    protected val nepsQRVm: NepsQRVm by inject()
    private val smartQrVm: SmartQrVm by inject()
    protected val menuVm: MenuVm by inject()
    protected val initialDataVm: InitialDataVm by inject()
    private val bookPaymentVm : BookPaymentVm by inject()
    private val crossBorderFundTransferVm : CrossBorderFundTransferVm by inject()
    private val loanApplyVmV2: LoanApplyVmV2 by inject()

    /**
     * Holds the payment being built up. processQRInfo fills in the merchant data, makePayment adds
     * qrInfo, and the authentication result adds txnPin before scan2PayVm.makePayment sends it.
     * Each step replaces it with copy(), so earlier fields carry over.
     */
    protected var convergentPayment: ConvergentPayment = ConvergentPayment()
    /**
     * Set when a login QR is classified and read later when the login API succeeds. It therefore
     * always holds the id of the most recent login QR.
     */
    private var qrLoginId: String = ""
    /**
     * Filled by menuVm. While it is empty, a bank account QR gets the simple two-option alert
     * dialog instead of the personalize bottom sheets.
     */
    private var personalizeQrChannelMenus: List<Menu> = emptyList()
    /**
     * Request body for the cross-border consent flow. It is filled on consent acceptance, gains
     * bookingId after booking and txnPassword after authentication, and is then sent by
     * onAuthenticated.
     */
    private var consentQrRequestData: MutableMap<String, Any> = mutableMapOf()
    /**
     * Last successful merchant verification. It is read after booking to check consent.txnAuth,
     * and after the cross-border consent succeeds to continue with the original payment.
     */
    private var globalConvergentQrVerificationApi = ConvergentQrVerificationApi()
    /**
     * Comes from the initial data. It stays false until that data arrives, so a verification that
     * finishes earlier skips the consent branch.
     */
    private var isFonepayP2mConsentRequired : Boolean = false
    /**
     * These three FoneLoan values are saved on verification success because processFoneloanQr runs
     * only after the asynchronous EMI period call returns.
     */
    private var foneloanMerchantCode : String = ""
    private var foneloanProductAmount : String = ""
    private var foneloanProductCode : String = ""

    /**
     * Shown when camera permission is granted. permissionContainer is shown otherwise, and setView
     * toggles between the two.
     */
    abstract val scannerContainer: View
    abstract val scannerView: ZXingScannerView
    abstract val permissionContainer: View
    /**
     * Rebuilt on every onViewCreated and used only to decode images returned by the image picker.
     */
    protected var detector: BarcodeDetector? = null
    /**
     * Set only when an image result arrives and passed to validateQR. It is reset after each
     * validation or failure, so later camera scans are not treated as gallery scans.
     */
    private var isFromGallery: Boolean = false

    /**
     * Wrapped in Event and emitted once per view creation so observers can react to the view being
     * ready.
     */
    val viewLoaded = SingleLiveEvent<Event<Boolean>>()

    /**
     * Signals that the view is loaded, rebuilds the gallery detector and starts loading initial
     * data. The previous detector is released first so that repeated view creation does not leave
     * an old detector holding its resources.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLoaded.value = Event(true)
        // 272: barcode formats handled when decoding images picked from the gallery
        detector?.release()
        detector = BarcodeDetector.Builder(requireContext()).setBarcodeFormats(272).build()
        // Its result sets isFonepayP2mConsentRequired through the initialData observer.
        initialDataVm.executeInitialData()
    }

    /**
     * setView decides between scanner and permission UI, so the check is repeated whenever views
     * are set up.
     */
    override fun setupViews() {
        setView()
    }

    /**
     * Wires every result stream of the scan flow. handleResult stops the camera before validation,
     * so each failure observer shows its message and calls resumeCamera. Without that call the
     * scanner would stay frozen after an error.
     */
    override fun setupObservers() {
        scan2PayVm.loading.observe(this, loadingObs)

        // Network and general failures from Scan2PayVm show the view model's message rather than a
        // fixed string.
        scan2PayVm.networkAndFailureError.observe(this, Observer {
            NotificationUtils.showErrorInfo(requireContext(), it.message)
            resumeCamera()
        })

        // A QR that needs a logged-in user, scanned while logged out, gets a fixed login error.
        scan2PayVm.notLoggedIn.observe(this, Observer {
            NotificationUtils.showErrorInfo(
                requireContext(),
                getString(R.string.error_scan_2_pay_login)
            )
            resumeCamera()
        })

        // Raised when no QR kind matches.
        scan2PayVm.invalidQR.observe(this, Observer {
            NotificationUtils.showErrorInfo(
                requireContext(),
                getString(R.string.error_invalid_qr)
            )
            resumeCamera()
        })

        // Bank Account QR
        scan2PayVm.bankAccountQr.observe(this, bankAccountQr)
        // Wallet account QRs skip the chooser and route directly to the wallet transfer screen.
        scan2PayVm.bankAccountWalletQr.observe(this, bankAccountWalletQr)
        // Raised for bank account QRs that fail validation; the message comes from the view model.
        scan2PayVm.invalidBankAccountQr.observe(this, Observer {
            NotificationUtils.showErrorInfo(requireContext(), it.message)
            resumeCamera()
        })

        // Merchant QR
        scan2PayVm.merchantQR.observe(this, Observer { qrCode ->
            scan2PayVm.verifyQr(qrCode)
        })

        // The emitted value is turned into a string and parsed by Gson into QrTypeInfo. It is then
        // passed as the Parcelable data extra, together with txnInitiateType "QR", to the activity
        // that configuration maps to this code.
        scan2PayVm.qrTypeInfoQR.observe(this, Observer { qrTypeInfo ->
            val qrTypeInfoJson = gson.fromJson(qrTypeInfo.toString(), QrTypeInfo::class.java)
            Bundle().apply {
                putParcelable("data", qrTypeInfoJson)
                putString("txnInitiateType", "QR")
                Router.getInstance(requireContext(), this)
                    .upTo(ApplicationConfiguration.getActivityFromCode("QR_TYPE_FUND_TRANSFER"))
            }
        })

        // The configured message is used when it is not empty; otherwise the bundled string
        // resource is shown.
        scan2PayVm.invalidQrTypeInfoQR.observe(this, Observer {
            var errorMessage =
                ApplicationConfiguration.getTellerQrImageSelectionFromGalleryMessage()
            if (errorMessage.isEmpty())
                errorMessage =
                    getString(R.string.cr_label_you_are_not_allowed_to_scan_a_teller_qr_uploaded_from_gallery_please_use_your_camera_to_scan)

            NotificationUtils.showErrorInfo(requireContext(), errorMessage)
            resumeCamera()
        })
        // Stores the verification for later steps, then decides whether consent comes first. When
        // consent is required, status "N" opens the consent sheet, and status "E" shows a dialog
        // titled with the consent-expired text where Proceed continues the payment and Cancel
        // resumes the camera. Any other status, or consent not being required, goes straight to
        // onProcessFonepayQr.
        scan2PayVm.verifyQRCodeSuccessResponse.observe(this, Observer {
            globalConvergentQrVerificationApi = it
            if(isFonepayP2mConsentRequired) {
                when (it.consent.status){
                    "N" -> {
                        showCountryConsentSheet(it)
                    }
                    "E" -> {
                        NotificationUtils.successDialogCallback(
                            requireContext(),
                            it.consent.message,
                            R.string.cr_label_consent_expired,
                            getString(R.string.action_proceed),
                            getString(R.string.action_cancel),
                            object : NotificationUtils.PositiveNegativeDialogCallBack {
                                override fun cancelClickedCallback() {
                                    resumeCamera()
                                }

                                override fun positiveClickedCallback(dialog: Dialog) {
                                    onProcessFonepayQr(it)
                                }
                            })
                    }
                    else -> {
                        onProcessFonepayQr(it)
                    }
                }
            } else {
                onProcessFonepayQr(it)
            }
        })

        // Cancel Convergent Payment
        scan2PayVm.convergentCancelResponse.observe(this, Observer {
            // A cancelled convergent payment (see onActivityResult) shows the returned message and
            // restarts scanning.
            NotificationUtils.showErrorInfo(requireContext(), it.message)
            resumeCamera()
        })

        // The same payment-outcome observers are reused below for crossBorderFundTransferVm, so
        // both flows report results the same way.
        scan2PayVm.successPaymentInvoice.observe(this, paymentSuccessInvoiceListObs)
        scan2PayVm.failurePaymentInvoice.observe(this, paymentFailureInvoiceListObs)
        scan2PayVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        scan2PayVm.successPayment.observe(this, paymentSuccessObs)
        scan2PayVm.failurePayment.observe(this, paymentFailureObs)
        scan2PayVm.failurePaymentSocketTimeOutError.observe(
            this,
            failurePaymentServerErrorObs
        )

        // NEPS QR
        scan2PayVm.nepsQR.observe(this, Observer {
            // NEPS QRs are verified by a separate view model; its loading state drives the same
            // loader.
            nepsQRVm.verifyQr(it)
        })
        // Several view models share loadingObs, so whichever one is busy shows the loader.
        nepsQRVm.loading.observe(this, loadingObs)
        // The verified NEPS data travels as a Serializable under "data" to the NEPS_QR_PAYMENT
        // route.
        nepsQRVm.nepsQRCodeVerified.observe(this, Observer {
            val bundle = Bundle().apply {
                putString("txnInitiateType", "QR")
                putSerializable("data", it)
            }
            Router.getInstance(requireContext(), bundle).route("NEPS_QR_PAYMENT")
        })
        // Verification failure restarts scanning after showing the message.
        nepsQRVm.nepsQRCodeVerificationFailure.observe(this, Observer {
            NotificationUtils.showErrorInfo(requireContext(), it.message)
            resumeCamera()
        })
        // Load Esewa
        scan2PayVm.esewaQrTypeInfo.observe(this, Observer { eSewaTypeInfo ->
            val eSewaQrTypeInfoJson =
                gson.fromJson(eSewaTypeInfo.toString(), QrTypeInfo::class.java)
            // The Menu only supplies a title for the next screen; the wallet id parsed from the QR
            // goes under "eSewaId".
            val loadEsewaMenu = Menu(title = getString(R.string.scan_pay_label_load_esewa))
            Bundle().apply {
                putParcelable("menuData", loadEsewaMenu)
                putString("eSewaId", eSewaQrTypeInfoJson.eSewaId)
                putString("txnInitiateType", "QR")
                Router.getInstance(requireContext(), this)
                    .upTo(ApplicationConfiguration.getActivityFromCode("LOAD_ESEWA_THROUGH_QR"))
            }
        })
        // Load Khalti
        scan2PayVm.khaltiQrTypeInfo.observe(this, Observer { khaltiTypeInfo ->
            val khaltiQrTypeInfoJson =
                gson.fromJson(khaltiTypeInfo.toString(), QrTypeInfo::class.java)
            // Same shape as the eSewa route, but the id goes under "khaltiId" and the activity
            // comes from a different configuration code.
            val loadKhaltiMenu = Menu(title = getString(R.string.scan_pay_label_load_khalti))
            Bundle().apply {
                putParcelable("menuData", loadKhaltiMenu)
                putString("khaltiId", khaltiQrTypeInfoJson.khaltiId)
                putString("txnInitiateType", "QR")
                Router.getInstance(requireContext(), this)
                    .upTo(ApplicationConfiguration.getActivityFromCode("LOAD_KHALTI_THROUGH_QR"))
            }
        })

        // Qr Login
        scan2PayVm.qrLoginInfo.observe(this, Observer { qrLoginQuery ->
            qrLoginId = qrLoginQuery["qrLoginId"].toString()
            // qrLoginId is saved before the call so the success observer can forward it; the whole
            // query map is sent with the book code.
            scan2PayVm.qrLogin("QR_LOGIN_BOOK", qrLoginQuery)
        })

        // Qr Login Info Failure
        scan2PayVm.qrLoginInfoFailure.observe(this, Observer { errorMessage ->
            NotificationUtils.errorDialog(requireContext(), errorMessage)
            resumeCamera()
        })

        // Qr Login API Success
        scan2PayVm.qrLoginApiSuccess.observe(this, Observer { qrLoginApi ->
            Bundle().apply {
                // The login API response goes as a Parcelable together with the id captured when
                // the QR was read.
                putParcelable("qrData", qrLoginApi)
                putString("qrLoginId", qrLoginId)
            }.also { bundle ->
                Router.getInstance(ctx, bundle).route("QR_LOGIN_WEB_VERIFY")
            }
        })

        // Qr Login API Failure
        scan2PayVm.qrLoginApiFailure.observe(this, Observer {
            // A failed login call shows the message and resumes scanning.
            NotificationUtils.showErrorInfo(requireContext(), it.message)
            resumeCamera()
        })

        // Smart QR
        scan2PayVm.smartQR.observe(this, Observer {
            // Smart QRs go through smartQrVm, which publishes success, failure and not-logged-in
            // results separately.
            smartQrVm.verifyQr(it)
        })
        smartQrVm.loading.observe(this, loadingObs)
        // On success the bundle carries only txnInitiateType to SMART_QR_PAYMENT.
        smartQrVm.smartQrVerificationApiSuccess.observe(this, Observer {
            Bundle().apply {
                putString("txnInitiateType", "QR")
            }.also { bundle ->
                Router.getInstance(requireContext(), bundle).route("SMART_QR_PAYMENT")
            }
        })
        // A failed smart QR verification shows the message and resumes scanning.
        smartQrVm.smartQrVerificationApiFailure.observe(this, Observer {
            NotificationUtils.showErrorInfo(requireContext(), it.message)
            resumeCamera()
        })

        // Caches the channel menus; bankAccountQr and openFundTransferChannelSheet read this
        // field.
        menuVm.personalizeQrChannelMenus.observe(this, Observer {
            this.personalizeQrChannelMenus = it
        })

        // Observed with viewLifecycleOwner, unlike the other observers, which use the fragment
        // itself.
        initialDataVm.initialData.observe(viewLifecycleOwner, Observer { initialData ->
            isFonepayP2mConsentRequired = initialData.hasFonepayP2mConsentRequired
        })

        // Booking is the first network step after the user accepts consent in
        // showCountryConsentSheet.
        bookPaymentVm.loading.observe(this, loadingObs)

        // Adds the booking id to the consent request. If consent.txnAuth equals "Y" ignoring case,
        // the authentication screen opens and onActivityResult finishes the request with the
        // password. Otherwise the request is sent right away without a password.
        bookPaymentVm.bookPaymentSuccess.observe(this , Observer {
            consentQrRequestData["bookingId"] = it.bookingId
            if(globalConvergentQrVerificationApi.consent.txnAuth.equals("Y", true)) {
                authenticatePage(IntegerConstants.CROSS_BORDER_QR_REQ_CODE_AUTHENTICATION)
            } else {
                onAuthenticated(consentQrRequestData)
            }
        })

        // A failed booking shows an error dialog rather than a toast-style message, then restarts
        // scanning.
        bookPaymentVm.bookPaymentFailure.observe(this , Observer {
            NotificationUtils.errorDialog(requireContext() , it.message)
            resumeCamera()
        })

        crossBorderFundTransferVm.loading.observe(this, loadingObs)

        // Once consent is recorded, the stored verification continues into the normal merchant
        // payment path.
        crossBorderFundTransferVm.successPayment.observe(this, Observer {
            onProcessFonepayQr(globalConvergentQrVerificationApi)
        })

        // Cross-border failures use an error dialog and resume the camera.
        crossBorderFundTransferVm.failurePayment.observe(this, Observer {
            NotificationUtils.errorDialog(requireContext(), it.message)
            resumeCamera()
        })

        crossBorderFundTransferVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        crossBorderFundTransferVm.successPaymentInvoice.observe(
            this,
            paymentSuccessInvoiceListObs
        )
        crossBorderFundTransferVm.failurePaymentInvoice.observe(
            this,
            paymentFailureInvoiceListObs
        )
        // Timeouts here get an error dialog; the Scan2PayVm timeout uses
        // failurePaymentServerErrorObs instead.
        crossBorderFundTransferVm.failurePaymentSocketTimeOutError.observe(this,
            Observer {
                NotificationUtils.errorDialog(requireContext(), it.message)
                resumeCamera()
            })

        // FoneLoan QRs need a logged-in user. Only then are they verified through smartQrVm;
        // otherwise the login error is shown and scanning resumes.
        scan2PayVm.foneloanQr.observe(this,  Observer {
            if(LoginSession.isUserLoggedIn()) {
                smartQrVm.verifyQr(it)
            } else {
                NotificationUtils.showErrorInfo(
                    requireContext(),
                    getString(R.string.error_scan_2_pay_login)
                )
                resumeCamera()
            }
        })

        // Saves amount, merchant code and product code for processFoneloanQr, then asks for EMI
        // periods with the BNPL flag "Y" and reCalculate "N". The amount is sent both as
        // extraAmount and in the query map.
        smartQrVm.foneloanQrVerificationApiSuccess.observe(this, Observer {
            foneloanProductAmount = it.amount
            foneloanMerchantCode = it.merchantCode
            foneloanProductCode = it.productCode
            val queryMap = HashMap<String, Any>()
            queryMap["isBNPLTransaction"] = "Y"
            queryMap["merchantCode"] = it.merchantCode
            queryMap["productCode"] = it.productCode
            queryMap["productAmount"] = it.amount
            loanApplyVmV2.emiPeriods(
                extraAmount = it.amount,
                reCalculate = "N",
                hashMap = queryMap
            )
        })

        // smartQrVm can also report a missing login on its own; the handling matches the FoneLoan
        // branch above.
        smartQrVm.userNotLoggedIn.observe(this, Observer {
            NotificationUtils.showErrorInfo(
                requireContext(),
                getString(R.string.error_scan_2_pay_login)
            )
            resumeCamera()
        })

        // The EMI period request's loading state drives the same loader as the scan view models.
        loanApplyVmV2.loading.observe(this, loadingObs)
        // A successful EMI period response triggers the eligibility route built from the saved
        // fields.
        loanApplyVmV2.emiPeriodsSuccess.observe(this, Observer {
            processFoneloanQr()
        })
        // A failed EMI period request shows an error dialog and resumes the camera.
        loanApplyVmV2.emiPeriodsFailure.observe(this, Observer {
            NotificationUtils.errorDialog(requireContext(), it.message)
            resumeCamera()
        })

    }

    /**
     * Builds the eligibility query from the three FoneLoan fields and opens the activity that
     * configuration maps to the eligibility code. The fields must already be set by the
     * verification observer.
     */
    private fun processFoneloanQr() {
        val queryMap = HashMap<String, Any>()
        queryMap["merchantCode"] = foneloanMerchantCode
        queryMap["productAmount"] = foneloanProductAmount
        queryMap["productCode"] = foneloanProductCode
        val servicePath = ApplicationConfiguration.getActivityFromCode("FONECREDIT_LOAN_ELIGIBILITY_VERIFY_FOR_FONELOAN_QR")
        Router.getInstance(ctx, Bundle().apply {
            putSerializable("data", queryMap)
        }).upTo(servicePath)
    }

    /**
     * Parses the verification's qrInfo JSON string into QRInfo and hands it to processQRInfo with
     * the account number returned by verification.
     */
    private fun onProcessFonepayQr(it: ConvergentQrVerificationApi) {
        val qrInfo = it.qrInfo
        // The replaced value is not used; qrInfo is parsed as received.
        qrInfo?.replace("\"", "")
        val qrInfoJson = gson.fromJson(qrInfo, QRInfo::class.java)
        processQRInfo(qrInfoJson, it.accountNumber)
    }

    /**
     * Stops the camera first so no second frame is decoded while this QR is processed. The gallery
     * flag is sent with the result and then cleared, so it applies to this result only.
     */
    override fun handleResult(qrResult: Result) {
        stopCamera()
        scan2PayVm.validateQR(qrResult, isFromGallery)
        isFromGallery = false
    }

    /**
     * Bank account QR: reads the account fields, including the optional CIPS, NPS and NPI bank
     * codes. It offers the personalize sheets when channel menus were loaded, and the plain dialog
     * otherwise.
     */
    private val bankAccountQr = Observer<JSONObject> { accountJson ->
        val map = getAccountData(accountJson, true)
        map["txnInitiateType"] = "QR"
        val bundle = Bundle()
        if (personalizeQrChannelMenus.isNotEmpty()) {
            openActionChooserSheet(map, bundle)
        } else {
            openActionChooserAlertDialog(map, bundle)
        }
    }

    /**
     * Wallet QR: copies accountType from the JSON (getString throws JSONException if it is
     * missing) and routes to "WT" with the map as data.
     */
    private val bankAccountWalletQr = Observer<JSONObject> { accountJson ->
        val accountData = getAccountData(accountJson)
        accountData["accountType"] = accountJson.getString("accountType")
        accountData["txnInitiateType"] = "QR"
        Bundle().apply {
            putSerializable("data", accountData)
            Router.getInstance(requireContext(), this)
                .route("WT")
        }
    }

    /**
     * First personalize sheet. isRouteToAnotherDialog is captured by the callback so that the
     * close event, which follows any choice, resumes the camera only when no second sheet was
     * opened. The second sheet handles its own close.
     */
    private fun openActionChooserSheet(
        map: HashMap<String, Any?>,
        bundle: Bundle
    ) {
        var isRouteToAnotherDialog = false
        bundle.putSerializable("data", map)
        PersonalizeQrOptionBottomsheetFragment { action ->
            when (action) {
                "FUND_TRANSFER" -> {
                    isRouteToAnotherDialog = true
                    openFundTransferChannelSheet(map, bundle, true)
                }

                "CLOSE_SHEET" -> {
                    if (!isRouteToAnotherDialog) {
                        this.resumeCamera()
                    }
                }

                "ADD_FAVOURITE_ACCOUNT" -> {
                    isRouteToAnotherDialog = true
                    openFundTransferChannelSheet(map, bundle, false)
                }
            }
        }.show(
            childFragmentManager, "personalize_qr_option"
        )
    }

    /**
     * Second sheet listing payment channels. It works on a copy so the cached menus keep their
     * full contents. CIPS is dropped when the QR has no bankCodeCIPS, and NPS_USING_ACCOUNT_NUMBER
     * is dropped when it has no bankCodeNPS. For example, a QR with only bankCodeNPS shows no CIPS
     * option.
     */
    private fun openFundTransferChannelSheet(
        map: HashMap<String, Any?>,
        bundle: Bundle,
        isFundTransfer: Boolean
    ) {
        val fundTransferChannelMenu = personalizeQrChannelMenus.toMutableList()
        if(map["bankCodeCIPS"] == null) {
            fundTransferChannelMenu.removeIf {
                it.code.equals("CIPS")
            }
        }
        if(map["bankCodeNPS"] == null) {
            fundTransferChannelMenu.removeIf {
                it.code.equals("NPS_USING_ACCOUNT_NUMBER")
            }
        }
        PersonalizeQrPayViaBottomsheetFragment(fundTransferChannelMenu) {
            when (it) {
                "NPS_TRANSFER" -> {
                    // For a transfer, wallet users are sent to the account upgrade module and
                    // nothing else happens. Otherwise the map's bankCode is overwritten with the
                    // NPS code. The map is the same object already put into the bundle, so the
                    // bank code read from the QR is lost.
                    if (isFundTransfer) {
                        if (LoginSession.isWalletUser()) {
                            val navigator = Navigator(
                                activity = "MODSIGN",
                                activityTitle = resources.getString(R.string.title_upgrade_account),
                                moduleUrl = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                            )
                            navigationProvider.navigate(navigator)
                            return@PersonalizeQrPayViaBottomsheetFragment
                        }
                        // Receiver fields are copied from the QR account fields; accountNumber and
                        // accountName are always set by getAccountData.
                        map["receiverAccountNumber"] = map["accountNumber"].toString()
                        map["receiverName"] = map["accountName"].toString()
                        map["bankCode"] = map["bankCodeNPS"].toString()
                        bundle.putSerializable("data", map)
                        Router.getInstance(requireContext(), bundle)
                            .route("NPS_USING_ACCOUNT_NUMBER")
                    } else {
                        // For the add-linked-account path, only bankCode and serviceCode change
                        // before routing.
                        map["bankCode"] = map["bankCodeNPS"].toString()
                        map["serviceCode"] = "NPS_TRANSFER"
                        routeToAddLinkedAccount(bundle, map)
                    }
                }

                "CIPS" -> {
                    // Same wallet-user check as the NPS branch, but the bank code comes from
                    // bankCodeCIPS and the route is CONNECT_IPS.
                    if (isFundTransfer) {
                        if (LoginSession.isWalletUser()) {
                            val navigator = Navigator(
                                activity = "MODSIGN",
                                activityTitle = resources.getString(R.string.title_upgrade_account),
                                moduleUrl = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                            )
                            navigationProvider.navigate(navigator)
                            return@PersonalizeQrPayViaBottomsheetFragment
                        }
                        map["receiverAccountNumber"] = map["accountNumber"].toString()
                        map["receiverName"] = map["accountName"].toString()
                        map["bankCode"] = map["bankCodeCIPS"].toString()
                        bundle.putSerializable("data", map)
                        Router.getInstance(requireContext(), bundle)
                            .route("CONNECT_IPS")
                    } else {
                        // The add-linked-account path with the CIPS bank code and CONNECT_IPS
                        // service code.
                        map["bankCode"] = map["bankCodeCIPS"].toString()
                        map["serviceCode"] = "CONNECT_IPS"
                        routeToAddLinkedAccount(bundle, map)
                    }
                }

                "FTM" -> {
                    // The internal transfer sends the map unchanged, so it keeps the bankCode read
                    // from the QR.
                    if (isFundTransfer) {
                        if (LoginSession.isWalletUser()) {
                            val navigator = Navigator(
                                activity = "MODSIGN",
                                activityTitle = resources.getString(R.string.title_upgrade_account),
                                moduleUrl = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                            )
                            navigationProvider.navigate(navigator)
                            return@PersonalizeQrPayViaBottomsheetFragment
                        }
                        bundle.putSerializable("data", map)
                        Router.getInstance(requireContext(), bundle)
                            .route("FTSTP")
                    } else {
                        routeToAddLinkedAccount(bundle, map)
                    }
                }
                "CLOSE_SHEET" -> {
                    resumeCamera()
                }

                else -> {
                    // Any other action is only logged.
                    Logger.info(getString(R.string.scan_2_pay_label__personalize_qr_service_not_available))
                }
            }
        }.show(
            childFragmentManager, "personalize_qr_pay_via"
        )
    }

    /**
     * Wallet users are redirected to the upgrade module instead of adding a linked account; others
     * go to ADD_LA with the map as data.
     */
    private fun routeToAddLinkedAccount(
        bundle: Bundle,
        map: HashMap<String, Any?>
    ) {
        if(LoginSession.isWalletUser()) {
            val navigator = Navigator(
                activity = "MODSIGN",
                activityTitle = resources.getString(R.string.title_upgrade_account),
                moduleUrl = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
            )
            navigationProvider.navigate(navigator)
            return
        }
        bundle.putSerializable("data", map)
        Router.getInstance(requireContext(), bundle)
            .route("ADD_LA")
    }

    /**
     * Fallback chooser used when no channel menus are loaded. Item 0 routes to FTSTP and item 1 to
     * ADD_LA, each behind the wallet-user upgrade check. The dismiss listener resumes the camera
     * on every dismissal, including after a choice.
     */
    private fun openActionChooserAlertDialog(
        map: HashMap<String, Any?>,
        bundle: Bundle
    ) {
        bundle.putSerializable("data", map)
        val viewBinding = AlertDialogUtils.getDialogHeaderViewBinding(requireContext())
        viewBinding.apply {
            tvTitle.setText(R.string.title_option)
        }
        val options = arrayOf<CharSequence>(
            getString(R.string.action_fund_transfer),
            getString(R.string.action_add_linked_ac)
        )
        AlertDialog.Builder(requireContext())
            .setCustomTitle(viewBinding.root)
            .setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        if (LoginSession.isWalletUser()) {
                            val navigator = Navigator(
                                activity = "MODSIGN",
                                activityTitle = resources.getString(R.string.title_upgrade_account),
                                moduleUrl = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                            )
                            navigationProvider.navigate(navigator)
                            return@setItems
                        }
                        Router.getInstance(requireContext(), bundle)
                            .route("FTSTP")
                    }
                    1 -> {
                        if (LoginSession.isWalletUser()) {
                            val navigator = Navigator(
                                activity = "MODSIGN",
                                activityTitle = resources.getString(R.string.title_upgrade_account),
                                moduleUrl = ApplicationConfiguration.modSignUrl + "upgrade_account/upgrade_account.json"
                            )
                            navigationProvider.navigate(navigator)
                            return@setItems
                        }
                        Router.getInstance(requireContext(), bundle)
                            .route("ADD_LA")
                    }
                }
            }
            .setOnDismissListener { this.resumeCamera() }
            .show()
    }

    /**
     * Open for subclasses. It records the parsed QR on the payment and starts the confirmation
     * activity with convergentPayment as the "data" extra.
     */
    protected open fun makePayment(qrInfo: QRInfo) {
        this.convergentPayment = this.convergentPayment.copy(
            qrInfo = qrInfo,
            txnInitiateType = "QR"
        )

        val intent = Intent(
            requireContext(),
            ApplicationConfiguration.getActivityFromCode("CONVERGENT_PAYMENT_CONFIRMATION")
        )

        intent.putExtra("data", convergentPayment)

        startActivity(intent)
    }

    /**
     * Fills the payment from the parsed QR, turning null fields into "". When scan2PayVm reports a
     * logged-in user, its account number (or "" if unset) becomes the receiver; otherwise the
     * verification's account number is used. A qrType of "OFFLINE", compared ignoring case, goes
     * to the offline screen; every other type goes to makePayment.
     */
    private fun processQRInfo(qrInfo: QRInfo, accountNumber: String?) {
        val willAccountNumber =
            if (scan2PayVm.isLoggedIn.value == true) scan2PayVm.accountNumber.value ?: "" else accountNumber

        this.convergentPayment = this.convergentPayment.copy(
            convergentMerchantCode = qrInfo.merchantCode ?: "",
            paymentName = qrInfo.merchantName ?: "",
            deviceId = qrInfo.deviceId ?: "",
            remark1 = qrInfo.remarks1 ?: "",
            remarks2 = qrInfo.remarks2 ?: "",
            extraAmount = qrInfo.totalCalculatedAmount ?: "",
            qrRequestId = qrInfo.qrRequestId ?: "",
            receiverAccountNumber = willAccountNumber,
            transactionCurrency = qrInfo.transactionCurrency ?: "",
            amountInLocalCurrency = qrInfo.amountInLocalCurrency ?: ""
        )

        if (qrInfo.qrType.equals("OFFLINE", true)) {
            val queryMap = HashMap<String, Any>().apply {
                put("paymentName", convergentPayment.paymentName)
                put("convergentMerchantCode", convergentPayment.convergentMerchantCode)
                // The currency is included only when it is present, not empty and not "NPR"
                // ignoring case. For example, "USD" is added, while "npr" or null is left out.
                if((qrInfo.transactionCurrency != null) && (qrInfo.transactionCurrency!!.isNotEmpty()) && !qrInfo.transactionCurrency.equals("NPR", true)){
                    put("transactionCurrency", qrInfo.transactionCurrency!!)
                }
                // deviceId is always present in the map: the QR's value, or "" when it is null.
                if (qrInfo.deviceId != null) this["deviceId"] =
                    qrInfo.deviceId ?: "" else put("deviceId", "")
                put("txnInitiateType", "QR")
            }
            openConvergentOffline(queryMap)
        } else {
            makePayment(qrInfo)
        }
    }

    /**
     * The request codes are checked in separate if blocks, so one call can match more than one.
     * For request code 1, OK opens the container activity for authentication, with the inner
     * bundle attached as the "data" extra of the intent. Any other result clears paymentName and
     * receiverAccountNumber and cancels the convergent payment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Intent(ctx, ContainerActivity::class.java).apply {
                    Bundle().apply {
                        putString("title", "Authentication")
                        putString("FRAGMENT_CODE", "GPRS_AUTHENTICATION")
                        putExtra("data", this)
                    }
                }.also { authIntent ->
                    startActivityForResult(authIntent, IntegerConstants.REQ_CODE_AUTHENTICATION)
                }
            } else {
                this.convergentPayment = this.convergentPayment.copy(
                    paymentName = "",
                    receiverAccountNumber = ""
                )
                scan2PayVm.cancelConvergent(this.convergentPayment)
            }
        }
        // The transaction password from authentication becomes txnPin, and the completed payment
        // is sent through Scan2PayVm.
        if (requestCode == IntegerConstants.REQ_CODE_AUTHENTICATION && resultCode == Activity.RESULT_OK) {
            val authentication =
                data?.getParcelableExtra<ConfirmAuthentication>("intent_result")!!
            this.convergentPayment = this.convergentPayment.copy(
                txnPin = authentication.transactionPassword!!
            )
            scan2PayVm.makePayment(this.convergentPayment)
        }

        // Image picker result. The gallery flag is set when an image URI came back or the provider
        // is the gallery. The bitmap is decoded and scanned by the Play Services detector, and the
        // first barcode is wrapped as a ZXing QR_CODE Result with empty bytes and points. That
        // result goes through handleResult, so camera and gallery share one path.
        if (requestCode == IntegerConstants.REQUEST_CODE_IMAGE_PICKER_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data!!.getBooleanExtra("intent_result", false)) {
                    val imageUri: Uri? =
                        data.getParcelableExtra<Uri>("intent_image_uri")
                    if (imageUri != null) isFromGallery = true

                    if (data.getStringExtra("INTENT_IMAGE_PICKER_PROVIDER") != null) {
                        val result = data.getStringExtra("INTENT_IMAGE_PICKER_PROVIDER")!!

                        if (result.isNotEmpty() && result.equals(
                                "IMAGE_PICKER_GALLERY",
                                true
                            )
                        ) {
                            isFromGallery = true
                        }
                    }

                    try {
                        val bitmap = ImageUtils.decodeBitmapUri(requireContext(), imageUri)
                        if (detector!!.isOperational && bitmap != null) {
                            val frame = Frame.Builder().setBitmap(bitmap).build()
                            val barcodes = detector!!.detect(frame)
                            // The bitmap is recycled right after detection because only the
                            // detected values are used from here on.
                            bitmap.recycle()
                            // detect returns a sparse array keyed by barcode; valueAt(0) takes the
                            // first entry, and any others are ignored.
                            if (barcodes.size() > 0) {
                                val thisCode = barcodes.valueAt(0)
                                val qrResult = Result(
                                    thisCode.rawValue,
                                    ByteArray(0),
                                    arrayOf<ResultPoint>(),
                                    BarcodeFormat.QR_CODE
                                )
                                handleResult(qrResult)
                            } else {
                                NotificationUtils.showErrorInfo(
                                    requireContext(),
                                    getString(R.string.error_nothing_to_found_to_scan)
                                )
                                isFromGallery = false
                            }
                        } else {
                            NotificationUtils.showErrorInfo(
                                requireContext(),
                                getString(R.string.error_could_not_process_request)
                            )
                            isFromGallery = false
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                        NotificationUtils.showErrorInfo(
                            requireContext(),
                            getString(R.string.error_failed_to_load_image)
                        )
                        isFromGallery = false
                    }
                } else {
                    // A picker result that reports failure shows the picker's own message.
                    NotificationUtils.showErrorInfo(
                        requireContext(),
                        data.getStringExtra("intent_message")
                    )
                    isFromGallery = false
                }
            }
        }

        // Cross-border authentication result. It adds the password and, only when it is not empty,
        // the invalid-password status code, then sends the consent request built earlier.
        if (requestCode == IntegerConstants.CROSS_BORDER_QR_REQ_CODE_AUTHENTICATION && resultCode == Activity.RESULT_OK) {
            data?.let {
                val authentication = it.getParcelableExtra<ConfirmAuthentication>("intent_result")!!
                consentQrRequestData["txnPassword"] = authentication.transactionPassword!!

                if(authentication.invalidTransactionPassword.isNotEmpty())
                    consentQrRequestData["passwordStatusCode"] = authentication.invalidTransactionPassword
            }
            onAuthenticated(consentQrRequestData)
        }
    }

    /**
     * For request code 12, the scanner is set up only when both of the first two grant results are
     * granted; otherwise a permission-denied message is shown and the permission view stays
     * visible.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 12) {
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                setView()
            } else {
                NotificationUtils.showErrorInfo(
                    requireContext(),
                    getString(R.string.msg_permission_denied)
                )
            }
        }
    }

    /**
     * Does nothing when isBindingInitialized() is false. Because stopCamera can clear the view's
     * handler, the result handler is set again on every resume.
     */
    fun resumeCamera() {
        if (isBindingInitialized()){
            Logger.debug("SCANNER::::::::  Resume Camera")
            scannerView.startCamera()
            scannerView.setResultHandler(this)
        }
    }

    /**
     * Not guarded by the binding check, unlike resumeCamera.
     */
    fun stopCamera() {
        Logger.debug("SCANNER::::::::  Stop Camera")
        scannerView.stopCamera()
    }

    /**
     * Shows the scanner only when both permissions are held. Devices whose Build.MODEL matches an
     * entry in the configured list, ignoring case, get aspect tolerance 0.5 only. Any other
     * device, or every device when the list is empty, gets a square view finder with an accent
     * border of width 2. Formats are limited to QR_CODE before the camera starts.
     */
    fun setView() {
        if (PermissionUtils.hasCameraAndPhoneStatePermission(requireContext())) {
            scannerContainer.visibility = View.VISIBLE
            permissionContainer.visibility = View.GONE
            if (Build.MODEL != null
                && ApplicationConfiguration.getScanPayNewImplDevices().isNotEmpty()
            ) {
                var isDeviceFound = false
                for (i in 0 until ApplicationConfiguration.getScanPayNewImplDevices().size) {
                    if (ApplicationConfiguration.getScanPayNewImplDevices().get(i)
                            .equals(Build.MODEL, ignoreCase = true)
                    ) {
                        scannerView.setAspectTolerance(0.5f)
                        isDeviceFound = true
                        break
                    }
                }

                if (!isDeviceFound) {
                    scannerView.setSquareViewFinder(true)
                    scannerView.setBorderColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                    scannerView.setBorderStrokeWidth(2)
                }
            } else {
                scannerView.setSquareViewFinder(true)
                scannerView.setBorderColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                scannerView.setBorderStrokeWidth(2)
            }


            scannerView.setResultHandler(this)
            scannerView.setAutoFocus(true)

            val formats: MutableList<BarcodeFormat> = ArrayList()
            formats.add(BarcodeFormat.QR_CODE)
            scannerView.setFormats(formats)
            resumeCamera()
        } else {
            scannerContainer.visibility = View.GONE
            permissionContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Open for subclasses; by default it routes the offline payment map to COFF as data.
     */
    protected open fun openConvergentOffline(hashMap: HashMap<String, Any>) {
        Bundle().apply {
            putSerializable("data", hashMap)
            Router.getInstance(requireContext(), this)
                .route("COFF")
        }
    }

    /**
     * Consent sheet. Accept clears any earlier consent data, fills the consent code, country and
     * "ENABLE", then books the payment. Reject resumes scanning. The destroy-view listener also
     * resumes the camera whenever the sheet's view is destroyed, whichever button was pressed.
     */
    private fun showCountryConsentSheet(convergentQrVerificationApi: ConvergentQrVerificationApi) {
        HtmlTermsAndConditionsBottomSheetDialog("CROSS_BORDER_CONSENT_QR_POLICY", object :
            HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
            override fun accept() {
                dismissDialog()
                consentQrRequestData.clear()
                consentQrRequestData.apply {
                    put("consentCode", convergentQrVerificationApi.consent.consentCode)
                    put("consent", "ENABLE")
                    put("country", convergentQrVerificationApi.consent.country)
                    put("txnInitiateType", "QR")
                }
                bookPaymentVm.bookPayment(
                    BookPaymentMode.BOOK_CROSS_BORDER_CONSENT_QR.value,
                    consentQrRequestData
                )
            }

            override fun reject() {
                dismissDialog()
                resumeCamera()
            }
        }, object : HtmlTermsAndConditionsBottomSheetDialog.DestroyViewListener{
            override fun onDestroyView() {
                resumeCamera()
            }

        }).showNow(
            childFragmentManager,
            HtmlTermsAndConditionsBottomSheetDialog::class.java.name
        )
    }

    /**
     * Sends the consent request; a success continues into the original merchant payment through
     * the observer on successPayment.
     */
    private fun onAuthenticated(map: Map<String, Any>) {
        crossBorderFundTransferVm.crossBorderQrConsentRequest(map)
    }

    /**
     * Reads the four required account fields with getString, which throws JSONException when any
     * is missing; a null accountJson fails at the not-null assertion. The optional CIPS, NPS and
     * NPI bank codes are added only when hasBankCode is true and the key exists, so absent keys
     * stay out of the map. openFundTransferChannelSheet relies on that to hide channels.
     */
    protected open fun getAccountData(accountJson: JSONObject?, hasBankCode: Boolean = false): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["accountName"] = accountJson?.getString("accountName")!!
        map["accountNumber"] = accountJson.getString("accountNumber")
        map["bankCode"] = accountJson.getString("bankCode")
        map["serviceCode"] = accountJson.getString("serviceCode")

        if (hasBankCode) {
            if (accountJson.has("bankCodeCIPS")) {
                map["bankCodeCIPS"] = accountJson.getString("bankCodeCIPS")
            }
            if(accountJson.has("bankCodeNPS")){
                map["bankCodeNPS"] = accountJson.getString("bankCodeNPS")
            }
            if(accountJson.has("bankCodeNPI")){
                map["bankCodeNPI"] = accountJson.getString("bankCodeNPI")
            }
        }
        return map
    }


}
