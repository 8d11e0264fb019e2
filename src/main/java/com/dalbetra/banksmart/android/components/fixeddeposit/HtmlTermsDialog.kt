/*
 * The policy code travels in the arguments, and the callback is kept only in a field.
 * onCreateDialog starts fetching the policy and returns the dialog at once. Its text view fills in
 * when the fetch finishes.
 */
package com.dalbetra.banksmart.android.components.fixeddeposit

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.dalbetra.banksmart.android.core.domain.interactor.content_policy.ContentPolicyUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.nabilmbank.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * The policy of policyCode (CUSTOMER_POLICY_CONTENT) as HTML in a dialog that must be answered:
 * Accept or Decline closes it and tells the callback. Recreated by the system without its
 * callback, the dialog closes at once.
 */
class HtmlTermsDialog() : DialogFragment() {

    /**
     * This field is not in the arguments bundle. After recreation it is null because the
     * no-argument constructor runs, and onCreate then dismisses the dialog.
     */
    private var callback: TermsCallback? = null

    constructor(policyCode: String, callback: TermsCallback) : this() {
        arguments = bundleOf("policyCode" to policyCode)
        this.callback = callback
    }

    /**
     * Gives "" when the arguments hold no code; requireArguments throws if no arguments were set.
     */
    private val policyCode get() = requireArguments().getString("policyCode").orEmpty()

    interface TermsCallback {
        fun accept()
        fun reject()
    }

    private val contentPolicyUc: ContentPolicyUc by inject()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back button and touches outside the dialog do not close it; only Accept or Decline
        // does.
        isCancelable = false
        val content = TextView(requireContext()).apply {
            // Converts 16dp to pixels; for example, a density of 2.0 gives 32 px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        // Fetches on the IO scheduler and delivers on the main thread, because both handlers write
        // to the view.
        disposables.add(contentPolicyUc.getContentPolicy(policyCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                content.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }, {
                Logger.error(it)
                // After any error the dialog shows the general error text, and both buttons still
                // call the callback.
                content.setText(R.string.error_general)
            }))
        return AlertDialog.Builder(requireContext())
            .setView(android.widget.ScrollView(requireContext()).apply { addView(content) })
            .setPositiveButton(R.string.action_accept) { _, _ -> callback?.accept() }
            .setNegativeButton(R.string.action_decline) { _, _ -> callback?.reject() }
            .create()
    }

    override fun onDestroy() {
        // Disposes a fetch that is still pending, so a late reply cannot write to a destroyed
        // view.
        disposables.clear()
        super.onDestroy()
    }
}
