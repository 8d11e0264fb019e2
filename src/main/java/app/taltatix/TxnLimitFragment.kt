/*
 * Shows a screen of transaction limits for a menu code passed in the fragment arguments, with data
 * fetched through an injected view model. newInstance stores the code and a page title, and
 * onViewCreated reads them back, calls makeDialog with the loading string and asks the view model
 * for the data. The view model's loading, limits and failure LiveData are observed. Limits fill
 * three progress bars with their labels, and a failure opens an error dialog tied to finishing the
 * activity.
 */
package app.taltatix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.TxnLimit
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.taltatix.TxnLimitVm
import org.koin.android.ext.android.inject
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.databinding.FragmentTxnLimitBinding

class TxnLimitFragment : BaseFragment<FragmentTxnLimitBinding>() {
    private val txnLimitVm : TxnLimitVm by inject()
    override fun getLayoutId() = R.layout.fragment_txn_limit

    override fun setupViews() {}

    /**
     * Back closes the whole host activity rather than popping this fragment.
     */
    override fun setupEventListeners() {
        mBinding.backButton.setOnClickListener{this.onBackClicked(it)}
    }
    override fun setupObservers() {
        txnLimitVm.loading.observe(this,loadingObs)
        txnLimitVm.txnLimits.observe(this) {
            bindTxnLimits(it)
        }

        txnLimitVm.txnLimitFailure.observe(this){
            showError(it)
        }
    }

    private fun bindTxnLimits(txnLimit: TxnLimit){
        mBinding.feAcrCardContainer.visibility = View.VISIBLE

        mBinding.perTxnAmountText.text = AmountFormatUtil.formatAmountWithCurrencyCode(txnLimit.perTxnAmount)
        mBinding.minAmountPerTxnText.text = AmountFormatUtil.formatAmountWithCurrencyCode(txnLimit.minimumAmountPerTxn)
        // For example, perDayTxnCount 10 and avlTxnCount 3 give 7, shown as "7 out of 10
        // Transactions".
        val txnCountLeft = (txnLimit.perDayTxnCount - txnLimit.avlTxnCount)
        val dailyAmountLeft = txnLimit.perDayTxnAmount.replace(Regex(","), "").toDouble() - txnLimit.avlTxnAmount.replace(Regex(","), "").toDouble()
        val monthlyAmountLeft = txnLimit.monthlyTxnAmount.replace(Regex(","), "").toDouble() - txnLimit.avlMonthlyTxnAmount.replace(Regex(","), "").toDouble()

        mBinding.run {
            txnCountProgress.max = txnLimit.perDayTxnCount
            txnCountProgress.progress = txnCountLeft
            txnCountText.text = "$txnCountLeft out of ${txnLimit.perDayTxnCount} Transactions"

            // ProgressBar takes whole numbers, so toInt truncates the parsed amount, for example
            // 10000.75 becomes 10000.
            dailyAmountProgress.max =  txnLimit.perDayTxnAmount.replace(Regex(","), "").toDouble().toInt()
            dailyAmountProgress.progress =  dailyAmountLeft.toInt()
            // The remaining value prints as a Double while the total keeps its original text, for
            // example "7500.0 out of 10,000".
            dailyAmountText.text = "$dailyAmountLeft out of ${txnLimit.perDayTxnAmount}"

            monthlyAmountProgress.max = txnLimit.monthlyTxnAmount.replace(Regex(","), "").toDouble().toInt()
            monthlyAmountProgress.progress = monthlyAmountLeft.toInt()
            monthlyAmountText.text = "$monthlyAmountLeft out of ${txnLimit.monthlyTxnAmount}"
        }
    }

    private fun onBackClicked(view: View?) {
        requireActivity().finish()
    }

    private fun showError(apiError: ApiModel) {
        NotificationUtils.errorDialogFinishActivity(
            requireActivity(), apiError.message
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = this
        // Registering the view model lets it receive this fragment's lifecycle events.
        lifecycle.addObserver(txnLimitVm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Without a "code" argument, no request is made and makeDialog is not called.
            if (it.containsKey("code")) {
                makeDialog(R.string.loading, false)
                mBinding.pageTitleText.text = it.getString("pageTitle")
                // The !! throws if the key is present but holds null. newInstance always stores a
                // non-null code.
                val menuCode = it.getString("code")!!
                txnLimitVm.getTxnLimitData(menuCode)
            }
        }
    }

    companion object TxnLimitFragmentFactory {
        fun createFragment(): TxnLimitFragment {
            return TxnLimitFragment()
        }

        fun newInstance(menuCode: String, pageTitle: String?): TxnLimitFragment {
            val fragment = createFragment()
            val args = Bundle().apply {
                putString("code", menuCode)
                // A null title falls back to "Transaction Limit".
                putString("pageTitle", pageTitle ?: "Transaction Limit")
            }
            fragment.arguments = args
            return fragment
        }
    }
}
