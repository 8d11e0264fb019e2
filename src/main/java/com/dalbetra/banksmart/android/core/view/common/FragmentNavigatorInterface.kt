package com.dalbetra.banksmart.android.core.view.common

/**
 * Implemented by host activities that switch their own content: fragments ask the host to show the
 * screen of a menu code, or to go back, without knowing how the host does it.
 */
interface FragmentNavigatorInterface {
    fun navigateWith(menuCode: String)
    fun navigateBack()
}
