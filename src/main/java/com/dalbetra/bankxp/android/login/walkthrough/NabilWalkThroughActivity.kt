/*
 * Runs the onboarding screen shown before login, with an optional language page followed by seven
 * walkthrough pages. ApplicationConfiguration flags decide which pages are built. setupViews fills
 * walkThroughFragments and binds it to a ViewPager. The button and page listeners then move
 * through that list. currentItem holds the last selected page index: the page-change listener
 * updates it, and it decides both the slide direction and when the next button starts sign-up.
 * Both exits, signUp and routeToLogin, show a dialog and wait one second. They then clear the
 * stored walkthrough flags and open either the roadblock activity or login.
 */
package com.dalbetra.bankxp.android.login.walkthrough

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.marginStart
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.dalbetra.banksmart.android.core.animation.WalkThroughAnimatable
import com.dalbetra.banksmart.android.core.adapter.GenericViewPagerAdapter
import com.dalbetra.banksmart.android.core.adapter.TitleFragment
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.walkthrough.WalkthroughChangeLanguageFragment
import com.dalbetra.nabilmbank.R
import app.databinding.WalkthroughActivityBinding
import app.walkthrough.WalkThroughItem
import org.koin.android.ext.android.inject

open class NabilWalkThroughActivity : BaseActivity<WalkthroughActivityBinding>() {

    /**
     * Injected lazily through Koin, so it is resolved on first use inside the delayed routing
     * callbacks.
     */
    protected val sharedPreferences by inject<SharedPreferences>()
    private val config = ApplicationConfiguration
    /**
     * Index of the last page reported by onPageSelected, or set by skip. The next button compares
     * this value, not viewPager.currentItem, with the last index.
     */
    private var currentItem = 0
    /**
     * Page order is the language page first (only when localization is enabled), then the seven
     * walkthrough pages. Every listener indexes this list by ViewPager position.
     */
    val walkThroughFragments = mutableListOf<TitleFragment>()
    /**
     * Computed once when the activity is constructed. In this mode the list holds only the
     * language page, and next and back both leave the screen through routeToLogin.
     */
    private val isLocalizationOnly =
        config.isEnableLocalization && !config.isEnableWalkthrough

    /**
     * Resets the next button label after a refresh. In normal mode this replaces the page title
     * that onPageSelected put there, until the next page change.
     */
    private fun refreshView() {
        if (isLocalizationOnly) {
            mBinding.nextButton.text = getString(R.string.action_continue)
        } else {
            mBinding.nextButton.text = getString(R.string.lo_next)
        }
    }

    /**
     * Shows or hides next, skip and the dot indicator together.
     */
    private fun setNextGroupVisibility(isVisible: Boolean) {
        mBinding.nextButton.isVisible = isVisible
        mBinding.skipButton.isVisible = isVisible
        mBinding.dotsIndicator.isVisible = isVisible
    }

    /**
     * With a single language page there is nothing to skip or page through, so the skip link and
     * the dots are hidden. The constraint reuses the button's current start margin, so only its
     * anchor changes.
     */
    private fun setupUpForLanguageOnly() {
        // Pins the next button to the parent's start edge
        ConstraintSet().apply {
            clone(mBinding.root)
            connect(
                mBinding.nextButton.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                mBinding.nextButton.marginStart
            )
            applyTo(mBinding.root)
        }
        mBinding.skipButton.isVisible = false
        mBinding.dotsIndicator.isVisible = false
    }

    /**
     * Each item passes its string twice, except page seven, which pairs a remember label with the
     * OTP warning. That page's TitleFragment title also differs from its item strings. The title
     * is what onPageSelected shows on the next button.
     */
    private fun setupWalkThroughFragments() {
        val item = WalkThroughItem(
            R.string.what_is_nBank,
            R.string.what_is_nBank,
            R.drawable.walkthrough_page1_image,
            R.drawable.walkthrough_page1_vector
        )

        val itemTwo = WalkThroughItem(
            R.string.wow_tell_me_more,
            R.string.wow_tell_me_more,
            R.drawable.walkthrough_page2_image,
            R.drawable.walkthrough_page2_vector
        )

        val itemThree = WalkThroughItem(
            R.string.oh_sweet_what_else,
            R.string.oh_sweet_what_else,
            R.drawable.walkthrough_page3_image,
            R.drawable.walkthrough_page3_vector
        )

        val itemFour = WalkThroughItem(
            R.string.really_tell_me_more,
            R.string.really_tell_me_more,
            R.drawable.walkthrough_page4_image,
            R.drawable.walkthrough_page4_vector
        )

        val itemFive = WalkThroughItem(
            R.string.thats_awesome,
            R.string.thats_awesome,
            R.drawable.walkthrough_page5_image,
            R.drawable.walkthrough_page5_vector
        )

        val itemSix = WalkThroughItem(
            R.string.nice_sign_me_up,
            R.string.nice_sign_me_up,
            R.drawable.walkthrough_page6_image,
            R.drawable.walkthrough_page6_vector
        )

        val itemSeven = WalkThroughItem(
            R.string.app_label_remember,
            R.string.app_label_never_share_your_otp,
            R.drawable.walkthrough_page7_image,
            R.drawable.walkthrough_page7_vector
        )

        walkThroughFragments.add(
            TitleFragment(
                getString(R.string.what_is_nBank),
                NabilWalkThroughPageOneFragment(item)
            )
        )
        walkThroughFragments.add(
            TitleFragment(
                getString(R.string.wow_tell_me_more),
                NabilWalkThroughPageTwoFragment(itemTwo)
            )
        )
        walkThroughFragments.add(
            TitleFragment(
                getString(R.string.oh_sweet_what_else),
                NabilWalkThroughPageThreeFragment(itemThree)
            )
        )
        walkThroughFragments.add(
            TitleFragment(
                getString(R.string.really_tell_me_more),
                NabilWalkThroughPageFourFragment(itemFour)
            )
        )
        walkThroughFragments.add(
            TitleFragment(
                getString(R.string.thats_awesome),
                NabilWalkThroughPageFiveFragment(itemFive)
            )
        )
        walkThroughFragments.add(
            TitleFragment(
                getString(R.string.nice_sign_me_up),
                NabilWalkThroughPageSixFragment(itemSix)
            )
        )
        walkThroughFragments.add(
            TitleFragment(
                getString(R.string.app_label_practice_safe_banking),
                NabilWalkThroughPageSevenFragment(itemSeven)
            )
        )
    }

