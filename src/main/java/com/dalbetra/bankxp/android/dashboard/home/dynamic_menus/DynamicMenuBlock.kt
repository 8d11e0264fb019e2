package com.dalbetra.bankxp.android.dashboard.home.dynamic_menus

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.router.Router

/**
 * Shows a menu group's entries as rows in the fragment's root view; a tap routes the entry's menu.
 * Rows shown before are replaced.
 */
internal fun Fragment.showMenuRows(menus: List<Menu>) {
    val root = view as? ViewGroup ?: return
    root.removeAllViews()
    val list = LinearLayout(root.context).apply { orientation = LinearLayout.VERTICAL }
    menus.forEach { menu ->
        list.addView(TextView(root.context).apply {
            text = menu.name
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setOnClickListener { Router.getInstance(requireContext()).route(menu) }
        })
    }
    root.addView(list)
}
