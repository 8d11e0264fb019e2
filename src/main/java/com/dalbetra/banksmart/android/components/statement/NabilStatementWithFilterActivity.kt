/*
 * Shows a filtered statement screen by hosting a statement fragment chosen from the launching
 * intent, and shows or hides the toolbar PDF card from the view model's live data. onCreate reads
 * an optional "data" bundle whose serializable map may carry an account position and number,
 * builds the fragment from them and places it in the frame layout. The PDF button forwards to that
 * fragment, so the lateinit field must be assigned in onCreate before any tap reaches it.
 */
package com.dalbetra.banksmart.android.components.statement

import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.model.FullStatementApi
import com.dalbetra.bankxp.android.statement.fullStatement.FullStatementVm
import com.dalbetra.nabilmbank.R
import app.databinding.StatementFilterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NabilStatementWithFilterActivity : BaseActivity<StatementFilterBinding>() {

    private val viewModel: FullStatementVm by viewModel()
    private var accountPosition = 0
    private var accountNumber = ""
    private lateinit var nabilStatementWithFilterFragment: StatementWithFilterFragment

    override fun getLayoutId(): Int = R.layout.activity_nabil_statement_with_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.statements)
        mBinding.toolbar.toolbarMain.setNavigationOnClickListener { onBackPressed() }
        if (intent.hasExtra("data")) {
            val dataBundle = intent.getBundleExtra("data")!!
            val dataMap = dataBundle.getSerializable("data") as Map<String, Any>
            if (dataMap.containsKey("accountPosition")) {
                // Values go through toString before toInt, so 3 or "3" both give position 3, while
                // a value such as "3.0" makes toInt throw.
                accountPosition = dataMap["accountPosition"].toString().toInt()
            }
            if (dataMap.containsKey("accountNumber")) {
                accountNumber = dataMap["accountNumber"].toString()
            }
        }

        // A non-empty account number takes precedence over the position, which is used only when
        // no number arrives and otherwise stays 0.
        nabilStatementWithFilterFragment = if (accountNumber.isNotEmpty()) {
            StatementWithFilterFragment.newInstanceForAccount(accountNumber)
        } else {
            StatementWithFilterFragment.newInstanceForPosition(accountPosition)
        }

        supportFragmentManager.beginTransaction()
            .replace(mBinding.frameLayout.id, nabilStatementWithFilterFragment)
            .commit()
    }

    override fun setupViews() {
        makeActionProgressBar(mBinding.toolbar.progressBar)
        // The PDF card starts hidden and becomes visible only when fullStatementGroup emits
        // non-empty groups.
        mBinding.toolbar.cardChequePdf.visibility = View.GONE
    }

    override fun setupObservers() {
        // Each observer moves visibility one way only: this one hides on empty data and the next
        // shows on non-empty groups, so whichever fires last decides.
        getFullStatementViewModel().fullStatementData.observe(this) { result: FullStatementApi ->
            if (result.fullStatementGroups.isEmpty()) {
                mBinding.toolbar.cardChequePdf.visibility = View.GONE
            }
        }
        getFullStatementViewModel().fullStatementGroup.observe(this) { result: FullStatementApi ->
            if (result.fullStatementGroups.isNotEmpty()) {
                mBinding.toolbar.cardChequePdf.visibility = View.VISIBLE
            }
        }
    }

    override fun setupEventListeners() {
        mBinding.toolbar.btnPdf.setOnClickListener {
            nabilStatementWithFilterFragment.pdfRequestPermission()
        }
        mBinding.toolbar.ivCallAgent.setOnClickListener {
            // No action for this toolbar button on this screen
        }
    }

    private fun getFullStatementViewModel() = viewModel


}
