/*
 * A problem-report form that can be opened with transaction context and can send screenshots.
 * onCreate reads a serialized map from the "data" bundle extra, keeps its tranId, code and amount
 * as strings, and passes the map to the overridable setupFormFields. On submit, chosen images are
 * compressed and uploaded through UploadDocumentVm. Its success callback adds the stored file
 * names and the transaction values to requestData, then calls ComplainVm.reportProblem. When no
 * images are chosen, the report is sent at once with an empty file list. Both view models feed the
 * same loading observer.
 */
package com.dalbetra.bankxp.android.settings.complain.afterlogin

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.uploaddocument.UploadDocumentVm
import com.dalbetra.bankxp.android.settings.R
import com.dalbetra.bankxp.android.settings.vm.complain.ComplainVm
import org.koin.android.ext.android.inject

open class ReportProblemActivity : GenericFormActivity() {

    protected val complainVm: ComplainVm by inject()
    private val uploadDocumentVm: UploadDocumentVm by inject()

    /**
     * An empty string means the value was not supplied. Only non-empty values are copied into the
     * request.
     */
    private var transactionId: String = ""
    private var navigationCode: String = ""
    private var transactionAmount: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        lifecycle.addObserver(complainVm)
        // This map stays empty when the extra is missing or reading it throws. The exception is
        // logged and the form is still built.
        var data = mutableMapOf<String, Any>()
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            try {
                data = bundle!!.getSerializable("data") as MutableMap<String, Any>
                if (data.containsKey("tranId")) {
                    // toString turns any stored type into text. For example, an amount held as the
                    // Double 250.0 becomes "250.0".
                    transactionId = data["tranId"].toString()
                }
                if (data.containsKey("code")) {
                    navigationCode = data["code"].toString()
                }
                if (data.containsKey("amount")) {
                    transactionAmount = data["amount"].toString()
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        setupFormFields(data)

    }

    /**
     * An open hook, called from onCreate after the transaction values are read, so subclasses can
     * set their own form code or field data.
     */
    protected open fun setupFormFields(data: Map<String, Any>) {
        formCode = "REPORT_PROBLEM"
        // The whole launch map is passed on, including the tranId, code and amount keys.
        formFields = data
    }

    /** The report: what went wrong and on which day (required text fields, as the complaint form has), and screenshots. */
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
        },
        // Screenshots (an image field): sent first through the upload, then by their stored names.
        FormField().apply {
            label = getString(R.string.label_screenshots)
            tag = "files"
            fieldType = 25
            allowMultipleImages = true
        }
    )

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.setText(R.string.title_report_a_problem)
    }

    override fun setupEventListeners() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener {
            super.onBackPressed()
        }
    }

    override fun setupObservers() {

        uploadDocumentVm.loading.observe(this, loadingObs)

        uploadDocumentVm.uploadDocumentSuccess.observe(this) {
            // The names returned by the upload are what the report refers to, and they replace any
            // fileNames value already in the map.
            requestData["fileNames"] = it.fileNames

            if (requestData.containsKey("issueTime") && requestData.containsKey("issueDate")) {
                // The date and time are joined with one space, date first, and stored back under
                // issueDate. This happens only when both keys are present.
                val issueDate = "${requestData["issueDate"]} ${requestData["issueTime"]}"
                requestData["issueDate"] = issueDate
            }

            if (transactionId.isNotEmpty()) {
                requestData["tranId"] = transactionId
            }

            if (transactionAmount.isNotEmpty()) {
                requestData["amount"] = transactionAmount
            }

            // This is the screenshot route. The report is sent only after the upload has succeeded
            // and requestData has been filled in.
            complainVm.reportProblem(this.requestData)
        }

        uploadDocumentVm.uploadDocumentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }

        complainVm.loading.observe(this, loadingObs)

        complainVm.complainSuccessResponse.observe(this) {
            // The comparison ignores case, so "transaction_failure" also takes this branch.
            if (navigationCode.equals("TRANSACTION_FAILURE", true)) {
                // After a failed-transaction report, the dialog leads to the dashboard home page
                // instead of returning to the previous screen.
                NotificationUtils.successDialogOpenActivity(
                    this,
                    it.message,
                    dashboardHomePage()
                )
            } else {
                NotificationUtils.successDialogActivityFinish(this, it.message)
            }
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

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {

        // Reads the images chosen in the screenshots field, using the same "files" tag the field
        // declares.
        val mediaFiles = getFiles("files")

        if (mediaFiles.isEmpty().not()) {
            // The compressed result is uploaded under the "REPORT_PROBLEM" path. The report itself
            // waits for uploadDocumentSuccess.
            compressImageAndProceed(mediaFiles) { data ->
                uploadDocumentVm.uploadDocument(fileList = data, uploadPath = "REPORT_PROBLEM")
            }

        } else {
            // An empty list, so the request still carries a fileNames entry when no screenshots
            // are attached.
            requestData["fileNames"] = mutableListOf<String>()

            if (transactionId.isNotEmpty()) {
                requestData["tranId"] = transactionId
            }

            if (transactionAmount.isNotEmpty()) {
                requestData["amount"] = transactionAmount
            }
            complainVm.reportProblem(this.requestData)
        }
    }

}
