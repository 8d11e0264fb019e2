/*
 * Adapts the base product screen to offers for one code: products are fetched by that code, the
 * banner header is hidden, and an empty result shows a no-products message.
 */
package promotions

import android.view.View
import android.widget.LinearLayout
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.product.ProductFragmentV6
import com.dalbetra.bankxp.android.promotions.R

class ProductOfferFragment(private val code: String) : ProductFragmentV6() {

    override fun showEmptyCardView() {
        mBinding.productEmptyView.visibility = View.VISIBLE
        mBinding.productEmptyView.setTitle(getString(R.string.no_products_message))
        mBinding.productEmptyView.setBody(getString(R.string.no_products_message))
    }

    override fun bannerHeaderVisibility(header: LinearLayout) {
        header.visibility = View.GONE
    }

    override fun fetchProducts() {
        // The code from the constructor selects which products the view model loads.
        promoProductOfferVm.productImageByCode(code)
    }
}
