/*
 * Shows an account activation status screen for a user whose name arrives in the fragment
 * arguments. onViewCreated stores that name, which is both displayed and later passed to the
 * activation screen through a Router bundle. It also shows a country flag taken from
 * SharedPreferences when the stored country code differs from "+977". Clicks on the toolbar, the
 * buttons and the "Click here" link each lead back, to login, to a web view or to another route.
 */
package app.account

import android.os.Bundle
import android.view.View
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.extensions.makeLinks
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.vm.menu.MenuVm
import com.dalbetra.nabilmbank.R
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import app.util.bitmap.textToBitmap
import app.databinding.DashboardBaseBinding

class ActivationInternationalStatusFragment : BaseFragment<DashboardBaseBinding>() {
	private val menuVm: MenuVm by inject()
	/**
	 * Holds the "username" argument once onViewCreated has run, and stays empty if none was given;
	 * routeToActivation reads it at click time.
	 */
	private var username = ""
	private val sharedPreferences: SharedPreferences by inject()

	init {
		// The screen's own toolbarLayout supplies the navigation icon, which is wired in
		// setupEventListeners.
		setHasToolbar(false)
	}

	private fun setupAlreadyAccountLink() {
		// Turns the "Click here" text into a link in the secondary colour that calls
		// routeToActivation when tapped.
		mBinding.actStatusAlreadyAccount.makeLinks(Triple(
				"Click here",
				ContextCompat.getColor(requireContext(), R.color.color_secondary),
				View.OnClickListener { routeToActivation(it) }
		))
	}

	private fun routeToActivation(view: View) {
		val bundle = Bundle()
		bundle.putString("username", username)
		// The bundle goes to the Router so that the next screen receives the same username.
		Router.getInstance(requireContext(), bundle).route("NABIL_ACTIVATION_THROUGH")
	}

	private fun openNRemitWebView(view: View) {
		// Uses the second entry of urlList, so that list must hold at least two URLs or this call
		// throws.
		Router.getInstance(requireContext())
				.openInWebView(ApplicationConfiguration.urlList[1], "nRemit")
	}

	private fun routeToInternationalAccountSchemeChoose(view: View) {
		Router.getInstance(requireContext()).route("NABIL_INTERNATIONAL_ACCOUNT_SCHEME_CHOOSE")
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		arguments?.let {
			// A missing or null argument keeps the current value, which is empty on first
			// creation.
			username = it.getString("username") ?: username
		}
		mBinding.usernameText.text = username
		// With no stored entry the default "+977" applies, so no flag is shown. A stored "+1"
		// passes the check below and loads the flag.
		val countryCode = sharedPreferences.getString("COUNTRY_CODE", "+977")!!

		// The flag is shown only for a country code other than the default one
		if (countryCode.isNotEmpty() && countryCode != "+977") {
			// textToBitmap turns the stored flag text into a bitmap, which Glide then loads into
			// countryFlagImage.
			val countryFlag = sharedPreferences.getString("COUNTRY_FLAG", "")!!

			Glide.with(requireContext())
					.load(countryFlag.textToBitmap())
					.into(mBinding.countryFlagImage)
		}
	}

	override fun setupEventListeners() {
		mBinding.toolbarLayout.myToolbar.setNavigationOnClickListener(this::navigateBack)
		mBinding.loginButton.setOnClickListener(this::routeToLogin)
		mBinding.nRemitButton.setOnClickListener(this::openNRemitWebView)
		mBinding.internationalAccountButton.setOnClickListener(this::routeToInternationalAccountSchemeChoose)
	}

	override fun setupObservers() {

	}

	private fun navigateBack(v: View) {
		onBackPressed(requireActivity())
	}

	private fun routeToLogin(it: View) {
		Router.getInstance(requireContext()).route("LOGIN")
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_nabil_activation_international_status
	}

	override fun setupViews() {
		setupAlreadyAccountLink()
	}
}
