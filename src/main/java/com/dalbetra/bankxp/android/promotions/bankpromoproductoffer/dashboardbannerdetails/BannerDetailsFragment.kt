/*
 * Shows one promotional offer and lets the user register interest in it. After the view is
 * created, setBannerSpecificDetails reads the offer id and resume-login flag from the arguments
 * and asks the view model for the offer. The detail observer then fills the views and stores the
 * response and KYC flag that the interested button depends on. A click either opens a web view,
 * routes to the KYC screen, or sends an interest request; success starts
 * AccountOpeningRequestedActivity, and failure shows a dialog. When resuming login, both back
 * navigation and the failure dialog lead to the login screen.
 */
package com.dalbetra.bankxp.android.promotions.bankpromoproductoffer.dashboardbannerdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.OfferImageDetailApi
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.promotions.PromoProductOfferVm
import com.dalbetra.bankxp.android.promotions.R
import com.dalbetra.bankxp.android.promotions.databinding.FragmentBannerDetailBinding
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

open class BannerDetailsFragment : BaseFragment<FragmentBannerDetailBinding>() {

    /**
     * Injected lazily from Koin, then bound to the layout and added as a lifecycle observer in
     * onCreateView.
     */
    protected val promoProductOfferVm: PromoProductOfferVm by inject()

    /**
     * Assigned in setBannerSpecificDetails. iAmInterested reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var offerId: String

    /**
     * Replaced by each successful detail response. The interested button reads its navigationUrl
     * and name.
     */
    private var offerImageDetailApi: OfferImageDetailApi = OfferImageDetailApi()
    private var shouldResumeLogin: Boolean = false
    /**
     * Copied from the detail response. While it is true, the interested click routes to the KYC
     * screen instead of sending a request.
     */
    private var showKycNotVerified = false

