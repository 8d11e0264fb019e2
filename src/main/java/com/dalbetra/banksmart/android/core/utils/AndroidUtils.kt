package com.dalbetra.banksmart.android.core.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration

object AndroidUtils {

    /**
     * A new instance of the fragment registered under the code, made by the manager's fragment
     * factory. A code with no fragment throws IllegalArgumentException.
     */
    fun getFragment(context: Context, fragmentManager: FragmentManager, code: String): Fragment {
        val fragmentClass = ApplicationConfiguration.getFragmentFromCode(code)
            ?: throw IllegalArgumentException("No fragment registered for $code")
        return fragmentManager.fragmentFactory.instantiate(context.classLoader, fragmentClass.name)
    }

    /**
     * Shows the text in the view; an empty or missing text hides the view instead of leaving a
     * blank line.
     */
    fun handleAndSetEmptyText(textView: TextView, text: String?) {
        textView.text = text.orEmpty()
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
