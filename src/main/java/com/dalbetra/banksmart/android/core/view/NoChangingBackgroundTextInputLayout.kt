package com.dalbetra.banksmart.android.core.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * A TextInputLayout whose edit text keeps its own background when an error is shown: the error
 * tint the layout puts on the background is cleared again.
 */
class NoChangingBackgroundTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        clearEditTextColorFilter()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        clearEditTextColorFilter()
    }

    private fun clearEditTextColorFilter() {
        editText?.background?.clearColorFilter()
    }
}
