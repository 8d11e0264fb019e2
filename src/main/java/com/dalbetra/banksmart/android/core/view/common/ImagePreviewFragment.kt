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
import oq.b_2

class ImagePreviewFragment(private val listener: PreviewListener) : DialogFragment() {

    private var _binding: FragmentImagePreviewBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. The !! throws outside that span.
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
            // Only the listener is notified, and the dialog stays open.
            listener.downloadImage()
        }
    }

    /**
     * May be called before the view exists. The work waits for ON_START, by which point
     * onCreateView has set the binding.
     */
    fun setImage(@DrawableRes drawable: Int) {
        lifecycle.a(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun setImage() {
                lifecycle.c(this)
                binding.fgIgPwImage.setImageResource(drawable)
            }
        })
    }

    /**
     * Same deferral as the drawable overload, because the image view must exist before loading
     * into it.
     */
    fun setImage(sampleImageUrl: String) {
        lifecycle.a(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun setImage() {
                lifecycle.c(this)
                val circularProgressDrawable = CircularProgressDrawable(requireContext())
                circularProgressDrawable.l(10f)
                circularProgressDrawable.f(40f)
                // SRC_IN tints only the spinner's own pixels with the theme's colorPrimary.
                circularProgressDrawable.setColorFilter(
                    ResourceUtils.getColorFromThemeAttributes(
                        requireContext(), R.attr.colorPrimary
                    ), PorterDuff.Mode.SRC_IN
                )
                circularProgressDrawable.start()
                b_2.a(requireContext()).o(sampleImageUrl)
                    .p0(circularProgressDrawable).T0(binding.fgIgPwImage)
            }
        })
    }

    /**
     * Shows the preview with a full-screen dialog style instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.Theme_App_Dialog_FullScreen
    }

    interface PreviewListener {
        fun downloadImage()
    }
}
