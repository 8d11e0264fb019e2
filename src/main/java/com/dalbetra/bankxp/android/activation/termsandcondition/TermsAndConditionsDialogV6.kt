/*
 * Builds its view in code rather than from a layout: a scrolling text view above an Agree button,
 * inside a padded vertical column. Creating the view starts one policy request off the main
 * thread. Its result fills the text and enables Agree, and the request is cleared when the view
 * goes. Subclasses act on agreement by overriding afterOnAgreeButtonClick, which the button's
 * click listener calls.
 */
package com.dalbetra.bankxp.android.activation.termsandcondition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dalbetra.banksmart.android.core.domain.constants.HTMLContentMode
import com.dalbetra.banksmart.android.core.domain.interactor.content_policy.ContentPolicyUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.nabilmbank.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * Sheet with the bank's customer policy for activation. Agree is enabled once the policy has
 * loaded; what follows the agreement is up to the subclass.
 */
open class TermsAndConditionsDialogV6 : BottomSheetDialogFragment() {

    private val contentPolicyUc: ContentPolicyUc by inject()
    private val disposables = CompositeDisposable()

    /** Called when the user taps Agree. */
    open fun afterOnAgreeButtonClick() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = TextView(context)
        val agree = Button(context).apply {
            setText(R.string.action_agree)
            // Agree stays disabled until the policy text arrives, so a failed load leaves it
            // unusable.
            isEnabled = false
            setOnClickListener { afterOnAgreeButtonClick() }
        }
        disposables.add(contentPolicyUc.getContentPolicy(HTMLContentMode.CUSTOMER_POLICY_CONTENT.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Legacy mode separates block elements with blank lines.
                content.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                agree.isEnabled = true
            }, {
                Logger.error(it)
                content.setText(R.string.error_general)
            }))
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp in pixels, truncated by toInt: for example, 32 px at density 2.0 and 24 px at
            // 1.5.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ScrollView(context).apply { addView(content) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(agree)
        }
    }

    override fun onDestroyView() {
        // This uses clear rather than dispose, so a later view of the same fragment can still add
        // its request. Clearing here stops a late result from writing to the views of a destroyed
        // view.
        disposables.clear()
        super.onDestroyView()
    }
}
