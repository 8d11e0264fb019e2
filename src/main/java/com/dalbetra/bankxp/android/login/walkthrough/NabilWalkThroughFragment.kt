/*
 * Displays one walkthrough page with an image and a title, inflated under the login walkthrough
 * theme overlay. The item is stored in the fragment arguments under "walkThrough" and is read back
 * on each access, so a recreated fragment still has it. setupViews sets the image only when an
 * item is present, then starts the right-slide animation in every case. slideLeft and slideRight
 * read mBinding, so they must run only after onCreateView has set it.
 */
package com.dalbetra.bankxp.android.login.walkthrough

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.databinding.WalkthroughFragmentBinding
import app.walkthrough.WalkThroughItem
import com.dalbetra.banksmart.android.core.animation.CoreAnimationUtils
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.nabilmbank.R

/**
 * Shows one walkthrough page. The secondary constructor puts the item in the arguments, so an
 * instance the system recreates keeps it; one built with the no-argument constructor has no item.
 */
class NabilWalkThroughFragment() : BaseFragment<WalkthroughFragmentBinding>() {

    /**
     * Read from the arguments again on every access. Missing arguments or a missing key give null.
     * A stored value of another type makes the cast throw ClassCastException.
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
        // The overlay style is layered on the fragment's context so the inflated views resolve
        // their attributes from it; the inflater passed in is ignored. attachToRoot is false
        // because the fragment framework adds the returned view to the container itself.
        val newInflater =
            LayoutInflater.from(ContextThemeWrapper(requireContext(), R.style.ThemeOverlay_Login_WalkThrough) )
        mBinding = WalkthroughFragmentBinding.inflate(newInflater, container, false)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nabil_walkthrough
    }

    override fun setupViews() {
        walkThrough?.let {
            setupView()
            // The drawable's theme attributes resolve against the fragment context's theme, not
            // against the overlay wrapper used for inflation.
            mBinding.lgFgWtImage.setImageDrawable(ResourcesCompat.getDrawable(resources, it.vectorImage, requireContext().theme))
        }

        // Runs even when there is no item, so the views animate in whatever state the layout gives
        // them.
        slideRight()
    }

    override fun setupEventListeners() {
        //no-op
    }

    override fun setupObservers() {
        //no-op
    }

    fun setupView() {
    }

    /**
     * Follows the same steps as slideRight but uses the left-slide animation resources. Both views
     * go through fadeOut before either slide starts.
     */
    fun slideLeft() {
        CoreAnimationUtils.apply {
            fadeOut(mBinding.lgFgWtTitle)
            fadeOut(mBinding.lgFgWtImage)
            startAnimation(mBinding.lgFgWtTitle, R.anim.slide_left_title)
            startAnimation(mBinding.lgFgWtImage, R.anim.slide_left_image)
        }
    }

    fun slideRight() {
        CoreAnimationUtils.apply {
            fadeOut(mBinding.lgFgWtTitle)
            fadeOut(mBinding.lgFgWtImage)
            startAnimation(mBinding.lgFgWtTitle, R.anim.slide_right_title)
            startAnimation(mBinding.lgFgWtImage, R.anim.slide_right_image)
        }
    }
}
