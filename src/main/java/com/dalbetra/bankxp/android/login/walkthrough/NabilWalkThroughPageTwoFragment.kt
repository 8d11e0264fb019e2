/*
 * Sets up a walkthrough page: a WalkThroughItem kept in the arguments supplies two drawables, and
 * a fixed two-line title gets two coloured spans. onCreateView builds the binding under the
 * walkthrough theme overlay. setupViews applies the title and images when the item is readable and
 * then always calls slideRight. The two slide methods repeat one fade-and-slide sequence over
 * title, imageGirl and image.
 */
package com.dalbetra.bankxp.android.login.walkthrough

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.databinding.WalkthroughPageBinding2
import app.walkthrough.WalkThroughItem
import com.dalbetra.banksmart.android.core.animation.CoreAnimationUtils
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.nabilmbank.R
import com.dalbetra.banksmart.android.core.animation.WalkThroughAnimatable

/**
 * Walkthrough page filled from the WalkThroughItem given to the secondary constructor, which keeps
 * it in the arguments, so re-creation by the system keeps it too.
 */
class NabilWalkThroughPageTwoFragment() :
    BaseFragment<WalkthroughPageBinding2>(), WalkThroughAnimatable {

    /**
     * Each read fetches the item from the arguments again; with no bundle or no key it is null,
     * and a value of the wrong type throws ClassCastException.
     */
    private val walkThrough get() = arguments?.getSerializable("walkThrough") as WalkThroughItem?

    constructor(walkThrough: WalkThroughItem) : this() {
        arguments = bundleOf("walkThrough" to walkThrough)
    }

    /**
     * Handed to BaseFragment; onCreateView inflates WalkthroughPageBinding2 directly and does not
     * read this id.
     */
    override fun getLayoutId() = R.layout.fragment_nabil_walkthrough_page2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater comes from a ContextThemeWrapper so the walkthrough overlay styles only
        // these views; the passed inflater is ignored, and the root stays unattached for the
        // fragment framework to add.
        mBinding = WalkthroughPageBinding2.inflate(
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
     * This page registers no listeners.
     */
    override fun setupEventListeners() {
    }

    @SuppressLint("ResourceType")
    fun setupView() {
        // SpannableString keeps the text fixed but still accepts spans; the indices below are
        // counted on this literal.
        val spannable = SpannableString("We are a 100% Digital Bank\nSmart, Simple, and Secure")
        val colorImageYellow = ForegroundColorSpan(Color.parseColor("#00b259"))
        val colorImageRed = ForegroundColorSpan(Color.parseColor("#ed1c24"))
        // Worked bounds: 9 to 26 (end exclusive) covers "100% Digital Bank" up to the line break,
        // and 45 to 52 covers " Secure" with its leading space, ending at the length of 52.
        spannable.setSpan(colorImageYellow, 9, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(colorImageRed, 45, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.title.text = spannable


    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        // With no item, neither the title nor the images are changed from the layout.
        walkThrough?.let {
            setupView()
            // image shows vectorImage and imageGirl shows image; both are drawable resource ids,
            // and an unknown id makes getDrawable throw Resources.NotFoundException.
            mBinding.image.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    it.vectorImage,
                    requireContext().theme
                )
            )
            mBinding.imageGirl.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    it.image,
                    requireContext().theme
                )
            )
        }
        // Runs regardless of the item, so the page always slides in.
        slideRight()
    }

    /**
     * All three views are faded out before the slide_left animations start. The title pairs with
     * _title, imageGirl with _desc and image with _image.
     */
    override fun slideLeft() {
        CoreAnimationUtils.fadeOut(mBinding.title)
        CoreAnimationUtils.fadeOut(mBinding.imageGirl)
        CoreAnimationUtils.fadeOut(mBinding.image)
        CoreAnimationUtils.startAnimation(mBinding.title, R.anim.slide_left_title)
        CoreAnimationUtils.startAnimation(mBinding.imageGirl, R.anim.slide_left_desc)
        CoreAnimationUtils.startAnimation(mBinding.image, R.anim.slide_left_image)
    }

    /**
     * Same order and pairing as slideLeft with slide_right resources; this is the animation
     * setupViews starts.
     */
    override fun slideRight() {
        CoreAnimationUtils.fadeOut(mBinding.title)
        CoreAnimationUtils.fadeOut(mBinding.imageGirl)
        CoreAnimationUtils.fadeOut(mBinding.image)
        CoreAnimationUtils.startAnimation(mBinding.title, R.anim.slide_right_title)
        CoreAnimationUtils.startAnimation(mBinding.imageGirl, R.anim.slide_right_desc)
        CoreAnimationUtils.startAnimation(mBinding.image, R.anim.slide_right_image)
    }

}
