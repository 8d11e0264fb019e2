/*
 * Shows a bottom sheet with an optional title and description, an icon and two buttons. The
 * constructors store texts and the icon in the arguments bundle so they survive recreation, while
 * the listener lives only in a field. The getters read values back from the arguments each time.
 * onCreateView fills the views and hides empty texts, and onViewCreated wires the buttons.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.core.databinding.LayoutDoubleActionViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Action two calls listener.authorize() and then dismisses. Action one only dismisses. Recreated
 * by the system without its listener, the sheet closes at once.
 */
class GenericTwoActionInfoBottomSheet() : BottomSheetDialogFragment() {

    /**
     * Not saved in the bundle, so it is null after system recreation, which onCreate checks for.
     */
    private var listener: Listener? = null

    constructor(
        title: String,
        description: String,
        iconRes: Int,
        actionOneText: String,
        actionTwoText: String,
        listener: GenericTwoActionInfoBottomSheet.Listener
    ) : this() {
        // Set in the constructor before the fragment is attached, as arguments must be.
        arguments = bundleOf(
            "title" to title, "description" to description, "iconRes" to iconRes,
            "actionOneText" to actionOneText, "actionTwoText" to actionTwoText
        )
        this.listener = listener
    }

    /**
     * requireArguments throws IllegalStateException if no arguments were set, as with the bare
     * no-arg constructor; missing strings become "".
     */
    private val title get() = requireArguments().getString("title").orEmpty()
    private val description get() = requireArguments().getString("description").orEmpty()
    /**
     * getInt returns 0 when the key is missing, and setImageResource(0) leaves the image empty.
     */
    private val iconRes get() = requireArguments().getInt("iconRes")
    private val actionOneText get() = requireArguments().getString("actionOneText").orEmpty()
    private val actionTwoText get() = requireArguments().getString("actionTwoText").orEmpty()

    /**
     * The same sheet named by its roles: message is the description, negativeText the action that
     * only dismisses, positiveText the action whose callback runs before the sheet dismisses. A
     * message the server left out shows as no description.
     */
    constructor(
        title: String,
        message: String?,
        iconRes: Int,
        negativeText: String,
        positiveText: String,
        positiveTextClickCallback: () -> Unit
    ) : this(title, message.orEmpty(), iconRes, negativeText, positiveText, Listener { positiveTextClickCallback() })

    /**
     * Non-null only from onCreateView on; the binding getter throws through !! while it is null.
     */
    private var _binding: LayoutDoubleActionViewBinding? = null
    private val binding: LayoutDoubleActionViewBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contextInflater = LayoutInflater.from(requireContext())
        _binding = LayoutDoubleActionViewBinding.inflate(contextInflater, container, false)
        // Empty title or description gets GONE rather than blank text, so the layout collapses the
        // space.
        if (title.isNotEmpty()) binding.ltDavTitle.text = title else binding.ltDavTitle.visibility = View.GONE
        if (description.isNotEmpty()) binding.ltDavDesc.text = description else binding.ltDavDesc.visibility =
            View.GONE
        binding.ltDavActionOne.text = actionOneText
        binding.ltDavActionTwo.text = actionTwoText
        binding.ltDavImageView.setImageResource(iconRes)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback runs before dismiss; the safe call skips it if the listener is null.
        binding.ltDavActionTwo.setOnClickListener {
            listener?.authorize()
            dismiss()
        }
        binding.ltDavActionOne.setOnClickListener {
            dismiss()
        }
    }

    fun interface Listener {
        fun authorize()
    }
}
