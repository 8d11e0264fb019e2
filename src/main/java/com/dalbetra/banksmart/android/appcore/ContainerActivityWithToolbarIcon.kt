/*
 * Shows the logout button in the container's toolbar with the ic_logout drawable, once the base
 * ContainerActivity has done its own view setup.
 */
package com.dalbetra.banksmart.android.appcore

import android.view.View
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerBinding
import com.dalbetra.banksmart.android.core.view.ContainerActivity

class ContainerActivityWithToolbarIcon : ContainerActivity() {
    override fun setupViews() {
        // The base setup runs first, so this toolbar change is applied after it.
        super.setupViews()
        with(mBinding as ActivityContainerBinding) {
            with(toolbar) {
                btnLogout.visibility = View.VISIBLE
                btnLogout.setImageDrawable(ContextCompat.getDrawable(this@ContainerActivityWithToolbarIcon, R.drawable.ic_logout))
            }
        }
    }
}
