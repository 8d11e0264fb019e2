package com.dalbetra.bankxp.android.login

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import com.dalbetra.banksmart.android.core.base.BaseBottomSheet
import com.dalbetra.nabilmbank.R

/**
 * Shown when the login was refused because this device is not registered for the customer. The
 * register button closes the sheet and runs onRegister, which starts the device registration.
 */
class NewDeviceBottomSheet(private val onRegister: () -> Unit) : BaseBottomSheet() {

    override fun getTitleRes(): String = getString(R.string.title_new_device)

    override fun getLayoutView(): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_new_device_sheet, null, false)
        ViewCompat.requireViewById<View>(view, R.id.btnRegisterDevice).setOnClickListener {
            dismiss()
            onRegister()
        }
        return view
    }
}
