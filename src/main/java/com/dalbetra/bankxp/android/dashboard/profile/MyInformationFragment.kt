package com.dalbetra.bankxp.android.dashboard.profile

import android.view.ViewGroup
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.helper.isNotEmptyOrNotNA
import com.dalbetra.banksmart.android.core.view.AppActivityManager
import com.dalbetra.banksmart.android.core.view.common.LabelValueLayout
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.bankxp.android.dashboard.R
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentMyInformationBinding
import org.koin.android.ext.android.inject

/**
 * USER_BASIC_INFORMATION, the profile's "My info" (layout fragment_my_information): the customer's
 * details as the bank keeps them (the user data of CustomerInfoVm), one label and value a row; a
 * detail the bank leaves empty or N/A has no row.
 */
class MyInformationFragment : BaseFragment<FragmentMyInformationBinding>() {

    private val customerInfoVm: CustomerInfoVm by inject()

    override fun getLayoutId(): Int = R.layout.fragment_my_information

    override fun setupViews() {
        (activity as? AppActivityManager)?.setPageTitle(getString(R.string.dhb_title_my_information))
        customerInfoVm.getUserData()
    }

    override fun setupObservers() {
        customerInfoVm.userDataResponse.observe(viewLifecycleOwner) { user ->
            val rows = LabelValueLayout(requireContext())
            listOf(
                R.string.dhb_label_full_name to user?.name, R.string.label_mobile_number to user?.username,
                R.string.label_email_address to user?.emailAddress, R.string.dhb_label_gender to user?.gender,
                R.string.label_branch to user?.branch, R.string.dhb_label_address to user?.address
            ).filter { it.second.isNotEmptyOrNotNA() }.forEach { (label, value) ->
                rows.addData { labelView, valueView ->
                    labelView.setText(label)
                    valueView.text = value
                }
            }
            (mBinding.root as ViewGroup).apply { removeAllViews(); addView(rows) }
        }
    }

    override fun setupEventListeners() {
    }
}