    /**
     * Sign-up exit used from the last walkthrough page. Unlike routeToLogin, the login route here
     * carries navigateToLogin = true and goes through route rather than routeClearTask.
     */
    fun signUp() {
        makeDialog(R.string.action_requesting, false)
        showDialog()

        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialog()
            // The walkthrough flag is cleared before routing on both paths. The splash reads
            // localeWalkthroughStatus first, so the language page (shown here when localization is
            // on) is cleared too; otherwise every start would reopen this screen.
            sharedPreferences.edit().putBoolean("walkthrough", false)
                .putBoolean("localeWalkthroughStatus", false).apply()
            // The roadblock path is taken only when a roadblock URL is configured and the stored
            // roadBlockerURLLogin differs from it. Before routing, the stored value is overwritten
            // and the task is cleared. When the stored value matches, login opens instead.
            if (ApplicationConfiguration.roadBlockUrl.isNotEmpty() && sharedPreferences.getString(
                    "roadBlockerURLLogin", ""
                ) != ApplicationConfiguration.roadBlockUrl
            ) {
                sharedPreferences.edit().putString("roadBlockerURLLogin", "")
                    .apply()
                Router.getInstance(this).upToClearTask(
                    ApplicationConfiguration.getActivityFromCode("ROADBLOCK_ACTIVITY")
                )
            } else {
                val bundle = Bundle().apply {
                    putBoolean("navigateToLogin", true)
                }
                Router.getInstance(this, bundle).route("LOGIN")
            }

        }, 1000)
    }

    /**
     * The body is empty and super is not called, so the system back action does nothing on this
     * screen. Navigation happens only through the on-screen buttons.
     */
    override fun onBackPressed() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupEventListeners() {

        // Swiping is consumed (blocked) only on the last page
        mBinding.viewPager.setOnTouchListener { _, _ ->
            val isNextClickable: Boolean =
                mBinding.viewPager.currentItem == walkThroughFragments.size - 1
            // Returning true consumes the touch, which stops the ViewPager from receiving the
            // swipe. Example: with 8 pages, swipes are blocked at index 7 and pass through at 0 to
            // 6.
            isNextClickable
        }

        mBinding.nextButton.setOnClickListener {

            // Branch order matters: localization-only mode leaves immediately whatever the page.
            // Otherwise the last index starts sign-up. Example: with the language page plus seven
            // pages, size is 8, so next at index 7 calls signUp and at index 3 moves to 4.
            when {
                isLocalizationOnly -> {
                    routeToLogin()
                }

                currentItem == walkThroughFragments.size - 1 -> {
                    signUp()
                }

                else -> {
                    mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
                }
            }
        }

        mBinding.backButton.setOnClickListener {
            if (isLocalizationOnly) {
                routeToLogin()
            } else {
                // Back is hidden on page 0 by onPageSelected and by setupViews, so this normally
                // runs only from index 1 or higher.
                mBinding.viewPager.currentItem = mBinding.viewPager.currentItem - 1
            }
        }

        // Jumps to the final page. Storing the index in currentItem here ensures the next tap on
        // next is treated as the last-page case.
        mBinding.skipButton.setOnClickListener {
            mBinding.viewPager.currentItem = walkThroughFragments.size - 1
            currentItem = mBinding.viewPager.currentItem

        }

        handleViewPagerChange()

    }

    override fun setupViews() {
        // The language page is added before the walkthrough pages, so it always sits at position 0
        // when present. onPageSelected relies on this to skip its animation.
        if (config.isEnableLocalization) {
            walkThroughFragments.add(
                TitleFragment(
                    "Language",
                    WalkthroughChangeLanguageFragment()
                )
            )
            if (!config.isEnableWalkthrough) {
                setupUpForLanguageOnly()
            }
        }
        if (config.isEnableWalkthrough) {
            setupWalkThroughFragments()
        }

        with(
            GenericViewPagerAdapter(
                supportFragmentManager,
                walkThroughFragments
            )
        ) {
            mBinding.viewPager.adapter = this
        }

        // Indexing page 0 requires at least one of isEnableLocalization or isEnableWalkthrough to
        // be true. Otherwise the list is empty at this point.
        mBinding.nextButton.text = walkThroughFragments[0].title

        mBinding.dotsIndicator.setViewPager(mBinding.viewPager)

        // Overrides the page-title label just set above, since localization-only mode shows a
        // single continue action.
        if (isLocalizationOnly) {
            mBinding.nextButton.text = getString(R.string.action_continue)
        }

        val spannableString = SpannableString(getString(R.string.lo_skip))
        // The span covers the whole label, from 0 to its length, so the entire skip text is
        // underlined.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

        mBinding.skipButton.text = spannableString
        // Page 0 is selected at start, so back starts hidden. onPageSelected shows it from index 1
        // on.
        mBinding.backButton.isVisible = false
    }

    override fun setupObservers() {

    }

    /**
     * Re-runs setupView on every WalkThroughFragment page whose lifecycle is at least STARTED.
     * Pages that are not WalkThroughFragment, or not yet started, are skipped. The as? cast yields
     * null for other types, and filterIsInstance then drops those nulls.
     */
    fun updateViewPager() {
        walkThroughFragments.map {
            it.fragment as? WalkThroughFragment
        }.filterIsInstance<WalkThroughFragment>().filter {
            it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }.forEach {
            it.setupView()
        }
        refreshView()
    }

    /**
     * Open so subclasses can change the localization-only exit. It differs from signUp by using
     * routeClearTask for login, in both the matching and the unconfigured roadblock cases.
     */
    protected open fun routeToLogin() {
        makeDialog(R.string.action_requesting, false)
        showDialog()
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialog()
            sharedPreferences.edit().putBoolean("walkthrough", false)
                .putBoolean("localeWalkthroughStatus", false).apply()
            // Nested form of the roadblock rule in signUp. With no roadblock URL configured, the
            // stored value is not read and login opens directly.
            if (ApplicationConfiguration.roadBlockUrl.isNotEmpty()) {
                if (sharedPreferences.getString(
                        "roadBlockerURLLogin",
                        ""
                    ) != ApplicationConfiguration.roadBlockUrl
                ) {
                    sharedPreferences.edit().putString("roadBlockerURLLogin", "")
                        .apply()
                    Router.getInstance(this).upToClearTask(
                        ApplicationConfiguration.getActivityFromCode("ROADBLOCK_ACTIVITY")
                    )
                } else {
                    routeClearTask("LOGIN")
                }
            } else {
                routeClearTask("LOGIN")
            }
        }, 1000)
    }

    private fun handleViewPagerChange() {
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Updates the button label to the selected page's title and toggles skip (hidden only
            // on the last page) and back (hidden only on page 0). It then animates the new page
            // before storing position as currentItem.
            override fun onPageSelected(position: Int) {
                mBinding.nextButton.text = walkThroughFragments[position].title
                if (position == walkThroughFragments.size - 1) {
                    mBinding.skipButton.isVisible = false
                } else {
                    mBinding.skipButton.isVisible = true
                }

                if (position == 0) {
                    mBinding.backButton.isVisible = false
                } else {
                    mBinding.backButton.isVisible = true
                }
                // With localization on, position 0 is the language page and is not cast to
                // WalkThroughAnimatable, so it gets no slide. Without localization, every position
                // is cast.
                if (config.isEnableLocalization) {
                    if (position != 0) {

                        // Direction comes from the previous index. Example: going from 2 to 3
                        // gives currentItem 2 < 3, so slideLeft. Going from 3 back to 2 gives 3 >
                        // 2, so slideRight.
                        if (currentItem < position) {
                            (walkThroughFragments[position].fragment as WalkThroughAnimatable)
                                .slideLeft()
                        } else {
                            (walkThroughFragments[position].fragment as WalkThroughAnimatable)
                                .slideRight()
                        }

                    }
                } else {
                    if (currentItem < position) {
                        (walkThroughFragments[position].fragment as WalkThroughAnimatable)
                            .slideLeft()
                    } else {
                        (walkThroughFragments[position].fragment as WalkThroughAnimatable)
                            .slideRight()
                    }

                }
                // Must run after the direction check above, which needs the previous index.
                currentItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Layout resource that BaseActivity inflates into the WalkthroughActivityBinding behind
     * mBinding.
     */
    override fun getLayoutId() = R.layout.nabil_activity_walkthrough
}
