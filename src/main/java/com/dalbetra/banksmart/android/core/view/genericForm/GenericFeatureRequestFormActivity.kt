/*
 * Base for feature forms that need two server calls. When the form is submitted, the entered data
 * is sent to the booking route first. The booking id that comes back is added to `requestData`,
 * and control goes back to the parent form flow. After authentication, the final route is called
 * through `genericApiCallVm`. `confirmationModelList` holds the confirmation rows while the
 * booking call is in progress, so they can be handed on when its result arrives.
 */
package com.dalbetra.banksmart.android.core.view.genericForm

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import org.koin.android.ext.android.inject

abstract class GenericFeatureRequestFormActivity : GenericFormActivity() {

    /**
     * Injected through Koin and used only for the final call, which runs after authentication, not
     * for the booking call.
     */
    private val genericApiCallVm: GenericApiCallVm by inject()
    /**
     * Set in `onFormFieldRequestParameterManaged` and read in the booking-success observer, so it
     * must be filled before the booking result arrives. It is cleared first, so a repeated submit
     * replaces the old rows rather than adding to them.
     */
    private val confirmationModelList = mutableListOf<ConfirmationModel>()

    protected abstract fun setTitle(): String?
    protected abstract val featureFormCode: String

    protected abstract val bookingApiRouteCode: String

    protected abstract val finalApiRouteCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFormCode(featureFormCode)
        setFormFields(hashMapOf())
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = setTitle()
    }

    override fun setupObservers() {
        bookPaymentVm.loading.observe(this, getLoadingObs())

        // Calling `super` here runs the `GenericFormActivity` implementation. Calling the override
        // below would send the booking request again on every success.
        bookPaymentVm.bookPaymentSuccess.observe(this) { api ->
            requestData["bookingId"] = api.bookingId

            // Continue with the base form handling now that the booking id is set
            super.onFormFieldRequestParameterManaged(confirmationModelList)
        }

        // On failure only a dialog is shown, and nothing moves on to confirmation. The user has to
        // submit again, which repeats the booking.
        bookPaymentVm.bookPaymentFailure.observe(this) { rValue ->
            NotificationUtils.errorDialog(this, rValue.message)
        }

        genericApiCallVm.apply {
            loading.observe(this@GenericFeatureRequestFormActivity, getLoadingObs())

            // On success the dialog finishes the activity, which ends the flow.
            successPayment.observe(this@GenericFeatureRequestFormActivity) { rValue ->
                NotificationUtils.successDialogActivityFinish(this@GenericFeatureRequestFormActivity, rValue.message)
            }

            failurePayment.observe(this@GenericFeatureRequestFormActivity) { rValue ->
                NotificationUtils.errorDialog(this@GenericFeatureRequestFormActivity, rValue.message)
            }
            invalidTxnPinLive.observe(this@GenericFeatureRequestFormActivity, getInvalidTxnPinObs())

            successPaymentInvoice.observe(
                this@GenericFeatureRequestFormActivity,
                getPaymentSuccessInvoiceListObs()
            )

            failurePaymentInvoice.observe(
                this@GenericFeatureRequestFormActivity,
                getPaymentFailureInvoiceListObs()
            )

            failurePaymentSocketTimeOutError.observe(
                this@GenericFeatureRequestFormActivity,
                getFailurePaymentSocketTimeoutObs()
            )
        }

    }

    override fun setupEventListeners() {

    }

    /**
     * Takes over the parent's hand-off at submit time, so the booking can run first; the parent
     * step resumes only from the booking-success observer.
     */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)

        bookPaymentVm.bookPayment(bookingApiRouteCode, requestData)
    }

    /**
     * Uses the `requestData` parameter given by the caller, which hides the inherited property of
     * the same name.
     */
    override fun onAuthenticated(requestData: Map<String, Any?>) {
        genericApiCallVm.apiCall(finalApiRouteCode, requestData)
    }
}
