/*
 * Shows one image in a full-screen dialog with close and download buttons, taking either a
 * drawable resource or a URL that Glide loads behind a spinner. Either setImage call may come
 * before the view exists. It registers a one-shot lifecycle observer that sets the image on
 * ON_START, after onCreateView has made the binding. Download clicks go to the listener given to
 * the constructor.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.databinding.FragmentImagePreviewBinding
import com.dalbetra.banksmart.android.core.utils.ResourceUtils
import com.bumptech.glide.Glide

class ImagePreviewFragment(private val listener: PreviewListener) : DialogFragment() {

    private var _binding: FragmentImagePreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * through !!.
     */
    private val binding: FragmentImagePreviewBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fgIgPwClose.setOnClickListener {
            dismiss()
        }
        binding.fgIgPwDownload.setOnClickListener {
            listener.downloadImage()
        }
    }

    /**
     * Defers to ON_START because the binding is null until the view is created.
     */
    fun setImage(@DrawableRes drawable: Int) {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun setImage() {
                // Removes itself first so the image is applied once, not on every later start.
                lifecycle.removeObserver(this)
                binding.fgIgPwImage.setImageResource(drawable)
            }
        })
    }

    fun setImage(sampleImageUrl: String) {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun setImage() {
                lifecycle.removeObserver(this)
                val circularProgressDrawable = CircularProgressDrawable(requireContext())
                // strokeWidth and centerRadius are in pixels.
                circularProgressDrawable.strokeWidth = 10f
                circularProgressDrawable.centerRadius = 40f
                // SRC_IN tints only the spinner's drawn arc with the theme's colorPrimary, leaving
                // transparent pixels untouched.
                circularProgressDrawable.setColorFilter(
                    ResourceUtils.getColorFromThemeAttributes(
                        requireContext(), R.attr.colorPrimary
                    ), PorterDuff.Mode.SRC_IN
                )
                // Without start the placeholder would show as a still arc rather than spinning.
                circularProgressDrawable.start()
                // Glide shows the spinner until the URL loads, then replaces it in the same
                // ImageView.
                Glide.with(requireContext()).load(sampleImageUrl)
                    .placeholder(circularProgressDrawable).into(binding.fgIgPwImage)
            }
        })
    }

    /**
     * Gives the dialog a full-screen window style instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.Theme_App_Dialog_FullScreen
    }

    interface PreviewListener {
        fun downloadImage()
    }
}
