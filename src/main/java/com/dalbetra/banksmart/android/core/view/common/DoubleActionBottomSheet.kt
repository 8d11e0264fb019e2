/*
 * Shows a bottom sheet with an icon, a title, a description and up to two buttons, and hands each
 * button tap to an optional callback set by the caller. onCreateDialog can make the sheet
 * non-cancellable once it is shown. onCreateView inflates the binding, and onViewCreated fills the
 * views from the constructor arguments. A button with no callback set simply dismisses the sheet.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.databinding.LayoutDoubleActionViewBinding
import com.dalbetra.banksmart.android.core.extensions.dp
import com.dalbetra.banksmart.android.core.utils.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * primaryAction labels the second button and secondaryAction the first; only the first button can
 * be hidden, through isVisibleSecondaryButton.
 */
class DoubleActionBottomSheet(
    private val title: String,
    private val desc: String,
    @DrawableRes private val iconRes: Int,
    private val primaryAction: String = "Confirm",
    private val secondaryAction: String = "Cancel",
    private val isVisibleSecondaryButton: Boolean = true,
    private val isNonDissmissBottomsheet: Boolean = false,
    private var isTintIcon: Boolean = false
) : BottomSheetDialogFragment() {
    private var _binding: LayoutDoubleActionViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that span throws because
     * _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * actionOneCallback belongs to the first (secondary) button and actionTwoCallback to the
     * second (primary) one.
     */
    var actionOneCallback: (() -> Unit)? = null
    var actionTwoCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (isNonDissmissBottomsheet) {
            // Once shown, the sheet skips the collapsed state and can no longer be cancelled
            dialog.setOnShowListener {
                // If the dialog is not a BottomSheetDialog or its sheet view is not found, the
                // listener returns early and the sheet stays cancellable.
                val bsDialog = dialog as? BottomSheetDialog ?: return@setOnShowListener
                val bottomSheet = bsDialog.findViewById<View>(
                    com.dalbetra.banksmart.android.core.R.id.design_bottom_sheet
                ) ?: return@setOnShowListener
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.isHideable = true
                behaviour.setSkipCollapsed(true)
                isCancelable = false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against container but not attached, because the fragment attaches the returned
        // root itself.
        _binding = LayoutDoubleActionViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The three guidelines give 32 dp margins at the start, end and bottom, converted to
        // pixels for the current screen density.
        binding.ltDavStart.setGuidelineBegin(32.dp(requireContext()))
        binding.ltDavEnd.setGuidelineEnd(32.dp(requireContext()))
        binding.ltDavGuideBottom.setGuidelineEnd(32.dp(requireContext()))
        binding.ltDavImageView.setImageResource(iconRes)
        binding.ltDavTitle.text = title
        binding.ltDavDesc.text = desc
        binding.ltDavActionOne.text = secondaryAction
        binding.ltDavActionTwo.text = primaryAction
        binding.ltDavActionOne.setOnClickListener {
            // invoke returns Unit, which is never null, so dismiss runs only when no callback is
            // set; a callback that wants the sheet closed must dismiss it itself.
            actionOneCallback?.invoke() ?: dismiss()
        }
        binding.ltDavActionTwo.setOnClickListener {
            actionTwoCallback?.invoke() ?: dismiss()
        }
        // An empty title or description hides its view instead of leaving a blank line.
        binding.ltDavTitle.isVisible = title.isNotEmpty()
        binding.ltDavDesc.isVisible = desc.isNotEmpty()
        binding.ltDavActionOne.isVisible = isVisibleSecondaryButton

        // SRC_IN keeps the icon's shape and replaces its colors with the theme's colorPrimary.
        if (isTintIcon) {
            binding.ltDavImageView.setColorFilter(
                CommonUtils.getColorFromAttribute(requireContext(), R.attr.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

}
