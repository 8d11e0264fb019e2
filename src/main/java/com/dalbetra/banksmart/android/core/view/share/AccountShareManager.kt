package com.dalbetra.banksmart.android.core.view.share

import android.content.Context
import android.content.Intent
import com.dalbetra.banksmart.android.core.domain.model.ShareAccountInfo

/**
 * Shares account details as plain text through the system share sheet. Empty rows are left out.
 */
class AccountShareManager {

    fun shareAccountInfo(context: Context, info: ShareAccountInfo) {
        val text = listOf(
            "Account Name" to info.accountHolderName,
            "Account Number" to info.accountNumber,
            "Branch" to info.accountBranch,
            "Bank" to info.bankName
        ).filter { it.second.isNotEmpty() }
            .joinToString("\n") { "${it.first}: ${it.second}" }
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(send, null))
    }
}
