package com.dalbetra.bankxp.android.login.dynamiclayout

import android.Manifest
import android.animation.Animator
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.dynamix.modsign.core.components.DynamixFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayoutContainerFragment

class LoginDynamicLayoutContainerFragment : DynamicLayoutContainerFragment() {

    /**
     * DynamicLayoutContainerFragment reads this key; renaming it changes which layout codes this
     * screen asks for.
     */
    override fun getDynamicLayoutType(): String {
        return "loginLayoutCodesAndroid"
    }

    /**
     * Request code 100 must match the branch in onRequestPermissionsResult, or the chatbot route
     * never runs.
     */
    private fun checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only need audio permission for Android 13+
            requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                100
            )
        } else {
            // For Android 12 and below, need storage and audio permissions
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ),
                100
            )
        }
    }

    override fun addAdditionalView() {
        val newLayout = LinearLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            // The fragment transaction targets the container by id, so it needs an id unique in
            // the hierarchy.
            id = View.generateViewId()
        }

        childFragmentManager.beginTransaction()
            .replace(
                newLayout.id,
                DynamixFragment.getInstance(ApplicationConfiguration.modSignUrl + "landing/landing.json"),
                null
            )
            .commitAllowingStateLoss()

        // The container is added only after the transaction is set up; the two are linked by
        // newLayout.id alone.
        mBinding.llFragmentContainer.addView(newLayout)
    }

    /**
     * Paired with onResume so the mascot animation is not left running while the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // An empty grantResults would pass all{}, so routing also requires a non-empty result.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    Router.getInstance(requireContext()).route(
                        "CHATBOT"
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startAnimation()
    }

    override fun setupEventListeners() {
        super.setupEventListeners()
        mBinding.chatAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // No action needed at start
            }

            // Calling stopAnimation here makes each start play once instead of looping.
            override fun onAnimationEnd(animation: Animator) {
                // Stop animation after one play
                stopAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                // No action needed on cancel
            }

            override fun onAnimationRepeat(animation: Animator) {
                // No action needed on repeat
            }
        })

        // Start animation initially
        startAnimation()

        // Stops the animation before the permission prompt; routing waits for the result callback.
        mBinding.llMascotContainer.setOnClickListener {
            // Stop animation when clicked
            stopAnimation()
            checkAndRequestPermissions()

        }

        // The mascot shows only at the very top (scrollY == 0); any offset hides it and stops the
        // animation.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == 0) {
                mBinding.llMascotContainer.visibility = View.VISIBLE
                // Re-enable animation when scrolling back to top
                startAnimation()
            } else {
                mBinding.llMascotContainer.visibility = View.GONE
                // Stop animation when scrolling down
                stopAnimation()
            }
        })

    }

    // Helper methods for animation control
    private fun startAnimation() {
        // Guarded by isAnimating so the repeated calls from scrolling, resume and setup are ignored when
        // isAnimating is true.
        if (!mBinding.chatAnimationView.isAnimating) {
            mBinding.chatAnimationView.playAnimation()
        }
    }

    /**
     * Guarded by isAnimating, so pausing or scrolling while isAnimating is false calls nothing.
     */
    private fun stopAnimation() {
        if (mBinding.chatAnimationView.isAnimating) {
            mBinding.chatAnimationView.cancelAnimation()
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Pull-to-refresh is turned off for this screen, and any refresh indicator state is
        // cleared.
        mBinding.swipeRefresh.isEnabled = false
        mBinding.swipeRefresh.isRefreshing = false
        mBinding.llMascotContainer.visibility = View.VISIBLE

        //Adds Margin
        ViewUtils.setMargins(mBinding.llMascotContainer, 0, 0, 24, 48)
    }

}
