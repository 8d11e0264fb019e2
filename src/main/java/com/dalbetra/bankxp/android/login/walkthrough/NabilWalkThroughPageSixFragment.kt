/*
 * Builds a walkthrough page whose title is a fixed two-line sentence with two coloured spans,
 * beside two images taken from a WalkThroughItem stored in the arguments. onCreateView inflates
 * the binding under the walkthrough theme overlay. setupViews then fills the title and images only
 * if the item exists and always finishes with slideRight. Both slide methods share the title and
 * the two image views, pairing each view with its own animation resource.
 */
package com.dalbetra.bankxp.android.login.walkthrough

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.databinding.WalkthroughPageBinding3
import app.walkthrough.WalkThroughItem
import com.dalbetra.banksmart.android.core.animation.CoreAnimationUtils
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.nabilmbank.R
import com.dalbetra.banksmart.android.core.animation.WalkThroughAnimatable

/**
 * Walkthrough page filled from the WalkThroughItem given to the secondary constructor, which keeps
 * it in the arguments; without one, walkThrough is null and only the slide-in runs.
 */
class NabilWalkThroughPageSixFragment() :
    BaseFragment<WalkthroughPageBinding3>(), WalkThroughAnimatable {

    /**
     * Re-reads the arguments on every access; an absent bundle or key gives null, and a stored
     * value of another type throws ClassCastException at the cast.
     */
    private val walkThrough get() = arguments?.getSerializable("walkThrough") as WalkThroughItem?

    constructor(walkThrough: WalkThroughItem) : this() {
        arguments = bundleOf("walkThrough" to walkThrough)
    }

    /**
     * Reported to BaseFragment; onCreateView here inflates via WalkthroughPageBinding3 and does
     * not use this id.
     */
    override fun getLayoutId() = R.layout.fragment_nabil_walkthrough_page6

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses a themed inflater built from a ContextThemeWrapper so the overlay styles only this
        // page; the inflater argument goes unused, and the root is returned unattached for the
        // fragment framework to add.
        mBinding = WalkthroughPageBinding3.inflate(
            LayoutInflater.from(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.ThemeOverlay_Login_WalkThrough
                )
            ),
            container,
            false
        )
        return mBinding.root
    }

    /**
     * Nothing to wire up on this page.
     */
    override fun setupEventListeners() {
    }

    @SuppressLint("ResourceType")
    fun setupView() {
        // The span indices below are counted on this exact literal, so any edit to the text means
        // recounting them.
        val spannable = SpannableStringBuilder("Yay! nBank is lit.\nSave, Spend, Invest & Enjoy")

        val colorImageYellow = ForegroundColorSpan(Color.parseColor("#00b259"))
        val colorImageRed = ForegroundColorSpan(Color.parseColor("#ed1c24"))
        // Worked bounds: 14 to 18 (end exclusive) covers "lit.", and 40 to 46 covers " Enjoy"
        // including its leading space, ending at the string's length of 46.
        spannable.setSpan(colorImageYellow, 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(colorImageRed, 40, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.titleText.text = spannable
    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        // Without an item, setupView is skipped and the title and images keep their layout
        // contents.
        walkThrough?.let {
            setupView()
            // imageLeft shows vectorImage and imageRight shows image, both resolved as drawable
            // resource ids; an id that does not exist makes getDrawable throw
            // Resources.NotFoundException.
            mBinding.imageLeft.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    it.vectorImage,
                    requireContext().theme
                )
            )
            mBinding.imageRight.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    it.image,
                    requireContext().theme
                )
            )
        }
        // Reached with or without an item, so the slide-in always plays.
        slideRight()
    }

    /**
     * fadeOut is called on the three views before any slide starts. The title gets
     * slide_left_title, imageRight gets slide_left_desc and imageLeft gets slide_left_image.
     */
    override fun slideLeft() {
        CoreAnimationUtils.fadeOut(mBinding.titleText)
        CoreAnimationUtils.fadeOut(mBinding.imageRight)
        CoreAnimationUtils.fadeOut(mBinding.imageLeft)
        CoreAnimationUtils.startAnimation(mBinding.titleText, R.anim.slide_left_title)
        CoreAnimationUtils.startAnimation(mBinding.imageRight, R.anim.slide_left_desc)
        CoreAnimationUtils.startAnimation(mBinding.imageLeft, R.anim.slide_left_image)
    }

    /**
     * Same sequence as slideLeft with the slide_right resources, and the same view-to-resource
     * pairing.
     */
    override fun slideRight() {
        CoreAnimationUtils.fadeOut(mBinding.titleText)
        CoreAnimationUtils.fadeOut(mBinding.imageRight)
        CoreAnimationUtils.fadeOut(mBinding.imageLeft)
        CoreAnimationUtils.startAnimation(mBinding.titleText, R.anim.slide_right_title)
        CoreAnimationUtils.startAnimation(mBinding.imageRight, R.anim.slide_right_desc)
        CoreAnimationUtils.startAnimation(mBinding.imageLeft, R.anim.slide_right_image)
    }

}
