/*
 * Hosts MenuGridFragment inside a plain FrameLayout and passes it this fragment's arguments.
 */
package com.dalbetra.bankxp.android.menu.grid_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.menu.ui.MenuGridFragment
import com.dalbetra.bankxp.android.menu.R

/**
 * Holds the grid of one menu group: MenuGridFragment, given this fragment's own arguments
 * (MENU_GROUP_TYPE names the group; "Y" hides the descriptions).
 */
class GridMenuGroupContainerFragment : Fragment() {

    /**
     * The view gets a fixed id so the child transaction below has a container to replace into.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply { id = R.id.grid_menu_group_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child fragment manager restores the grid itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, MenuGridFragment().apply { arguments = this@GridMenuGroupContainerFragment.arguments })
                .commit()
        }
    }

    companion object {
        /**
         * Sets no arguments; unless the caller sets them, MenuGridFragment receives null.
         */
        fun getInstance(): GridMenuGroupContainerFragment {
            return GridMenuGroupContainerFragment()
        }
    }
}
