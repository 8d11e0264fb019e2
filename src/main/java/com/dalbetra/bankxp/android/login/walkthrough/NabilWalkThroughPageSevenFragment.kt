/*
 * Shows one walkthrough page: it reads a serialized WalkThroughItem from the arguments and
 * inflates its binding under a walkthrough theme overlay. When the item is present, it colours the
 * title and loads the item's two drawables into the left and right images. setupViews ends with
 * slideRight, so the entry animation runs whether or not an item was found. slideLeft and
 * slideRight act on the same three bound views through mBinding, which onCreateView assigns.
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
import app.databinding.NabilWalkthroughPage7Binding
import app.walkthrough.WalkThroughItem
import com.dalbetra.banksmart.android.core.animation.CoreAnimationUtils
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.nabilmbank.R
import com.dalbetra.banksmart.android.core.animation.WalkThroughAnimatable

/**
 * Walkthrough page filled from the WalkThroughItem given to the secondary constructor, which keeps
 * it in the arguments, so the fragment the system re-creates has it too.
 */
class NabilWalkThroughPageSevenFragment() :
    BaseFragment<NabilWalkthroughPage7Binding>(), WalkThroughAnimatable {

    /**
     * A getter, not a stored value: each read looks the item up again in the current arguments. A
     * missing bundle or key yields null through the nullable cast, while a value of another type
     * under that key throws ClassCastException.
     */
    private val walkThrough get() = arguments?.getSerializable("walkThrough") as WalkThroughItem?

    constructor(walkThrough: WalkThroughItem) : this() {
        arguments = bundleOf("walkThrough" to walkThrough)
    }

    /**
     * The id is handed to BaseFragment, but onCreateView below inflates through the generated
     * binding class and does not read it.
     */
    override fun getLayoutId() = R.layout.fragment_nabil_walkthrough_page7

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflating from a ContextThemeWrapper applies ThemeOverlay_Login_WalkThrough to this
        // page's views only, and the inflater passed in is not used. attachToRoot is false because
        // the fragment framework adds the returned root to the container itself.
        mBinding = NabilWalkthroughPage7Binding.inflate(
            LayoutInflater.from(
                ContextThemeWrapper(
                    requireContext(), R.style.ThemeOverlay_Login_WalkThrough
                )
            ),
            container,
            false
        )
        return mBinding.root
    }

    /**
     * Empty: this page registers no listeners.
     */
    override fun setupEventListeners() {
    }

    @SuppressLint("ResourceType")
    fun setupView() {
        // The text comes from a string resource, so the span bounds depend on the resolved string.
        // Indices 0 to 9 (end exclusive) colour its first nine characters, and a resolved string
        // shorter than nine characters makes setSpan throw IndexOutOfBoundsException.
        val spannable = SpannableStringBuilder(getString(R.string.app_label_remember_never_share_your_otp))
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#00b259")),
            0,
            9,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.titleText.text = spannable


    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        // Title text and images are replaced only when an item exists; with none, the views keep
        // what the layout declares.
        walkThrough?.let {
            setupView()
            // vectorImage and image are drawable resource ids: the left view gets vectorImage, the
            // right view gets image.
            mBinding.leftImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    it.vectorImage,
                    requireContext().theme
                )
            )
            mBinding.rightImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    it.image,
                    requireContext().theme
                )
            )
        }
        // This call sits outside the let, so the page slides in even when no item was supplied.
        slideRight()
    }

    /**
     * Calls fadeOut on all three views first, then starts a slide_left animation on each. The
     * title uses the _title resource, rightImage the _desc one and leftImage the _image one, the
     * same pairing slideRight uses.
     */
    override fun slideLeft() {
        CoreAnimationUtils.fadeOut(mBinding.titleText)
        CoreAnimationUtils.fadeOut(mBinding.rightImage)
        CoreAnimationUtils.fadeOut(mBinding.leftImage)
        CoreAnimationUtils.startAnimation(mBinding.titleText, R.anim.slide_left_title)
        CoreAnimationUtils.startAnimation(mBinding.rightImage, R.anim.slide_left_desc)
        CoreAnimationUtils.startAnimation(mBinding.leftImage, R.anim.slide_left_image)
    }

    /**
     * Mirrors slideLeft with the slide_right resources; setupViews calls this one as the page's
     * entry animation.
     */
    override fun slideRight() {
        CoreAnimationUtils.fadeOut(mBinding.titleText)
        CoreAnimationUtils.fadeOut(mBinding.rightImage)
        CoreAnimationUtils.fadeOut(mBinding.leftImage)
        CoreAnimationUtils.startAnimation(mBinding.titleText, R.anim.slide_right_title)
        CoreAnimationUtils.startAnimation(mBinding.rightImage, R.anim.slide_right_desc)
        CoreAnimationUtils.startAnimation(mBinding.leftImage, R.anim.slide_right_image)
    }
}
