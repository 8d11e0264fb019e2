/*
 * Shows the details of money requests the user has sent, in the inherited list, and loads them
 * through getSentMoneyDetails. Scrolling the list toggles the host's floating action button.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.sent

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalbetra.bankxp.android.digital_banking.moneyrequest.MoneyRequestFragment
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.HideShowFabButton

class MoneyRequestSentDetailsFragment : MoneyRequestFragment() {

    companion object {
        fun getInstance() = MoneyRequestSentDetailsFragment()
    }

    private lateinit var mHideShowFabButton: HideShowFabButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casting the context means the host activity has to implement HideShowFabButton, or view
        // creation fails with ClassCastException.
        mHideShowFabButton = requireContext() as HideShowFabButton
        mBinding.rvMoneyRequest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, dy = -12 (scrolling up) shows the button and dy = 12 hides it. Zero
                // deltas, which RecyclerView also reports after layout, change nothing.
                if (dy < 0) {
                    mHideShowFabButton.showFabButton()
                } else if (dy > 0) {
                    mHideShowFabButton.hideFabButton()
                }
            }
        })
    }

    override fun getMoneyRequestData() {
        moneyRequestVm.getSentMoneyDetails()
    }

}
