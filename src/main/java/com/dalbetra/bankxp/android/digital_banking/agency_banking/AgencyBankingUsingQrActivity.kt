/*
 * Displays a QR code for agency banking, built from a string the backend returns. The screen first
 * asks DeviceDetailsVm for the device width. When that width arrives, it is stored and
 * AgencyBankingVm is asked to verify the customer. A successful result is drawn as a bitmap scaled
 * to that width, and a failed one shows an error dialog that closes the screen.
 */
package com.dalbetra.bankxp.android.digital_banking.agency_banking

import android.os.Bundle
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.share.AccountShareManager
import com.dalbetra.banksmart.android.core.vm.DeviceDetailsVm
import com.dalbetra.bankxp.android.digital_banking.R
import com.dalbetra.bankxp.android.digital_banking.databinding.ActivityAgencyBankingUsingQrBinding
import org.koin.android.ext.android.inject

class AgencyBankingUsingQrActivity :
    BaseActivity<ActivityAgencyBankingUsingQrBinding>() {

    private val agencyBankingVm: AgencyBankingVm by inject()
    private val deviceDetailsVm: DeviceDetailsVm by inject()
    private val shareManager = AccountShareManager ()

    private var deviceWidth:Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_agency_banking_using_qr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only starts the width lookup; the value comes back through the deviceWidth observer
        // in setupObservers.
        deviceDetailsVm.getDeviceWidth()
    }

    override fun setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setupObservers() {
        agencyBankingVm.loading.observe(this, loadingObs)
        agencyBankingVm.verifyCustomerDetailSuccess.observe(this) {
            mBinding.ivQrCode.setImageBitmap(shareManager.getAgencyBankingQRCode(deviceWidth, it.qrString))
            // A blank message from the server falls back to the default agency banking
            // description.
            if(it.message.isNotEmpty()) mBinding.tvMessage.text = it.message
            else mBinding.tvMessage.text = getString(R.string.fe_di_label_agency_banking_desc)
        }

        agencyBankingVm.verifyCustomerDetailFailure.observe(this){
            // Both server-reported and network failures arrive here, and the dialog finishes the
            // activity, so this screen offers no retry.
            NotificationUtils.errorDialogActivityFinish(this, it)
        }

        // The QR code is sized to the device width, so the request waits for it
        deviceDetailsVm.deviceWidth.observe(this){
            deviceWidth = it
            // Each width value that is delivered starts a fresh verification, sent with an empty
            // parameter map.
            agencyBankingVm.verifyCustomerDetail("CUSTOMIZATION_VERIFY_CUSTOMER_DETAIL", mapOf())
        }
    }

    override fun setupViews() {
        mBinding.toolbar.pageTitle.text = getString(R.string.fe_di_label_agency_banking)
    }
}
