/*
 * Displays a walkthrough page with two images and a fixed two-colour title, inflated through a
 * theme overlay on the fragment context. The item is kept in the arguments under "walkThrough", so
 * it survives recreation. setupViews colours the title and sets both images only when the item
 * exists, and it always ends by starting the right-slide animation. The two slide methods come
 * from WalkThroughAnimatable; they differ only in their animation resources and depend on mBinding
 * from onCreateView.
 */
package com.dalbetra.bankxp.android.login.walkthrough

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.databinding.WalkthroughPage4Binding
import app.walkthrough.WalkThroughItem
import com.dalbetra.banksmart.android.core.animation.CoreAnimationUtils
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.nabilmbank.R
import com.dalbetra.banksmart.android.core.animation.WalkThroughAnimatable

/**
 * Page with two images and a two-colour title. The item is kept in the arguments, so a recreated
 * page shows it again; one made by the no-argument constructor shows no images or title.
 */
class NabilWalkThroughPageFourFragment() : BaseFragment<WalkthroughPage4Binding>(), WalkThroughAnimatable {

    /**
     * Null without arguments or key. A stored value of any other type throws ClassCastException.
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
        // Inflates through the overlay theme rather than the supplied inflater. attachToRoot is
        // false because the framework adds the view.
        val newInflater =
            LayoutInflater.from(ContextThemeWrapper(requireContext(), R.style.ThemeOverlay_Login_WalkThrough))
        mBinding = WalkthroughPage4Binding.inflate(newInflater, container, false)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_walkthrough_page4
    }

    override fun setupViews() {
        walkThrough?.let {
            setupView()
            mBinding.lgFgWtImage.setImageDrawable(ResourcesCompat.getDrawable(resources, it.vectorImage, requireContext().theme))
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
        // Offsets are hard-coded UTF-16 indices into this text and must be recomputed if it
        // changes. An end beyond the length throws IndexOutOfBoundsException.
        val spannable = SpannableStringBuilder("Get an instant loan\nSave Time, Do More")

        val textColorGreen = ForegroundColorSpan(Color.parseColor("#00b259"))
        val textColorRed = ForegroundColorSpan(Color.parseColor("#ed1c24"))

        // Green span 7 to 20: "Get an " fills 0 to 6 and "loan" ends at 18. The span covers
        // "instant loan" plus the newline at 19.
        spannable.setSpan(textColorGreen, 7, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Red span 34 to 38: the second line starts at 20 and "Save Time, Do " fills 20 to 33, so
        // the span covers "More", and 38 is the text length.
        spannable.setSpan(textColorRed, 34, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.lgFgWtTitle.text = spannable
    }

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

    /**
     * Each view is passed to fadeOut before the slides begin. The second image takes the desc
     * animations.
     */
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
