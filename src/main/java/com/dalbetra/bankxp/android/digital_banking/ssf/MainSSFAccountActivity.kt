/*
 * Loads the user's SSF details when the activity is created and routes on the returned status. An
 * unlinked account opens the link screen, a linked but unscheduled one opens the
 * deposit-scheduling screen, and a linked, scheduled one is shown as a fragment in the container
 * layout. Both launched screens report back under one request code, and a failed load shows an
 * error dialog.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.databinding.ActivityContainerBinding
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.digital_banking.R
import org.koin.android.ext.android.inject

class MainSSFAccountActivity : BaseActivity<ActivityContainerBinding>() {
    private val ssfVm: SsfVm by inject()
    private var mainSSFAccountFragment: MainSSFAccountFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both launched screens use this one request code, so RESULT_OK from either closes this
        // activity too; any other result leaves it open.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK)
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ssfVm.getSsfDetails()
    }

    override fun setupObservers() {
        ssfVm.loading.observe(this, getLoadingObs())
        with(ssfVm) {

            ssfDetailsApiSuccess.observe(this@MainSSFAccountActivity) {
                // Statuses are compared ignoring case; a status matching none of the three
                // branches changes nothing on screen.
                if (it.status.equals("UNLINKED", true)) {
                    // The field stays null until a scheduled result has shown the fragment, and
                    // null counts as false here, so the link screen opens unless the shown
                    // fragment sets isFromUnlinkSuccess.
                    if (!(mainSSFAccountFragment?.isFromUnlinkSuccess == true)) {
                        val intent = Intent(
                            this@MainSSFAccountActivity,
                            SSFLinkAccountActivity::class.java
                        )
                        startActivityForResult(intent, REQUEST_CODE)
                    }

                }
                if (it.status.equals("LINKED", true) && it.scheduleStatus.equals(
                        "UNSCHEDULED",
                        true
                    )
                ) {
                    val intent = Intent(this@MainSSFAccountActivity, ScheduleSsfDepositActivity::class.java)
                    intent.putExtra("ssfId", it.ssfId)
                    intent.putExtra("dob", it.dob)
                    startActivityForResult(intent, REQUEST_CODE)
                }
                if (it.status.equals("LINKED", true) && it.scheduleStatus.equals(
                        "SCHEDULED",
                        true
                    )
                ) {
                    // Each scheduled emission builds a new fragment that replaces the previous
                    // one; the field keeps it so the unlinked branch can read its flag.
                    mainSSFAccountFragment = MainSSFAccountFragment.getInstance(it)
                    supportFragmentManager.beginTransaction()
                        .replace(mBinding.fragmentContainer.id, mainSSFAccountFragment!!).commit()
                }
            }
            ssfDetailsApiFailure.observe(this@MainSSFAccountActivity) {
                NotificationUtils.errorDialogActivityFinish(this@MainSSFAccountActivity, it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setupViews() {
        mBinding.toolbar.pageTitle.text = getString(R.string.cr_label_ssf_account)
    }

    companion object {
        const val REQUEST_CODE = 100
    }
}
