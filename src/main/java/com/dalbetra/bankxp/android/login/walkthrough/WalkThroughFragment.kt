/*
 * Shows one walkthrough page, filling a title, description and image from the WalkThrough given to
 * the constructor. The base class calls setupViews, which fills the text through setupView, loads
 * the image when its resource id is valid, and then plays the rightward slide. The layout is
 * inflated under a walkthrough theme overlay. slideLeft and slideRight are public, so a host can
 * replay either transition; both assume the binding has been created.
 */
package com.dalbetra.bankxp.android.login.walkthrough

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.dalbetra.banksmart.android.core.animation.CoreAnimationUtils
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.WalkThrough
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.bankxp.android.login.R
import com.dalbetra.bankxp.android.login.databinding.FragmentWalkthroughBinding

class WalkThroughFragment(
    private var walkThrough: WalkThrough? = null
) : BaseFragment<FragmentWalkthroughBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_walkthrough
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is wrapped in a ContextThemeWrapper, so the views resolve attributes from
        // ThemeOverlay_Login_WalkThrough on top of the host theme.
        mBinding = FragmentWalkthroughBinding.inflate(
            LayoutInflater.from(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.ThemeOverlay_Login_WalkThrough
                )
            ), container, false
        )
        return mBinding.root
    }

    override fun setupViews() {
        if (walkThrough != null) {
            setupView()
            // An image id of 0 or less counts as no image: the view keeps whatever the layout
            // sets, and an error is logged instead.
            if (walkThrough!!.image > 0)
                mBinding.lgFgWtImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        walkThrough!!.image,
                        requireContext().theme
                    )
                )
            else
                Logger.error("Image is not found for rendering in ImageView")
        }

        // This runs even when walkThrough is null, so an empty page still slides in.
        slideRight()
    }

    fun setupView() {
        with(mBinding!!) {
            walkThrough!!.apply {
                // A positive placeholderInt names a string resource whose text fills the title's
                // format slot; otherwise the raw placeholder is used, so "Welcome to %s" with
                // placeholder "X" gives "Welcome to X".
                if (placeholderInt > 0) {
                    lgFgWtTitle.text =
                        getString(title).format(getString(placeholderInt))
                } else {
                    lgFgWtTitle.text =
                        getString(title).format(placeholder)
                }
                lgFgWtDescription.text = getString(description)
            }
        }
    }

    override fun setupObservers() {
    }

    override fun setupEventListeners() {

    }

    fun slideLeft() {
        with(CoreAnimationUtils) {
            // fadeOut is called on all three views before any slide starts; slideRight repeats
            // this and differs only in the animation resources it uses.
            fadeOut(mBinding!!.lgFgWtTitle)
            fadeOut(mBinding!!.lgFgWtDescription)
            fadeOut(mBinding!!.lgFgWtImage)
            startAnimation(mBinding!!.lgFgWtTitle, R.anim.slide_left_title)
            startAnimation(mBinding!!.lgFgWtDescription, R.anim.slide_left_desc)
            startAnimation(mBinding!!.lgFgWtImage, R.anim.slide_left_image)
        }
    }

    fun slideRight() {
        with(CoreAnimationUtils) {
            fadeOut(mBinding!!.lgFgWtTitle)
            fadeOut(mBinding!!.lgFgWtDescription)
            fadeOut(mBinding!!.lgFgWtImage)
            startAnimation(mBinding!!.lgFgWtTitle, R.anim.slide_right_title)
            startAnimation(mBinding!!.lgFgWtDescription, R.anim.slide_right_desc)
            startAnimation(mBinding!!.lgFgWtImage, R.anim.slide_right_image)
        }
    }
}
