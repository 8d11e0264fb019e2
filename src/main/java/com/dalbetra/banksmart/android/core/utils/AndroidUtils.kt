package com.dalbetra.banksmart.android.core.utils

import android.content.Context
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
}
