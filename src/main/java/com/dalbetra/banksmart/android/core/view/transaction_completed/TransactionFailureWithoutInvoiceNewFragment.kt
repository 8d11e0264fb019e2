/*
 * A variant of the failure screen that shows only a title and a description and never fills the
 * invoice card. Its getInstance stores just those two strings under the parent's keys. When there
 * are no arguments at all, loadData reveals the timeout-failure card and asks initialDataVm to
 * fetch initial data. The inherited observer then fills the titles and reasons from that data.
 */
package com.dalbetra.banksmart.android.core.view.transaction_completed

import android.os.Bundle
import android.view.View

class TransactionFailureWithoutInvoiceNewFragment : TransactionFailureInvoiceNewFragment() {

    companion object {

        fun getInstance() = TransactionFailureWithoutInvoiceNewFragment()

        /**
         * No "invoiceList" entry is added, so the bundle carries only the parent's TITLE and
         * DESCRIPTION keys.
         */
        fun getInstance(title: String, description: String):
                TransactionFailureWithoutInvoiceNewFragment {
            val transactionFailureFragment = TransactionFailureWithoutInvoiceNewFragment()
            val bundle = Bundle()
            bundle.putString(TransactionFailureInvoiceNewFragment.TITLE, title)
            bundle.putString(TransactionFailureInvoiceNewFragment.DESCRIPTION, description)
            transactionFailureFragment.arguments = bundle
            return transactionFailureFragment
        }

    }

    /**
     * Unlike the parent, this version never touches the transaction-details card and leaves it as
     * the layout defines it.
     */
    override fun loadData() {
        if (arguments != null) {
            if (arguments!!.containsKey(TransactionFailureInvoiceNewFragment.TITLE)) {
                if (arguments!!.getString(TransactionFailureInvoiceNewFragment.Companion.TITLE)!!
                        .isNotEmpty()
                ) {
                    mBinding.tvTitle.visibility = View.VISIBLE
                    mBinding.tvTitle.text =
                        arguments!!.getString(TransactionFailureInvoiceNewFragment.Companion.TITLE)
                }
            }
            if (arguments!!.containsKey(TransactionFailureInvoiceNewFragment.Companion.DESCRIPTION)) {
                if (arguments!!.getString(TransactionFailureInvoiceNewFragment.Companion.DESCRIPTION)!!
                        .isNotEmpty()
                ) {
                    mBinding.tvDescription.visibility = View.VISIBLE
                    mBinding.tvDescription.text =
                        arguments!!.getString(TransactionFailureInvoiceNewFragment.Companion.DESCRIPTION)
                }
            }
        } else {
            // Only the no-argument getInstance reaches this branch; the fetched initial data then
            // arrives through the observer set up in setupObservers.
            mBinding.cvTimeoutFailure.visibility = View.VISIBLE
            initialDataVm.executeInitialData()
        }
    }

}
