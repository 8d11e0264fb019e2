/*
 * Runs a card action for one card as a form that the user never fills in. onCreate first checks
 * whether configuration asks for a terms sheet, and setFormFields runs only after that sheet is
 * accepted or skipped. setFormFields reads the card from the intent and builds one field holding
 * its cardId, and each added field hides the form and calls the base validation. A booking success
 * stores bookingId in requestData and starts authentication. The card view model's success opens
 * the success screen, and its failures show an error dialog.
 */
package app.ccms

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.ccms.CCMSCardVm
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSDebitCard
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

abstract class CcmsCardFormActivity : GenericFormActivity() {

    // Its own getter name: the generic form already has a getBookPaymentVm() of its own.
    @get:JvmName("getCcmsBookPaymentVm")
    protected val bookPaymentVm: BookPaymentVm by inject()

    protected val ccmsCardVm: CCMSCardVm by inject()

    /**
     * Set only in setFormFields; reading it before the terms step finishes throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var card: CCMSDebitCard
    private var cardPosition = 0
    /**
     * Subclasses override this to change the title shown on the success screen.
     */
    protected open fun getBlockRequestTitle(): String {
        return getString(R.string.ccms_card_block_request)
    }

    private fun onBookPaymentSuccess(api: BookPaymentDetailsApi){
        // Put into requestData before authenticate() so that the request made after authentication
        // carries the booking.
        requestData["bookingId"] = api.bookingId
        authenticate()
    }

    private fun onBookPaymentFailure(apiModel: ApiModel){
        NotificationUtils.errorDialogActivityFinish(this, apiModel.message)
    }

    /**
     * Builds the ACTION_SUCCESS bundle with keys "0" to "4" plus cardPosition, routes to it and
     * then finishes, so Back does not return to the hidden form.
     */
    private fun onCardBlockSuccess(apiModel: ApiModel) = bundleOf(
            "0" to getBlockRequestTitle(),
            "1" to apiModel.message,
            "4" to getString(R.string.success_action_label),
            "2" to "CCMS_CARDS",
            "3" to R.drawable.success_icon,
            "cardPosition" to cardPosition
    ).run {
        route("ACTION_SUCCESS", this)
        finish()
    }

    /**
     * These four handlers all go through failureDialog, so overriding it changes every card view
     * model failure; a booking failure calls NotificationUtils directly instead.
     */
    private fun onFailurePayment(apiModel: ApiModel){
        failureDialog(apiModel)
    }

    private fun onSocketTimeoutFailure(apiModel: ApiModel){
        failureDialog(apiModel)
    }

    private fun onErrorPayment(apiModel: ApiModel){
        failureDialog(apiModel)
    }

    private fun onFailure(apiModel: ApiModel){
        failureDialog(apiModel)
    }

    protected open fun failureDialog(apiModel: ApiModel){
        NotificationUtils.errorDialogActivityFinish(this, apiModel.message)
    }

    override fun setupObservers() {
        bookPaymentVm.run {
            // Both view models drive the same loading observer.
            loading.observe(this@CcmsCardFormActivity, getLoadingObs())
            bookPaymentSuccess.observe(this@CcmsCardFormActivity) { api -> onBookPaymentSuccess(api) }
            bookPaymentFailure.observe(this@CcmsCardFormActivity) { apiModel -> onBookPaymentFailure(apiModel) }
        }
        ccmsCardVm.run {
            loading.observe(this@CcmsCardFormActivity, getLoadingObs())
            successPayment.observe(this@CcmsCardFormActivity) {
                onCardBlockSuccess(it)
            }
            failurePayment.observe(this@CcmsCardFormActivity) {
                onFailurePayment(it)
            }
            // An invalid PIN and invoice results go to the base class's own observers.
            invalidTxnPinLive.observe(this@CcmsCardFormActivity, getInvalidTxnPinObs())
            successPaymentInvoice.observe(this@CcmsCardFormActivity, getPaymentSuccessInvoiceListObs())
            failurePaymentInvoice.observe(this@CcmsCardFormActivity, getPaymentFailureInvoiceListObs())
            failurePaymentSocketTimeOutError.observe(this@CcmsCardFormActivity) {
                onSocketTimeoutFailure(it)
            }
            error.observe(this@CcmsCardFormActivity) {
                onErrorPayment(it)
            }
            failure.observe(this@CcmsCardFormActivity) {
                onFailure(it)
            }
        }
    }

    override fun setupViews() {
        mBinding.apply {
            // INVISIBLE hides the toolbar and background but keeps their layout space, unlike
            // GONE.
            toolbarMain.root.visibility = View.INVISIBLE
            curveBg.root.visibility = View.INVISIBLE
        }
    }

    /**
     * Cancelling authentication closes the activity; it offers no retry.
     */
    override fun onCancelAuthentication() {
        finish()
    }

    protected open fun checkTermsAndConditions() {
        ApplicationConfiguration.apply {
            // The terms key is fixed; the sheet is shown only when the configured list contains
            // it.
            if (this.enableTermsAndConditionInCCmsCardServices.isNotEmpty() &&
                    this.enableTermsAndConditionInCCmsCardServices.contains(
                        "DEBIT_CARD_RESET_PIN_COUNT"
                    )
            )
                // showNow adds the sheet at once. Accept builds the form, and reject backs out
                // without building it.
                HtmlTermsAndConditionsBottomSheetDialog(
                "DEBIT_CARD_RESET_PIN_COUNT",
                object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                    override fun accept() {
                        setFormFields()
                    }

                    override fun reject() {
                        onBackPressed()
                    }
                }
            ).showNow(supportFragmentManager, HtmlTermsAndConditionsBottomSheetDialog::class.java.name)
            else {
                setFormFields()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form is not built here; checkTermsAndConditions decides when setFormFields runs.
        checkTermsAndConditions()
    }

    open fun setFormFields() {
        // The card is a Parcelable under key "5" inside the "data" bundle, and !! throws if either
        // is missing.
        card = intent.extras?.getBundle("data")?.getParcelable("5")!!
        // getInt gives 0 when the key is absent, so only a missing "data" bundle throws here.
        cardPosition = intent.extras?.getBundle("data")?.getInt("cardPosition")!!
        // The map has a single entry, which becomes a single field in getFormFields.
        HashMap<String, Any>().apply {
            put("cardId", card.card.cardId)
        }.run {
            setFormCode(formCode)
            setFormFields(this)
        }
    }

    /**
     * The form carries the card (cardId) as a hidden field, so the booking and the action request
     * both name the card.
     */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> =
        data.map { (key, value) ->
            FormField().apply {
                // Each map entry becomes one field, and formCode is not used. For example,
                // {"cardId" to 42} gives tag "cardId" with default "42".
                tag = key
                fieldType = 10
                defaultValue = value.toString()
            }
        }

    protected open fun hideFormViewAndTriggerSubmit() {
        // Calls the GenericFormActivity validateFields directly, skipping any override in a
        // subclass.
        mBinding.svContainerMain.visibility = View.GONE
        super.validateFields()
    }

    /**
     * Each call hides the form and starts validation again.
     */
    override fun onFormFieldAdded() {
        super.onFormFieldAdded()
        hideFormViewAndTriggerSubmit()
    }
}
