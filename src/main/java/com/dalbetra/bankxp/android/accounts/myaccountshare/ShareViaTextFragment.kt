/*
 * Shows a bank account's holder name, number, branch and bank name so the user can share these
 * details or cancel. The account arrives as a parcelable in the arguments that getInstance builds.
 * The bank name comes from ShareAccountVm, which is asked for it once InitialDataVm's dynamic
 * config supplies the CIPS, NPS and NPI bank codes. Button taps go to a ShareAccountCallback,
 * which must be set through initializeCallBack before any tap, because reading the unset lateinit
 * field throws.
 */
package com.dalbetra.bankxp.android.accounts.myaccountshare

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalbetra.banksmart.android.core.base.BaseFragment
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.PersonalizeQrBankCode
import com.dalbetra.banksmart.android.core.vm.initialdata.InitialDataVm
import com.dalbetra.banksmart.android.core.vm.sharedata.ShareAccountVm
import com.dalbetra.bankxp.android.accounts.R
import com.dalbetra.bankxp.android.accounts.databinding.FragmentShareViaTextBinding

import org.koin.android.ext.android.inject

class ShareViaTextFragment : BaseFragment<FragmentShareViaTextBinding>() {

    companion object {
        const val BANK_ACCOUNT = "bankAccount"
        /**
         * Puts the account under BANK_ACCOUNT so onViewCreated can read it back. If the fragment
         * is created without these arguments, the let block is skipped and the account labels stay
         * unfilled.
         */
        fun getInstance(bankAccountInformation: BankAccountInformation): ShareViaTextFragment {
            val bundle = Bundle()
            bundle.putParcelable(BANK_ACCOUNT, bankAccountInformation)
            val fragment = ShareViaTextFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_share_via_text

    private var bankAccountInformation: BankAccountInformation? = null

    private val shareAccountVm: ShareAccountVm by inject()

    private val initialDataVm: InitialDataVm by inject()
    lateinit var shareAccountCallback: ShareAccountCallback
    /**
     * Holds default codes until the first initial-data emission replaces it.
     */
    private var qrBankCode: PersonalizeQrBankCode = PersonalizeQrBankCode()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for the initial data. The bank-name lookup in setupObservers only runs when
        // getInitialData emits.
        initialDataVm.executeInitialData()
        arguments?.let {
            // The !! throws if arguments exist but hold no account under BANK_ACCOUNT.
            bankAccountInformation = it.getParcelable(BANK_ACCOUNT)!!
            mBinding.tvAccountHolderName.text = bankAccountInformation!!.accountHolderName
            mBinding.tvAccountNumber.text = bankAccountInformation!!.accountNumber

            // An empty branch hides the whole branch row instead of showing a blank label.
            if (bankAccountInformation!!.accountBranch.isNotEmpty()) {
                mBinding.tvBranchName.text = bankAccountInformation!!.accountBranch
            } else {
                mBinding.llBankBranches.visibility = View.GONE
            }
        }
    }

    override fun setupViews() {
    }

    override fun setupEventListeners() {
        mBinding.btnShareDetails.setOnClickListener {
            shareAccountCallback.shareDetails()
        }
        mBinding.btnShareCancel.setOnClickListener {
            shareAccountCallback.cancel()
        }
    }

    override fun setupObservers() {
        // Each emission rebuilds the bank codes and requests share info again. A missing config
        // key becomes an empty code, because calling toString on null would give the text "null".
        initialDataVm.getInitialData().observe(this, {
            val cips = if (it.getDynamicConfigData("BANK_CODE_CIPS") != null) it.getDynamicConfigData("BANK_CODE_CIPS").toString() else ""
            val nps = if (it.getDynamicConfigData("BANK_CODE_NPS") != null) it.getDynamicConfigData("BANK_CODE_NPS").toString() else ""
            val npi = if (it.getDynamicConfigData("BANK_CODE_NPI") != null) it.getDynamicConfigData("BANK_CODE_NPI").toString() else ""

            qrBankCode = PersonalizeQrBankCode(cips, nps, npi)
            shareAccountVm.getDataForShareInfo(qrBankCode)
        })

        // An empty bank name hides the whole bank-name row. A non-empty one fills the label.
        shareAccountVm.shareAccountInfoData.observe(this, {
            if (it.bankName.isNotEmpty()) {
                mBinding.tvBankName.text = it.bankName
            } else {
                mBinding.llBankName.visibility = View.GONE
            }
        })
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun initializeCallBack(shareAccountCallback: ShareAccountCallback): ShareViaTextFragment {
        this.shareAccountCallback = shareAccountCallback
        return this
    }
}
