package com.dalbetra.banksmart.android.core.vm.sharedata

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.PersonalizeQrBankCode
import com.dalbetra.banksmart.android.core.domain.model.ShareAccountInfo
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * Prepares an account's details for sharing; the screen shares what shareAccountInfoData emits.
 */
class ShareAccountVm : BaseVm() {

    val shareAccountInfoData = MutableLiveData<ShareAccountInfo>()

    fun getDataForShareAccountInfo(information: BankAccountInformation) {
        shareAccountInfoData.value = ShareAccountInfo(
            accountHolderName = information.accountHolderName,
            accountNumber = information.accountNumber,
            accountBranch = information.accountBranch,
            bankName = bankName()
        )
    }

    /**
     * The bank's own row of the shared details (ShareViaTextFragment), emitted once the bank's
     * scheme codes are known from the dynamic config. The text share names the bank; the codes are
     * what a payer's QR would carry and are not part of the text.
     */
    fun getDataForShareInfo(bankCode: PersonalizeQrBankCode) {
        shareAccountInfoData.value = ShareAccountInfo(bankName = bankName())
    }

    // bankName is lateinit in the configuration; an app that never sets it shares no bank row.
    private fun bankName(): String = runCatching { ApplicationConfiguration.bankName }.getOrDefault("")
}
