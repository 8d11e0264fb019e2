/*
 * Shows promotional offers grouped by banner type, as a vertical list of groups that each hold a
 * horizontal strip of offer cards. The injected view model is tied to this fragment's lifecycle,
 * and its load is started once the view exists. When its success list emits, the outer list gets a
 * fresh adapter, and each group row builds its own inner adapter. Tapping a card opens a
 * single-offer detail screen, and the group's "all banners" link opens a list screen. When its
 * failure list emits, the list is hidden and an empty card is shown instead.
 */
package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.product

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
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
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails.LoginBannerDetailContainerActivity
import com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails.LoginBannerDetailListActivity
import com.dalbetra.bankxp.android.promotions.databinding.FragmentProductV6LoginWithCurveBinding
import com.dalbetra.bankxp.android.promotions.databinding.RowBannerChildItemBinding
import com.dalbetra.bankxp.android.promotions.databinding.RowBannerGroupItemBinding

import com.bumptech.glide.Glide

import org.koin.android.ext.android.inject

open class LoginProductFragmentV6WithCurve : BaseFragment<FragmentProductV6LoginWithCurveBinding>() {

    private val promoProductOfferVm by inject<PromoProductOfferVm>()

    companion object {
        fun getInstance(): LoginProductFragmentV6WithCurve {
            return LoginProductFragmentV6WithCurve()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_v6_login_with_curve
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class must have created mBinding by the end of this call, since mBinding is
        // used right after it.
        super.onCreateView(inflater, container, savedInstanceState)
        // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        // Registering the view model as a lifecycle observer requires PromoProductOfferVm to be a
        // LifecycleObserver; it then receives this fragment's lifecycle events.
        lifecycle.addObserver(promoProductOfferVm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load whose result reaches the observers on allBannerInformationSuccessList or
        // allBannerInformationFailureList.
        promoProductOfferVm.productImage()
    }


    override fun setupObservers() {
        promoProductOfferVm.allBannerInformationSuccessList.observe(this, Observer {
            // Each emission replaces the whole outer adapter, so every group row and inner strip
            // is rebuilt from the new list.
            mBinding.rvBanners.adapter =
                GenericRecyclerAdapter(it, R.layout.row_banner_group_item, RecyclerCallback<RowBannerGroupItemBinding, BannerType> { binding, item, _ ->
                    binding.tvBannerType.text = item.type
                    binding.rvSpecificBannerType.setHasFixedSize(true)
                    binding.rvSpecificBannerType.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // Each group row gets its own horizontal adapter over item.offers, which is
                    // rebuilt each time the row binds.
                    binding.rvSpecificBannerType.adapter =
                        GenericRecyclerAdapter(
                            item.offers,
                            R.layout.row_banner_child_item,
                            RecyclerCallback<RowBannerChildItemBinding, OfferImage> { b, t, list ->
                                Glide.with(requireContext())
                                    .load(t.mobileImagePath)
                                    .into(b.ivImage)

                                b.productWrap.setOnClickListener {
                                    // The detail screen gets only the offer id under "offerId";
                                    // that key must match what the receiving activity reads.
                                    val i = Intent(requireContext(), getBannerDetailActivity())
                                    i.putExtra("offerId", t.id)
                                    startActivity(i)
                                }

                                b.tvProductDesc.text = t.description
                                b.tvProductTitle.text = t.name

                                // When a group holds only one offer, its "all banners" link is
                                // hidden, since the row already shows everything. Otherwise it
                                // is shown.
                                if (list.size == 1) {
                                    binding.tvAllBanners.visibility = View.GONE
                                } else {
                                    binding.tvAllBanners.visibility = View.VISIBLE
                                }

                                // This group-level listener is reassigned on every child bind, so
                                // the listener from the last bound child is the one kept.
                                binding.tvAllBanners.setOnClickListener {
                                    val i = Intent(requireContext(), getBannerDetailListActivity())
                                    i.putExtra("pageTitle", item.type)
                                    // The list is copied into an ArrayList because
                                    // putParcelableArrayListExtra takes that type, which also
                                    // requires its elements to be Parcelable.
                                    i.putParcelableArrayListExtra("offerDetails", ArrayList(list))
                                    startActivity(i)
                                }
                            }
                        )
                })
        })

        promoProductOfferVm.allBannerInformationFailureList.observe(this, Observer {
            // Hiding the list before showing the empty card keeps only one of the two visible
            // after a failure.
            mBinding.rvBanners.visibility = View.GONE
            showEmptyCardView()
        })
    }

    override fun setupViews() {
        (requireActivity() as? ContainerActivity)?.hideCurvedToolbarBg()
        mBinding.rvBanners.setHasFixedSize(true)
        // Passing no orientation gives a vertical list for the groups, while each group's inner
        // strip is set to horizontal.
        mBinding.rvBanners.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setupEventListeners() {

    }


    /**
     * Protected so subclasses of this open class can show the same empty state.
     */
    protected fun showEmptyCardView() {
        mBinding.productEmptyView.visibility = View.VISIBLE
        mBinding.productEmptyView.setTitle(getString(R.string.pr_no_products_found))
        // The same 16 dp value, converted to pixels, is applied to all four margins.
        val emptyPadding = Converter.dpToPx(requireContext(), 16)
        ViewUtils.setMargins(mBinding.productEmptyView, emptyPadding, emptyPadding, emptyPadding, emptyPadding)
    }

    /**
     * The returned class is the Intent target for a single offer's detail.
     */
    private fun getBannerDetailActivity(): Class<out AppCompatActivity> {
        return LoginBannerDetailContainerActivity::class.java
    }

    /**
     * The returned class is the Intent target for a group's full offer list.
     */
    private fun getBannerDetailListActivity(): Class<out AppCompatActivity> {
        return LoginBannerDetailListActivity::class.java
    }
}
