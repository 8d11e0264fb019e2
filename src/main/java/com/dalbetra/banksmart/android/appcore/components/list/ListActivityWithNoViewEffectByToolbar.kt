package com.dalbetra.banksmart.android.appcore.components.list

import android.view.View

/**
 * The list screen (ListActivity) whose list is not moved up under the curved toolbar background.
 */
open class ListActivityWithNoViewEffectByToolbar : ListActivity() {

    override fun getViewEffectedByCurvedToolbar(): View? = null
}
