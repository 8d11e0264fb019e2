/*
 * Builds the sheet in code, with a title row and then one text row for each menu in the order
 * given. The menus and title travel in the fragment's arguments and are read back from there each
 * time the view is built. Tapping a row dismisses the sheet and hands that menu to the Router.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.extensions.dp
import com.dalbetra.banksmart.android.core.router.Router
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A titled list of menus (for example the profile's CP and CTP under "Change password"); a tapped
 * row closes the sheet and opens its menu through the Router.
 */
class BottomSheetMenuListFragment() : BottomSheetDialogFragment() {

    /**
     * The data goes into arguments rather than fields, so a sheet recreated through the
     * no-argument constructor still finds it.
     */
    constructor(menus: List<Menu>, title: String) : this() {
        arguments = Bundle().apply {
            putParcelableArrayList("menus", ArrayList(menus))
            putString("title", title)
        }
    }

    /**
     * This is read from arguments on each access. It throws if no arguments were ever set, and a
     * missing list reads as empty.
     */
    private val menus: List<Menu> get() = requireArguments().getParcelableArrayList<Menu>("menus").orEmpty()
    private val title get() = requireArguments().getString("title").orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setPadding(16.dp(context), 16.dp(context), 16.dp(context), 16.dp(context))
        list.addView(TextView(context).apply {
            text = title
            setPadding(0, 0, 0, 8.dp(context))
        })
        menus.forEach { menu ->
            list.addView(TextView(context).apply {
                text = menu.name
                setPadding(0, 12.dp(context), 0, 12.dp(context))
                setOnClickListener {
                    // The sheet closes before routing, so the opened menu is not left behind it.
                    dismiss()
                    Router.getInstance(context).route(menu)
                }
            })
        }
        return list
    }
}
