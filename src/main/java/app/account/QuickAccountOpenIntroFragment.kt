/*
 * Shows an introduction screen for opening a quick account. A RecyclerView lists four feature
 * titles from string resources. The row whose title matches the third title also holds a nested
 * list of four bullet descriptions. Both lists are rebuilt from resources each time their getters
 * are read. The open button routes to the quick account activation screen, carrying the username
 * received in the arguments.
 */
package app.account

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalbetra.banksmart.android.core.adapter.GenericRecyclerAdapter
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.nabilmbank.R
import app.databinding.AccountActivationBinding
import app.databinding.QuickAccountOpenInfoBaseBinding
import app.databinding.QuickAccountOpenInfoBinding2
import java.util.ArrayList

class QuickAccountOpenIntroFragment : BaseFragment<AccountActivationBinding>() {
	private var username = ""

	init {
		setHasToolbar(false)
	}

	/**
	 * Each read builds a new list of four strings through getString, so the fragment must be
	 * attached to a context.
	 */
	private val openAccountFeatureDescriptions: List<String>
		private get() {
			val listMenu: MutableList<String> = ArrayList()
			listMenu.add(getString(R.string.nabil_label_desc_features_of_quick_account_1))
			listMenu.add(getString(R.string.nabil_label_desc_features_of_quick_account_2))
			listMenu.add(getString(R.string.nabil_label_desc_features_of_quick_account_3))
			listMenu.add(getString(R.string.nabil_label_desc_features_of_quick_account_4))
			return listMenu
		}
	private val quickAccountFeatures: List<String>
		private get() {
			val listMenu: MutableList<String> = ArrayList()
			listMenu.add(getString(R.string.nabil_label_features_of_quick_account_1))
			listMenu.add(getString(R.string.nabil_label_features_of_quick_account_2))
			listMenu.add(getString(R.string.nabil_label_features_of_quick_account_3))
			listMenu.add(getString(R.string.nabil_label_features_of_quick_account_4))
			return listMenu
		}

	/**
	 * Fills the nested descriptionList of one title row with bullet rows, using bindBulletItem for
	 * each string.
	 */
	private fun bindFeatureList(description: List<String>, binding: QuickAccountOpenInfoBaseBinding) {
		if (!description.isEmpty()) {
			binding.descriptionList.adapter = GenericRecyclerAdapter(
					description, R.layout.row_nabil_quick_account_bullet_description,
					{ v: QuickAccountOpenInfoBinding2, p, pos -> bindBulletItem(v, p, pos) })
		} else {
			mBinding.nabilAcvtQuickAccOpenInfoRv.visibility = View.GONE
		}
	}

	/**
	 * Passes the username captured in onViewCreated, which is empty when no argument was supplied.
	 */
	private fun openQuickAccountActivation(it: View) {
		val bundle = Bundle()
		bundle.putString("username", username)
		Router.getInstance(requireContext(), bundle).route("NABIL_ACTIVATION_QUICK_ACCOUNT")
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_nabil_quick_open_account_intro
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		arguments?.let {
			username = it.getString("username") ?: username
		}
	}

	override fun setupEventListeners() {
		mBinding.toolbarLayout.myToolbar.setNavigationOnClickListener { v -> navigateBack(v) }
		mBinding.openAccountButton.setOnClickListener { v -> openQuickAccountActivation(v) }
	}

	override fun setupViews() {
		// The outer list uses a vertical LinearLayoutManager and is filled with the four feature
		// titles below.
		mBinding.nabilAcvtQuickAccOpenInfoRv.setHasFixedSize(true)
		val linearLayoutManager = LinearLayoutManager(requireContext())
		mBinding.nabilAcvtQuickAccOpenInfoRv.layoutManager = linearLayoutManager
		mBinding.toolbarLayout.pageTitle.text = getString(R.string.nabil_label_open_account)
		bindOpenInfoList(quickAccountFeatures)
	}

	override fun setupObservers() {

	}

	/**
	 * Each row is bound through bindOpenInfoItem, which gets the whole list so that it can spot
	 * the third title.
	 */
	private fun bindOpenInfoList(listMenu: List<String>) {
		if (!listMenu.isEmpty()) {
			mBinding.nabilAcvtQuickAccOpenInfoRv.adapter = GenericRecyclerAdapter(
					listMenu, R.layout.row_nabil_quick_open_account
			) { a: QuickAccountOpenInfoBaseBinding, p, pos -> bindOpenInfoItem(listMenu, this, a, p, pos) }
		} else {
			mBinding.nabilAcvtQuickAccOpenInfoRv.visibility = View.GONE
		}
	}


	/**
	 * Sets the row title and adds the nested list only for the third title. With titles T1 to T4,
	 * only the row showing T3 gets a layout manager and the four descriptions.
	 */
	private fun bindOpenInfoItem(
			listMenu: List<String>,
			fragment: QuickAccountOpenIntroFragment,
			binding: QuickAccountOpenInfoBaseBinding,
			item: String,
			pos: List<String>
	) {
		binding.titleText.text = item
		// The third entry expands into a nested list of feature descriptions
		if (item == listMenu[2]) {
			binding.descriptionList.setHasFixedSize(true)
			// Every bind of the expanding row creates a fresh layout manager for the nested list.
			val linearLayoutManager = LinearLayoutManager(fragment.requireContext())
			binding.descriptionList.layoutManager = linearLayoutManager
			bindFeatureList(openAccountFeatureDescriptions, binding)
		}
	}

	private fun bindBulletItem(
			binding: QuickAccountOpenInfoBinding2,
			item: String,
			pos: List<String>
	) {
		binding.infoText.text = item
	}

	private fun navigateBack(it: View) {
		onBackPressed(requireActivity())
	}
}
