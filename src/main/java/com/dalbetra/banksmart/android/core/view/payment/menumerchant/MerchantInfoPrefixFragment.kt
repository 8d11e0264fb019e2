/*
 * Shows a merchant's name, with its code in parentheses when one is given, as a single text view
 * added to the fragment's root frame layout. Both values travel as fragment arguments set by
 * getInstance and read back in setupViews.
 */
package com.dalbetra.banksmart.android.core.view.payment.menumerchant

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.databinding.FragmentMerchantInfoPrefixBinding

/**
 * The merchant header above a merchant payment's form: the merchant's name and, when known, its
 * code ("merchantName", "merchantCode" arguments).
 */
class MerchantInfoPrefixFragment : BaseFragment<FragmentMerchantInfoPrefixBinding>() {

    companion object {
        fun getInstance(merchantName: String, merchantCode: String) = MerchantInfoPrefixFragment().apply {
            arguments = bundleOf("merchantName" to merchantName, "merchantCode" to merchantCode)
        }
    }

    override fun getLayoutId() = R.layout.fragment_merchant_info_prefix

    override fun setupViews() {
        // Missing arguments read as empty strings.
        val name = arguments?.getString("merchantName").orEmpty()
        val code = arguments?.getString("merchantCode").orEmpty()
        (mBinding.root as FrameLayout).addView(AppCompatTextView(requireContext()).apply {
            // An empty code shows only the name; for example, name "Shop" with code "12" gives
            // "Shop (12)".
            text = if (code.isEmpty()) name else "$name ($code)"
        })
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }
}
