/*
 * Lists the offers from the intent with GenericRecyclerAdapter, reusing the fragment_product_v6
 * layout and its rvBanners list. The callback binds each row. A tap on a row starts the activity
 * that getBannerDetailActivity returns, so a subclass changes only that destination.
 */
package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.adapter.RecyclerCallback
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.model.OfferImage
import com.dalbetra.bankxp.android.promotions.R
import com.dalbetra.bankxp.android.promotions.databinding.FragmentProductV6Binding
import com.dalbetra.bankxp.android.promotions.databinding.RowBannerChildItemBinding

/**
 * All offers of one banner group ("pageTitle", "offerDetails"); a tap opens the offer in
 * getBannerDetailActivity ("offerId").
 */
open class BannerDetailListActivity : BaseActivity<FragmentProductV6Binding>() {

    override fun getLayoutId(): Int = R.layout.fragment_product_v6

    override fun setupViews() {
        title = intent.getStringExtra("pageTitle").orEmpty()
        // A missing extra gives an empty list, so the screen shows no rows instead of failing.
        val offers = intent.getParcelableArrayListExtra<OfferImage>("offerDetails") ?: arrayListOf()
        mBinding.rvBanners.layoutManager = LinearLayoutManager(this)
        mBinding.rvBanners.adapter = GenericRecyclerAdapter(
            offers,
            R.layout.row_banner_child_item,
            RecyclerCallback<RowBannerChildItemBinding, OfferImage> { b, t, _ ->
                Glide.with(this).load(t.mobileImagePath).into(b.ivImage)
                b.tvProductTitle.text = t.name
                b.tvProductDesc.text = t.description
                // Taps are caught on productWrap, the row's wrapping view. Only the offer's id
                // goes into the intent, under the same "offerId" key that
                // BannerDetailsContainerActivity reads.
                b.productWrap.setOnClickListener {
                    val i = Intent(this, getBannerDetailActivity())
                    i.putExtra("offerId", t.id)
                    startActivity(i)
                }
            })
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
    }

    /**
     * Returns BannerDetailsContainerActivity here; LoginBannerDetailListActivity overrides it so
     * taps open LoginBannerDetailContainerActivity.
     */
    protected open fun getBannerDetailActivity(): Class<out AppCompatActivity> {
        return BannerDetailsContainerActivity::class.java
    }
}
