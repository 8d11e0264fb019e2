/*
 * Displays the first walkthrough page, with two images and a greeting title in which one word is
 * coloured; views are inflated through the login walkthrough theme overlay. The item is held in
 * the arguments under "walkThrough" and reread on each access. setupViews sets the title and both
 * images only when an item exists, and it always starts the right-slide animation. slideLeft and
 * slideRight fade and slide three views for WalkThroughAnimatable and rely on mBinding from
 * onCreateView.
 */
package com.dalbetra.bankxp.android.login.walkthrough

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.databinding.WelcomeBannerBaseBinding
import app.walkthrough.WalkThroughItem
import com.dalbetra.banksmart.android.core.animation.CoreAnimationUtils
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.nabilmbank.R
import com.dalbetra.banksmart.android.core.animation.WalkThroughAnimatable

/**
 * First page, with two images and a title that has one coloured word. The item is kept in the
 * arguments, so a recreated page shows it again; one made by the no-argument constructor shows no
 * images or title.
 */
class NabilWalkThroughPageOneFragment() : BaseFragment<WelcomeBannerBaseBinding>(), WalkThroughAnimatable {

    /**
     * Null when the arguments or the key are missing. A value of another type throws
     * ClassCastException.
     */
    private val walkThrough get() = arguments?.getSerializable("walkThrough") as WalkThroughItem?

    constructor(walkThrough: WalkThroughItem) : this() {
        arguments = bundleOf("walkThrough" to walkThrough)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The overlay on the fragment context supplies the attributes for the inflated views, and
        // the given inflater is not used. The framework attaches the root, so attachToRoot is
        // false.
        val newInflater =
            LayoutInflater.from(ContextThemeWrapper(requireContext(), R.style.ThemeOverlay_Login_WalkThrough) )
        mBinding = WelcomeBannerBaseBinding.inflate(newInflater, container, false)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_walkthrough_page1
    }

    override fun setupViews() {
        walkThrough?.let {
            setupView()
            mBinding.lgFgWtImage.setImageDrawable(ResourcesCompat.getDrawable(resources, it.vectorImage, requireContext().theme))
            // vectorImage fills the first image and image fills the second. Both resolve against
            // the fragment context's theme.
            mBinding.lgFgWtImageGirl.setImageDrawable(ResourcesCompat.getDrawable(resources, it.image, requireContext().theme))
        }
        slideRight()
    }

    override fun setupEventListeners() {
        //no-op
    }

    override fun setupObservers() {
        //no-op
    }

    @SuppressLint("ResourceType")
    fun setupView() {
        // Indices count UTF-16 units: the greeting before "!" takes six units (0 to 5), "!" is 6,
        // and the first newline is 7, so "Welcome " starts at 8. The offsets are fixed, so editing
        // the text means recomputing them.
        val spannable = SpannableString("नमस्ते!\nWelcome to Orbix\nYour Neo Banking Experience")

        val textColorGreen = ForegroundColorSpan(Color.parseColor("#00b259"))

        // Span 18 to 24: "to" ends at 17, so 18 is the space before the last word of the second
        // line, and 24 is the newline after it. The span covers that space and the five-letter
        // word.
        spannable.setSpan(textColorGreen, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.lgFgWtTitle.text = spannable
    }

    /**
     * Every view goes through fadeOut before any slide starts. The second image uses the desc
     * animations, and slideRight mirrors this with the right-slide resources.
     */
    override fun slideLeft() {
        CoreAnimationUtils.apply {
            fadeOut(mBinding.lgFgWtTitle)
            fadeOut(mBinding.lgFgWtImageGirl)
            fadeOut(mBinding.lgFgWtImage)

            startAnimation(mBinding.lgFgWtTitle, R.anim.slide_left_title)
            startAnimation(mBinding.lgFgWtImageGirl, R.anim.slide_left_desc)
            startAnimation(mBinding.lgFgWtImage, R.anim.slide_left_image)
        }
    }

    override fun slideRight() {
        CoreAnimationUtils.apply {
            fadeOut(mBinding.lgFgWtTitle)
            fadeOut(mBinding.lgFgWtImageGirl)
            fadeOut(mBinding.lgFgWtImage)

            startAnimation(mBinding.lgFgWtTitle, R.anim.slide_right_title)
            startAnimation(mBinding.lgFgWtImageGirl, R.anim.slide_right_desc)
            startAnimation(mBinding.lgFgWtImage, R.anim.slide_right_image)
        }
    }
}
