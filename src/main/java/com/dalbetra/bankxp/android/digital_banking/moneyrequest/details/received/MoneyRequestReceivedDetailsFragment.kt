/*
 * Shows the details of money requests the user has received, in the list inherited from
 * MoneyRequestFragment, and loads them through getReceivedMoneyDetails. While that list scrolls it
 * hides or shows the host's floating action button.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.received

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalbetra.bankxp.android.digital_banking.moneyrequest.MoneyRequestFragment
import com.dalbetra.bankxp.android.digital_banking.moneyrequest.details.HideShowFabButton

class MoneyRequestReceivedDetailsFragment : MoneyRequestFragment() {


    companion object {
        fun getInstance() = MoneyRequestReceivedDetailsFragment()
    }

    private lateinit var hideShowFabButton: HideShowFabButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting context must implement HideShowFabButton, or this cast throws
        // ClassCastException when the view is created.
        hideShowFabButton = requireContext() as HideShowFabButton
        mBinding.rvMoneyRequest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling up (negative dy) shows the button and scrolling down hides it. A dy of
                // 0, as in layout-only callbacks, leaves the button as it is.
                if (dy < 0) {
                    hideShowFabButton.showFabButton()
                } else if (dy > 0) {
                    hideShowFabButton.hideFabButton()
                }
            }
        })
    }

    override fun getMoneyRequestData() {
        moneyRequestVm.getReceivedMoneyDetails()
    }
}
