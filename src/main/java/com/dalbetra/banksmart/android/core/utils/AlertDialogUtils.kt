package com.dalbetra.banksmart.android.core.utils

import android.content.Context
import android.view.LayoutInflater
import com.dalbetra.banksmart.android.core.databinding.DialogAlertViewBinding
import com.dalbetra.banksmart.android.core.databinding.DialogHeaderViewBinding
import com.dalbetra.banksmart.android.core.databinding.DialogPhotoPickerImageSelectionModeBinding

/**
 * Inflates the app's custom dialog bodies; the caller fills them and passes the root to
 * AlertDialog.Builder.setView.
 */
object AlertDialogUtils {

    /** Title and message body. */
    fun getDialogViewBinding(context: Context): DialogAlertViewBinding =
        DialogAlertViewBinding.inflate(LayoutInflater.from(context))

    /** Title only, for a dialog whose items the builder supplies. */
    fun getDialogHeaderViewBinding(context: Context): DialogHeaderViewBinding =
        DialogHeaderViewBinding.inflate(LayoutInflater.from(context))

    /** Camera / gallery / cancel choice of the photo picker. */
    fun getDialogPhotoPickerImageSelectionModeBinding(context: Context): DialogPhotoPickerImageSelectionModeBinding =
        DialogPhotoPickerImageSelectionModeBinding.inflate(LayoutInflater.from(context))
}
