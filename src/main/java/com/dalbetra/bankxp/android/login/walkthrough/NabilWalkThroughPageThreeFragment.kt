/*
 * Presents a walkthrough page with a three-line title and two images supplied by a WalkThroughItem
 * held in the arguments. The binding is inflated through a walkthrough theme overlay, and
 * setupViews fills the title and both images only when the item can be read back. After that,
 * setupViews always triggers slideRight. slideLeft and slideRight run the same fade-then-slide
 * sequence over title, girlImage and iconImage, differing only in direction.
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
import app.databinding.BaseWalkthroughPage3Binding
import app.walkthrough.WalkThroughItem
import com.dalbetra.banksmart.android.core.animation.CoreAnimationUtils
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.nabilmbank.R
import com.dalbetra.banksmart.android.core.animation.WalkThroughAnimatable

/**
 * Walkthrough page filled from the WalkThroughItem given to the secondary constructor, which keeps
 * it in the arguments, so a system-recreated instance has it too.
 */
class NabilWalkThroughPageThreeFragment() :
    BaseFragment<BaseWalkthroughPage3Binding>(), WalkThroughAnimatable {

    /**
     * Looked up again on each read; a missing key yields null, while a value of another type there
     * throws ClassCastException.
     */
    private val walkThrough get() = arguments?.getSerializable("walkThrough") as WalkThroughItem?

    constructor(walkThrough: WalkThroughItem) : this() {
        arguments = bundleOf("walkThrough" to walkThrough)
    }

    /**
     * Given to BaseFragment; this class's onCreateView inflates BaseWalkthroughPage3Binding
     * directly instead of using the id.
     */
    override fun getLayoutId() = R.layout.fragment_nabil_walkthrough_page3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ContextThemeWrapper gives these views the ThemeOverlay_Login_WalkThrough styling
        // without touching the host's theme; the inflater parameter is unused and attachToRoot is
        // false, as the fragment framework attaches the root.
        mBinding = BaseWalkthroughPage3Binding.inflate(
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
     * No listeners for this page.
     */
    override fun setupEventListeners() {
    }

    @SuppressLint("ResourceType")
    fun setupView() {
        // The span bounds are counted on this literal, so changing the wording or line breaks
        // means recounting them.
        val spannable =
            SpannableStringBuilder("Open an account in\n30 seconds\nGet all services Online")

        val colorImageYellow = ForegroundColorSpan(Color.parseColor("#00b259"))
        val colorImageRed = ForegroundColorSpan(Color.parseColor("#ed1c24"))
        // Worked bounds: 19 to 29 (end exclusive) covers "30 seconds" on the second line, and 47
        // to 53 covers "Online", ending at the text length of 53.
        spannable.setSpan(colorImageYellow, 19, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(colorImageRed, 47, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.title.text = spannable


    }
    override fun setupViews() {
        // Only an item present in the arguments leads to the title and images being set; otherwise
        // the layout's own contents stay.
        walkThrough?.let {
            setupView()
            // iconImage receives vectorImage and girlImage receives image, each a drawable
            // resource id passed to ResourcesCompat.getDrawable.
            mBinding.iconImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    it.vectorImage,
                    requireContext().theme
                )
            )
            mBinding.girlImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    it.image,
                    requireContext().theme
                )
            )
        }
        // Outside the let, so the entry slide runs even with no item.
        slideRight()
    }

    /**
     * No observers on this page.
     */
    override fun setupObservers() {
    }


    /**
     * Calls fadeOut on all three views, then starts the slide_left animations. The title gets
     * _title, girlImage gets _desc and iconImage gets _image.
     */
    override fun slideLeft() {
        CoreAnimationUtils.fadeOut(mBinding.title)
        CoreAnimationUtils.fadeOut(mBinding.girlImage)
        CoreAnimationUtils.fadeOut(mBinding.iconImage)
        CoreAnimationUtils.startAnimation(mBinding.title, R.anim.slide_left_title)
        CoreAnimationUtils.startAnimation(mBinding.girlImage, R.anim.slide_left_desc)
        CoreAnimationUtils.startAnimation(mBinding.iconImage, R.anim.slide_left_image)
    }


    /**
     * Mirrors slideLeft with slide_right resources, keeping the same view-to-resource pairing;
     * setupViews uses it as the entry animation.
     */
    override fun slideRight() {
        CoreAnimationUtils.fadeOut(mBinding.title)
        CoreAnimationUtils.fadeOut(mBinding.girlImage)
        CoreAnimationUtils.fadeOut(mBinding.iconImage)
        CoreAnimationUtils.startAnimation(mBinding.title, R.anim.slide_right_title)
        CoreAnimationUtils.startAnimation(mBinding.girlImage, R.anim.slide_right_desc)
        CoreAnimationUtils.startAnimation(mBinding.iconImage, R.anim.slide_right_image)
    }

}
