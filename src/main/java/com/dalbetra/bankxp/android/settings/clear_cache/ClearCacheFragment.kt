/*
 * A bottom sheet that confirms clearing the cache and closes its host activity once the user
 * confirms or cancels. The biometric checkbox is shown only when ClearCacheVm reports biometric as
 * enabled for the context. Confirming passes the checkbox state to clearCacheVm.clearCache.
 * Cancelling goes through onCancel.
 */
package com.dalbetra.bankxp.android.settings.clear_cache

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalbetra.bankxp.android.settings.R
import com.dalbetra.bankxp.android.settings.databinding.DialogClearCacheBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class ClearCacheFragment : BottomSheetDialogFragment() {

    companion object {
        fun getInstance() = ClearCacheFragment()
    }

    private val clearCacheVm: ClearCacheVm by inject()

    private lateinit var binding: DialogClearCacheBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Core_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogClearCacheBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // When this is false the checkbox keeps the visibility set by the layout, and its checked
        // state is still what the confirm button passes on.
        val biometricEnabled = clearCacheVm.isBiometricEnabled(context)
        if (biometricEnabled) {
            binding.lgClsCheBiometricCheckbox.visibility = View.VISIBLE
        }

        binding.stgClsCheBiometricClearCache.setOnClickListener {
            val isBiometricChecked = binding.lgClsCheBiometricCheckbox.isChecked
            clearCacheVm.clearCache(isBiometricChecked)
            // The activity finishes straight after the request is made; the sheet does not wait
            // for any result from the view model.
            requireActivity().finish()
        }

        binding.stgClsCheBiometricCancel.setOnClickListener {
            // cancel() is used instead of dismiss() so that onCancel runs and the host activity
            // closes as well.
            requireDialog().cancel()
        }

    }


    /**
     * Runs for the Cancel button and also for the sheet's own cancel paths, such as back press or
     * a tap outside.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }
}
