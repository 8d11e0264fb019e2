package com.dalbetra.banksmart.android.core.view.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.dalbetra.banksmart.android.core.domain.model.ShareAccountInfo
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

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

    /** The agency-banking QR of qrString, drawn on the device as a square of size pixels (black on white). */
    fun getAgencyBankingQRCode(size: Int, qrString: String): Bitmap {
        val matrix = QRCodeWriter().encode(qrString, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
