/*
 * A complaint form built on GenericFormActivity under form code "CMP". It declares a description
 * field and an issue-date field, then hands the request data gathered by the base form to
 * ComplainVm. onCreate calls super first, so mBinding exists before the lifecycle owner is set.
 * ComplainVm is registered as a lifecycle observer. setupObservers connects three outcomes:
 * loading drives the shared loadingObs, success shows a dialog and then finishes the activity, and
 * failure shows an error dialog and leaves the form open.
 */
package com.dalbetra.bankxp.android.settings.complain.afterlogin

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.bankxp.android.settings.R
import com.dalbetra.bankxp.android.settings.vm.complain.ComplainVm
import org.koin.android.ext.android.inject

class ComplainFormActivity : GenericFormActivity() {
    private val complainVm: ComplainVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(complainVm)
        formCode = "CMP"
        formFields = HashMap()
    }

    /** The complaint: what went wrong and on which day (the CMP form's required text fields). */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.label_description_of_problem)
            tag = "description"
            isRequired = true
            fieldType = 3
        },
        FormField().apply {
            label = getString(R.string.label_issue_date)
            tag = "issueDate"
            isRequired = true
            fieldType = 4
            isDisableFutureDates = true
        }
    )

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.setText(R.string.title_complain)
    }

    override fun setupEventListeners() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener {
            // The super call is made explicitly from inside the lambda, so the toolbar's back
            // arrow runs the base class's back handling.
            super.onBackPressed()
        }
    }

    override fun setupObservers() {
        complainVm.loading.observe(this, loadingObs)
        complainVm.complainSuccessResponse.observe(this) {
            // The message comes from the view model's success response. The activity closes once
            // the dialog is done.
            NotificationUtils.successDialogActivityFinish(this, it.message)
        }

        complainVm.complainFailureResponse.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
    }

    override fun txnLimit(formCode: String) {
        // Not used by this form
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // Not used by this form
    }

    /**
     * The confirmation list is ignored. The whole requestData map the base form built is sent as
     * is, and the reply arrives through the observers in setupObservers.
     */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        complainVm.requestComplain(requestData)
    }


}
