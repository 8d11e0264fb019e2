package com.dalbetra.banksmart.android.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.dalbetra.banksmart.android.core.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: a title from getTitleRes above the body from getLayoutView.
 * setupViews runs once both are in place.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    abstract fun getTitleRes(): String

    abstract fun getLayoutView(): View

    open fun setupViews() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.layout_base_bottom_sheet, container, false)
        (root.findViewById<View>(R.id.tvBottomSheetTitle) as TextView).text = getTitleRes()
        (root.findViewById<View>(R.id.flBottomSheetContainer) as FrameLayout).addView(getLayoutView())
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Opens the sheet to full height while the field has focus, so the keyboard does not cover the
     * list the field searches.
     */
    @JvmName("setupEditTextExpansionOf")
    fun setupEditTextExpansion(editText: EditText) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun EditText.setupEditTextExpansion() = setupEditTextExpansion(this)
}
