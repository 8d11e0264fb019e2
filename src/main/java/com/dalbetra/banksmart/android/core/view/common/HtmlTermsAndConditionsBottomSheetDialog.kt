/*
 * Loads the policy text on the IO scheduler and shows it on the main thread, with the whole sheet
 * built in code: a scrolling text above the Accept and Decline buttons. Accept stays disabled
 * until the text arrives, so after a failed load only Decline works. The load's subscription is
 * cleared when the view is destroyed, and only then is destroyViewListener told.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.interactor.content_policy.ContentPolicyUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * Shows the bank's policy of termsAndConditionCode (CUSTOMER_POLICY_CONTENT) as HTML with Accept
 * and Decline. The sheet closes itself, then tells the listener; destroyViewListener hears when the
 * sheet's view goes away.
 */
class HtmlTermsAndConditionsBottomSheetDialog(
    private val termsAndConditionCode: String,
    private val listener: StatusListener,
    private val destroyViewListener: DestroyViewListener? = null
) : BottomSheetDialogFragment() {

    interface StatusListener {
        fun accept()
        fun reject()
    }

    interface DestroyViewListener {
        fun onDestroyView()
    }

    private val contentPolicyUc: ContentPolicyUc by inject()
    /**
     * Holds the policy load started in onCreateView. Calling clear rather than dispose lets a
     * later view of the same fragment add a new load.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = TextView(context)
        val accept = Button(context).apply { setText(R.string.action_accept) }
        val decline = Button(context).apply { setText(R.string.action_decline) }
        // Only the success callback below enables this, so the user cannot accept text that never
        // loaded.
        accept.isEnabled = false
        accept.setOnClickListener {
            dismiss()
            listener.accept()
        }
        decline.setOnClickListener {
            dismiss()
            listener.reject()
        }
        disposables.add(contentPolicyUc.getContentPolicy(termsAndConditionCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Legacy mode puts blank lines between block elements such as paragraphs.
                content.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                accept.isEnabled = true
            }, {
                Logger.error(it)
                // Accept stays disabled here, so the user can only decline.
                content.setText(R.string.error_general)
            }))
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // This is 16 dp in pixels: at density 2.0 it gives 32 px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // A height of 0 with weight 1 gives the scroll view the space left over after both
            // buttons, so a long policy scrolls while the buttons stay on screen.
            addView(ScrollView(context).apply { addView(content) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(accept)
            addView(decline)
        }
    }

    override fun onDestroyView() {
        // The load is cleared first so that one finishing late does not write into views that are
        // going away.
        disposables.clear()
        super.onDestroyView()
        destroyViewListener?.onDestroyView()
    }
}
