package com.dalbetra.bankxp.android.dashboard.profile

import android.view.ViewGroup
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.ProfileDetailApi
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
 * detail the bank leaves empty or N/A has no row. Opened as DYNAMIC_USER_BASIC_INFORMATION it shows
 * instead the rows the bank composed for the profile (the ProfileDetailApi handed over as "data").
 */
class MyInformationFragment : BaseFragment<FragmentMyInformationBinding>() {

    private val customerInfoVm: CustomerInfoVm by inject()

    override fun getLayoutId(): Int = R.layout.fragment_my_information

    override fun setupViews() {
        (activity as? AppActivityManager)?.setPageTitle(getString(R.string.dhb_title_my_information))
        val details = arguments?.getParcelable<ProfileDetailApi>("data")?.details
        if (details == null) customerInfoVm.getUserData() else show(details.map { it.label to it.value })
    }

    override fun setupObservers() {
        customerInfoVm.userDataResponse.observe(viewLifecycleOwner) { user ->
            show(listOf(
                R.string.dhb_label_full_name to user?.name, R.string.label_mobile_number to user?.username,
                R.string.label_email_address to user?.emailAddress, R.string.dhb_label_gender to user?.gender,
                R.string.label_branch to user?.branch, R.string.dhb_label_address to user?.address
            ).map { getString(it.first) to it.second })
        }
    }

    private fun show(details: List<Pair<String, String?>>) {
        val rows = LabelValueLayout(requireContext())
        details.filter { it.second.isNotEmptyOrNotNA() }.forEach { (label, value) ->
            rows.addData { labelView, valueView ->
                labelView.text = label
                valueView.text = value
            }
        }
        (mBinding.root as ViewGroup).apply { removeAllViews(); addView(rows) }
    }

    override fun setupEventListeners() {
    }
}
