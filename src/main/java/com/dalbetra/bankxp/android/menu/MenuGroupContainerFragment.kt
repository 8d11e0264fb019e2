package com.dalbetra.bankxp.android.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.menu.ui.MenuGroupFragment

/**
 * Holds the list of one menu group: MenuGroupFragment (each menu of the group with its submenus
 * as rows), for the group the subclass names in menuGroupType.
 */
abstract class MenuGroupContainerFragment : Fragment() {

    abstract val menuGroupType: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply { id = R.id.menu_group_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val args = Bundle().apply { putString("MENU_GROUP_TYPE", menuGroupType) }
            childFragmentManager.beginTransaction()
                .replace(view.id, MenuGroupFragment().apply { arguments = args })
                .commit()
        }
    }
}
