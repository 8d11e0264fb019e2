package com.dalbetra.banksmart.android.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dalbetra.banksmart.android.core.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Asks how to get a statement: one button per document type given, in the given order
 * (DOCUMENT_PDF, DOCUMENT_EXCEL, DOCUMENT_SEND_IN_EMAIL). A tap closes the sheet and calls the
 * matching listener method.
 */
class DocumentTypeChooserBottomSheet(
    private val listener: DocumentTypeDownloadClickListener? = null,
    private val documentTypes: List<String> = emptyList()
) : BottomSheetDialogFragment() {

    interface DocumentTypeDownloadClickListener {
        fun onPdfDownloadClick()
        fun onExcelDownloadClick()
        fun onSendEmailClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        documentTypes.forEach { type ->
            val (label, action) = when (type) {
                "DOCUMENT_PDF" -> R.string.stmt_document_pdf to { listener?.onPdfDownloadClick() }
                "DOCUMENT_EXCEL" -> R.string.stmt_document_excel to { listener?.onExcelDownloadClick() }
                "DOCUMENT_SEND_IN_EMAIL" -> R.string.stmt_document_send_in_email to { listener?.onSendEmailClick() }
                else -> return@forEach
            }
            layout.addView(MaterialButton(requireContext()).apply {
                setText(label)
                setOnClickListener {
                    dismiss()
                    action()
                }
            })
        }
        return layout
    }
}
