/*
 * Lets the user pick an account scheme for international registration and sends the choice onward.
 * onCreate starts the view model load. The observers show the schemes in a RecyclerView with the
 * first row preselected, and close the screen with an error dialog on any message. Next reads the
 * adapter's selected item and opens either a policy consent sheet or the item's link in a web
 * view. The adapter's callback plays a two-pass splash animation on the Next button's overlay.
 */
package com.dalbetra.banksmart.android.components.activation.international_account_chooser

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionListBinding
import app.onboarding.ui.OnboardingAccountAdapter
import app.onboarding.ui.PolicyConsentBottomSheet
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.model.OnboardingAccountSchemeItem
import com.dalbetra.banksmart.android.core.extensions.setTextAppearanceFromTheme
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

class NabilASCForInternationalRegistrationActivity : BaseActivity<ActionListBinding>() {

    private val viewModel: InternationalAccountSchemeVm by inject()

    override fun getLayoutId(): Int = R.layout.activity_select_account_for_international_number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadAccountSchemes()
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.acvtBtnNext.setOnClickListener {
            // If no adapter is attached yet because the schemes have not arrived, or nothing is
            // selected, an error note asks for an account type and the click ends here.
            val selectedItem =
                (mBinding.recyclerView.adapter as? OnboardingAccountAdapter)?.getSelectedItem()
                    ?: return@setOnClickListener NotificationUtils.showErrorInfo(
                        this,
                        getString(R.string.app_label_please_choose_the_type_of_account)
                    )

            // Schemes that carry policies first show the consent sheet, which is given the link
            // and name. Schemes without policies open their link directly.
            if (selectedItem.policies.isNotEmpty()) {
                PolicyConsentBottomSheet(selectedItem.policies, selectedItem.navLink, selectedItem.name)
                    .show(supportFragmentManager, "InternationalAccountSchemeChooserBs")
            } else {
                Router.getInstance(this)
                    .openInWebView(selectedItem.navLink, selectedItem.name)
            }
        }
    }

    override fun setupObservers() {
        viewModel.loading.observe(this, loadingObs)
        viewModel.schemeResult.observe(this) { res ->
            if (!res.isSuccess || res.schemes.isEmpty()) {
                NotificationUtils.errorDialogActivityFinish(this, res.message)
            } else {
                showSchemes(res.schemes)
            }
        }
        viewModel.messageResult.observe(this) {
            NotificationUtils.errorDialogActivityFinish(this, it)
        }
    }

    override fun setupViews() {
        mBinding.toolbar.pageTitle.text = getString(R.string.label_select_account)
        mBinding.toolbar.pageTitle.setTextAppearanceFromTheme(com.dynamix.R.attr.paragraphRegularNormalDark)
    }

    ///////////////////
    // Utilities
    ///////////////////

    private fun showSchemes(list: List<OnboardingAccountSchemeItem>) {
        val adapter = OnboardingAccountAdapter(list) { playSplashAnimation() }
            .apply {
                // Preselecting row 0 lets Next work without a tap. The size check keeps an empty
                // list from selecting a row that does not exist.
                if (list.isNotEmpty()) setSelectedPosition(0)
            }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
    }

    private fun playSplashAnimation() {
        val btn = mBinding.acvtBtnNext
        val drawable = ContextCompat.getDrawable(
            this,
            R.drawable.button_splash_animation
        )!!.mutate()
        val overlay = btn.overlay
        val btnW = btn.width
        val btnH = btn.height
        // The splash reaches 10% past the top and bottom edges. For example, a height of 48 gives
        // a padding of 4 (4.8 truncated), so the bounds run from -4 to 52.
        val padding = (btnH * 0.1).toInt()
        val centerX = btnW / 2
        val top = -padding
        val bottom = btnH + padding

        fun runOnce(onDone: () -> Unit) {
            // Each pass starts as a zero-width strip at the horizontal centre. The alpha is reset
            // because the same drawable is reused and the previous pass faded it to 0.
            drawable.setBounds(centerX, top, centerX, bottom)
            drawable.alpha = 255
            overlay.add(drawable)
            val sizeAnim = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    val f = it.animatedValue as Float
                    // For example, a width of 200 at f = 0.5 gives halfW = 50, so the bounds run
                    // from 50 to 150. At f = 1 the splash covers the full width.
                    val halfW = (btnW / 2f * f).toInt()
                    drawable.setBounds(centerX - halfW, top, centerX + halfW, bottom)
                    drawable.invalidateSelf()
                }
            }
            val fadeAnim = ValueAnimator.ofInt(255, 0).apply {
                duration = 250
                // Both animators start together. The 500 ms delay makes the fade begin only when
                // the grow has finished, and the fade then lasts 250 ms.
                startDelay = 500
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    drawable.alpha = it.animatedValue as Int
                    drawable.invalidateSelf()
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Removing the drawable lets the next pass add it to the overlay again.
                        // onDone then starts whatever follows.
                        overlay.remove(drawable)
                        onDone()
                    }
                })
            }
            sizeAnim.start()
            fadeAnim.start()
        }

        // Two passes run back to back. The second starts when the first one's fade ends, and its
        // empty callback stops the chain.
        runOnce {
            runOnce { /* stop here */ }
        }
    }
}
