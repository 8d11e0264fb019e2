/*
 * Shows the customer's renew, expiry and created dates. Once the view exists it asks
 * CustomerInfoVm for user details. The userDetailsResponse observer then either reveals the
 * container with those dates as rows or hides it. Rows are ConfirmationModel label/value pairs
 * rendered by a GenericRecyclerAdapter, each one bound through a RowConfirmationVm.
 */
package com.dalbetra.banksmart.android.core.view.common

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentAdvanceAutoRenewProfileBinding
import com.dalbetra.banksmart.android.core.databinding.RowConfirmationBinding
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.UserData
import com.dalbetra.banksmart.android.core.domain.utils.DateFormatter
import com.dalbetra.banksmart.android.core.vm.confirmation.RowConfirmationVm
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm

import org.koin.android.ext.android.inject

class AdvanceAutoRenewProfileFragment : BaseFragment<FragmentAdvanceAutoRenewProfileBinding>() {
    private val customerInfoVm: CustomerInfoVm by inject()

    companion object {
        fun getInstance() = AdvanceAutoRenewProfileFragment()
    }

    override fun getLayoutId() = R.layout.fragment_advance_auto_renew_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the fetch; nothing is rendered until userDetailsResponse emits.
        customerInfoVm.getUserDetails()
    }

    override fun setupEventListeners() {

    }

    override fun setupObservers() {
        customerInfoVm.loading.observe(this, getLoadingObs())
        customerInfoVm.userDetailsResponse.observe(this) {
            // A null response and a response whose isSuccess is not true both fall into the else
            // branch and hide the details.
            if (it?.isSuccess == true) {
                mBinding.mainContainer.visibility = View.VISIBLE
                renderRenewDetails(it)
            } else {
                mBinding.mainContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on every successful response, so the layout manager and adapter are replaced each time
     * rather than updated. Rows always appear in the fixed order renew, expiry, created.
     */
    private fun renderRenewDetails(data: UserData) {
        // Tells the RecyclerView its own size does not depend on the adapter's contents, so it can
        // skip relayout when items change.
        mBinding.rvConfirmation.setHasFixedSize(true)
        mBinding.rvConfirmation.layoutManager = LinearLayoutManager(requireContext())
        val confirmationList = ArrayList<ConfirmationModel>()
        // All three dates go through DateFormatter with the same month-day-year pattern, so the
        // rows read alike.
        confirmationList.add(ConfirmationModel(
                getString(R.string.cr_label_renew_date),
                DateFormatter.getFormattedDate(data.renewDate, "MMM dd, yyyy")
            )
        )

        confirmationList.add(ConfirmationModel(
                getString(R.string.label_expiry_date),
                DateFormatter.getFormattedDate(data.expiryDate, "MMM dd, yyyy")
            )
        )

        confirmationList.add(ConfirmationModel(
                getString(R.string.cr_label_created_date),
                DateFormatter.getFormattedDate(data.createdDate, "MMM dd, yyyy")
            )
        )
        // Each row binds a new RowConfirmationVm built from its label/value pair when the
        // adapter's callback runs for that position.
        mBinding.rvConfirmation.adapter = GenericRecyclerAdapter<ConfirmationModel, RowConfirmationBinding>(
            confirmationList,
            R.layout.row_confirmation,
            callback = RecyclerCallback<RowConfirmationBinding, ConfirmationModel> { binding, item, _ ->
                binding.vm = RowConfirmationVm(item)
            }
        )
    }

    override fun setupViews() {

    }
}