    // Enabled only when resuming login; back then returns to the login screen.
    private val backButtonHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            routeToLogin()
        }
    }

    companion object {
        /**
         * Stores the offer id and resume flag under the exact keys that setBannerSpecificDetails
         * reads back.
         */
        fun getInstance(offerId: String, shouldResumeLogin: Boolean): BannerDetailsFragment {
            val fragment = BannerDetailsFragment()
            val bundle = Bundle()
            bundle.also {
                it.putString("offerId", offerId)
                it.putBoolean("SHOULD_RESUME_LOGIN", shouldResumeLogin)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun onInterestedClick() {
        if (showKycNotVerified) {
            route("KYC_NOT_VERIFIED")
        } else {
            iAmInterested()
        }
    }

    private fun routeToLogin() {
        Router.getInstance(ctx).upToClearTask(ApplicationConfiguration.getActivityFromCode("LOGIN"))
    }

    /**
     * Sends the offer id under productId. The outcome arrives through offerInterestedSuccess or
     * offerInterestedFailure, both observed in setupObservers.
     */
    protected open fun iAmInterested() {
        val hashMap = HashMap<String, String>().apply {
            put("productId", offerId)
        }
        promoProductOfferVm.offerInterested(hashMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. It stays disabled until the arguments set its state.
        activity?.onBackPressedDispatcher?.addCallback(this, backButtonHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.run {
            // The layout receives the view model and this fragment as lifecycle owner, so LiveData
            // used in binding expressions updates the views.
            vm = promoProductOfferVm
            lifecycleOwner = this@BannerDetailsFragment
        }
        lifecycle.addObserver(promoProductOfferVm)
        setHasOptionsMenu(true)
        return mBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up item finishes the host activity. False is returned for every item, so the
        // selection is never reported as consumed.
        when (item.itemId) {
            android.R.id.home -> requireActivity().finish()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBannerSpecificDetails()
    }

    protected open fun setBannerSpecificDetails() {
        if (arguments == null) {
            requireActivity().finish()
        }
        // A missing offerId becomes an empty string, and that empty id is still passed to
        // getBannerSpecificItem.
        offerId = requireArguments().getString("offerId") ?: ""
        shouldResumeLogin = requireArguments().getBoolean("SHOULD_RESUME_LOGIN", false)
        // Back is intercepted only when resuming login, so in that case it opens the login screen
        // instead of the default back behaviour.
        backButtonHandler.isEnabled = shouldResumeLogin
        promoProductOfferVm.getBannerSpecificItem(offerId)
    }

    override fun setupEventListeners() {
        mBinding.run {
            btnIamInterested.setOnClickListener {
                // The web view opens only when the configuration flag is on and the stored
                // response has a non-empty navigation URL. Otherwise the click falls through to
                // the KYC check or interest request.
                if (ApplicationConfiguration.enableRouteToWebViewFromProductDetails && offerImageDetailApi.data.navigationUrl.isNotEmpty())
                    Router.getInstance(requireContext()).openInWebView(offerImageDetailApi.data.navigationUrl, offerImageDetailApi.data.name)
                else onInterestedClick()
            }

            btnNotInterested.setOnClickListener {
                onBackPressed(requireActivity())
            }

            toolbar.myToolbar.setNavigationOnClickListener {
                onBackPressed(requireActivity())
            }
        }
    }

    override fun setupObservers() {
        promoProductOfferVm.run {
            loading.observe(this@BannerDetailsFragment, loadingObs)
            offerInterestedSuccess.observe(this@BannerDetailsFragment) {
                if (it.isSuccess) {
                    // The header text, filled earlier from the detail response, is passed on as
                    // REQUESTED_ACCOUNT together with the server message. A result without
                    // isSuccess does nothing.
                    Intent(requireContext(), AccountOpeningRequestedActivity::class.java).apply {
                        putExtra("REQUESTED_ACCOUNT", mBinding.tvOfferHeader.text.toString())
                        putExtra("message", it.message)
                        startActivity(this)
                    }
                }
            }
            offerInterestedFailure.observe(this@BannerDetailsFragment) {
                // If resuming login, OK on the info dialog dismisses it and goes to login.
                // Otherwise the error dialog finishes the activity.
                if (shouldResumeLogin) {
                    NotificationUtils.getInfoDialog(requireContext(), it.message).setPositiveButton("OK") { di, _ ->
                        di.dismiss()
                        routeToLogin()
                    }.show()
                } else NotificationUtils.errorDialogActivityFinish(requireActivity(), it.message)
            }
            bannerSpecificDetailSuccess.observe(this@BannerDetailsFragment) {
                if (it.isSuccess) {
                    offerImageDetailApi = it
                    mBinding.run {
                        toolbar.pageTitle.text = it.data.name
                        // The content wrapper becomes visible only here, which is what the
                        // pre-draw listener in setupViews waits for.
                        wrap.isVisible = true
                        tvOfferHeader.text = it.data.name
                        // Strip paragraph tags from the short description
                        tvOfferShortDescription.text =
                            it.data.shortDescription.replace(Regex("<p>"), "")
                                .replace(Regex("</p>"), "")
                        tvOfferDescription.text = it.data.description

                        // Goes through the open setter so subclasses can change how the button
                        // label is applied.
                        setInterestedButtonText(it.data.actionButtonName)
                        Glide.with(requireContext()).load(it.data.mobileImagePath).into(ivBanner)
                    }

                    // Updated only on a successful load, so a failed load leaves the previous
                    // value in place.
                    showKycNotVerified = it.data.showKycNotVerified
                }
            }
            bannerSpecificDetailFailure.observe(this@BannerDetailsFragment) {
                NotificationUtils.errorDialogActivityFinish(requireActivity(), it.message)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_banner_detail

    override fun getViewEffectedByCurvedToolbar(): View = mBinding.prmFgBanDtlCard

    protected open fun setInterestedButtonText(text: String) {
        mBinding.btnIamInterested.text = text
    }

    override fun setupViews() {
        mBinding.run {
            // Runs before each draw until the wrapper is visible, meaning the details have loaded.
            // It then passes the curved toolbar height and the toolbar y position to
            // handleCurvedToolBar once and removes itself. Returning true lets every draw proceed.
            this.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (wrap.isVisible) {
                        handleCurvedToolBar(
                            prmFgBanDtlCurvedToolbar.root.height,
                            toolbar.root.y.toInt()
                        )

                        root.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    return true
                }
            })
        }
    }
}
