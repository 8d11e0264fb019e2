/*
 * Shows promotional offers as a vertical list of banner groups, each holding a horizontal row of
 * offer cards, using data from an injected PromoProductOfferVm. onCreateView makes the fragment
 * the binding's lifecycle owner and registers the view model as a lifecycle observer, and
 * onViewCreated then calls fetchProducts to request the data. setupObservers answers the view
 * model's success list by building nested adapters, and its failure list by hiding the list and
 * showing an empty card. Tapping a card opens a detail screen with the offer id, and tapping a
 * group's all-banners label opens a list screen with that group's offers. Subclasses can override
 * fetchProducts, bannerHeaderVisibility and showEmptyCardView.
 */
package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.product

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.BannerType
import com.dalbetra.banksmart.android.core.domain.model.OfferImage
import com.dalbetra.banksmart.android.core.utils.Converter
import com.dalbetra.banksmart.android.core.utils.ViewUtils
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.bankxp.android.promotions.PromoProductOfferVm
import com.dalbetra.bankxp.android.promotions.R
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails.BannerDetailListActivity
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails.BannerDetailsContainerActivity
import com.dalbetra.bankxp.android.promotions.databinding.FragmentProductV6Binding
import com.dalbetra.bankxp.android.promotions.databinding.RowBannerChildItemBinding
import com.dalbetra.bankxp.android.promotions.databinding.RowBannerGroupItemBinding
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

open class ProductFragmentV6 : BaseFragment<FragmentProductV6Binding>() {
    protected val promoProductOfferVm: PromoProductOfferVm by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_v6
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Makes the fragment the binding's lifecycle owner, so LiveData used in the layout updates
        // with the fragment's lifecycle.
        mBinding.lifecycleOwner = this
        // Registers the view model so it receives this fragment's lifecycle events.
        lifecycle.addObserver(promoProductOfferVm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchProducts()
    }

    override fun setupEventListeners() {

    }

    /**
     * Overridable hook; by default it asks the view model to load product images, and the result
     * comes back through the two lists observed in setupObservers.
     */
    open fun fetchProducts() {
        promoProductOfferVm.productImage()
    }

    override fun setupObservers() {
        // Each emission replaces the outer adapter with a new one, one row per BannerType group.
        promoProductOfferVm.allBannerInformationSuccessList.observe(this) { singleProductImage ->
            mBinding.rvBanners.adapter = GenericRecyclerAdapter(
                singleProductImage,
                R.layout.row_banner_group_item,
                RecyclerCallback<RowBannerGroupItemBinding, BannerType> { bind, item, _ ->
                    bannerHeaderVisibility(bind.headerWrap)
                    // The group's type is both the header text and the pageTitle extra for the
                    // list screen.
                    bind.tvBannerType.text = item.type
                    bind.rvSpecificBannerType.setHasFixedSize(true)
                    // Each group row gets its own horizontal layout manager, so its offers scroll
                    // sideways within the vertical list.
                    bind.rvSpecificBannerType.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    bind.rvSpecificBannerType.adapter = GenericRecyclerAdapter(
                        item.offers,
                        R.layout.row_banner_child_item,
                        RecyclerCallback<RowBannerChildItemBinding, OfferImage> { childBind, offerImage, item2 ->
                            Glide.with(requireContext())
                                .load(offerImage.mobileImagePath).into(childBind.ivImage)
                            // The detail screen receives only the offer's id, under the key
                            // "offerId".
                            childBind.productWrap.setOnClickListener {
                                Intent(requireContext(), getBannerDetailActivity()).let {
                                    it.putExtra("offerId", offerImage.id)
                                    startActivity(it)
                                }
                            }
                            childBind.tvProductDesc.text = offerImage.description
                            childBind.tvProductTitle.text = offerImage.name
                            // This is set inside the child callback, so it is reapplied each time
                            // a card in the group is bound. With one element in item2 the label is
                            // hidden; with three it shows.
                            bind.tvAllBanners.visibility = if (item2.size == 1) View.GONE else View.VISIBLE
                            bind.tvAllBanners.setOnClickListener {
                                Intent(requireContext(), getBannerDetailListActivity()).let {
                                    it.putExtra("pageTitle", item.type)
                                    // item2 is copied into an ArrayList because the extra requires
                                    // one.
                                    it.putParcelableArrayListExtra(
                                        "offerDetails",
                                        ArrayList(item2)
                                    )
                                    startActivity(it)
                                }
                            }
                        }
                    )
                }
            )
        }

        // On failure, the list is hidden and the empty card takes its place.
        promoProductOfferVm.allBannerInformationFailureList.observe(this) {
            mBinding.rvBanners.visibility = View.GONE
            showEmptyCardView()
        }
    }

    private fun getBannerDetailActivity(): Class<out AppCompatActivity> {
        return BannerDetailsContainerActivity::class.java
    }

    private fun getBannerDetailListActivity(): Class<out AppCompatActivity> {
        return BannerDetailListActivity::class.java
    }

    /**
     * Empty by default; it is called for every group row that is bound, so a subclass can show or
     * hide that row's header.
     */
    open fun bannerHeaderVisibility(header: LinearLayout) {

    }

    /**
     * Shows the empty view with the no-products title and sets 16 dp, converted to pixels, as its
     * margin on all four sides.
     */
    protected open fun showEmptyCardView() {
        mBinding.productEmptyView.visibility = View.VISIBLE
        mBinding.productEmptyView.setTitle(getString(R.string.pr_no_products_found))
        requireContext().let { ctx ->
            Converter.dpToPx(ctx, 16).let { dpToPx ->
                mBinding.productEmptyView.let {
                    ViewUtils.setMargins(it, dpToPx, dpToPx, dpToPx, dpToPx)
                }
            }
        }
    }

    override fun setupViews() {
        val ctx = requireActivity()
        // Only a ContainerActivity host gets the curved toolbar size of 56; other hosts skip this
        // step.
        if (ctx is ContainerActivity) {
            ctx.setCurvedToolBarSize(56)
        }
        mBinding.rvBanners.setHasFixedSize(true)
        // The outer list uses the default vertical orientation.
        mBinding.rvBanners.layoutManager = (LinearLayoutManager(requireContext()))
    }

    companion object {
        /**
         * The getter builds a new fragment on every access, so two reads never return the same
         * instance.
         */
        @JvmStatic
        val instance: ProductFragmentV6
            get() = ProductFragmentV6()
    }
}
