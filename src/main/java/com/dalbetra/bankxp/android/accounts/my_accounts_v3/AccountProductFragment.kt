package com.dalbetra.bankxp.android.accounts.my_accounts_v3

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.bankxp.android.promotions.R
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.product.ProductFragmentV6

/**
 * Stands in an account list's place when the customer holds no account of the list's kind
 * (productType: a StringConstants.PRODUCT_TYPE_*, e.g. "RECURRING_DEPOSIT", "PRODUCT_TYPE_RETIREMENT_FUND",
 * "CREDIT"): the list's answer (message) above the bank's products of that kind (PRODUCTS), shown as the
 * products screen shows them.
 */
class AccountProductFragment() : ProductFragmentV6() {

    constructor(productType: String, message: String = "") : this() {
        arguments = bundleOf("productType" to productType, "message" to message)
    }

    val productType get() = requireArguments().getString("productType").orEmpty()
    private val message get() = requireArguments().getString("message").orEmpty()

    override fun fetchProducts() {
        promoProductOfferVm.products(productType)
    }

    override fun showEmptyCardView() {
        mBinding.productEmptyView.visibility = View.VISIBLE
        mBinding.productEmptyView.setBody(getString(R.string.pr_no_products_found))
    }

    // Not the base's: the account list's page keeps its toolbar.
    override fun setupViews() {
        mBinding.rvBanners.layoutManager = LinearLayoutManager(requireContext())
        mBinding.productEmptyView.isVisible = message.isNotEmpty()
        mBinding.productEmptyView.setTitle(message)
    }
}
