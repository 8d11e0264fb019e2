package promotions

import android.view.View
import android.widget.LinearLayout
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.product.ProductFragmentV6
import w4.CcmsStringIds

class ProductOfferFragment(private val code: String) : ProductFragmentV6() {

    override fun showEmptyCardView() {
        mBinding.productEmptyView.visibility = View.VISIBLE
        mBinding.productEmptyView.setTitle(getString(CcmsStringIds.noProductsMessage))
        mBinding.productEmptyView.setBody(getString(CcmsStringIds.noProductsMessage))
    }

    override fun bannerHeaderVisibility(header: LinearLayout) {
        // This screen never shows the banner header.
        header.visibility = View.GONE
    }

    /**
     * Products are looked up by the code passed at construction.
     */
    override fun fetchProducts() {
        promoProductOfferVm.productImageByCode(code)
    }
}
