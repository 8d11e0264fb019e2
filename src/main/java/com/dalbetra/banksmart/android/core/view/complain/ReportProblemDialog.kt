package com.dalbetra.banksmart.android.core.view.complain

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import org.koin.android.ext.android.inject

/**
 * Reports a problem with a transaction (route REPORT_PROBLEM). The arguments' "data" map holds the
 * prefilled request (category, amount, tranId, txnDate, issueDate...) and a "description" the
 * customer can edit; Submit sends them all, closing the dialog once the bank accepts.
 */
class ReportProblemDialog : DialogFragment() {

    private val genericApiCallVm: GenericApiCallVm by inject()
    private lateinit var descriptionView: EditText

    @Suppress("UNCHECKED_CAST")
    private val requestData: Map<String, Any?>
        get() = (arguments?.getSerializable("data") as? Map<String, Any?>).orEmpty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        descriptionView = EditText(requireContext()).apply {
            minLines = 4
            setText(requestData["description"]?.toString().orEmpty())
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.stmt_title_report_problem)
            .setView(descriptionView)
            .setPositiveButton(R.string.stmt_action_submit, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Set here so a failed request leaves the dialog open.
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val request = requestData.toMutableMap()
            request["description"] = descriptionView.text.toString()
            genericApiCallVm.apiCall("REPORT_PROBLEM", request)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        genericApiCallVm.successPayment.observe(this) {
            NotificationUtils.successDialog(requireContext(), it.message)
            dismiss()
        }
        genericApiCallVm.failurePayment.observe(this) {
            NotificationUtils.errorDialog(requireContext(), it.message)
        }
    }

    companion object {
        fun getInstance(bundle: Bundle): ReportProblemDialog {
            val dialog = ReportProblemDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
