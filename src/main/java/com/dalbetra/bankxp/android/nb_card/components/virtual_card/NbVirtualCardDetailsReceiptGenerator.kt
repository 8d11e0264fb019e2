package com.dalbetra.bankxp.android.nb_card.components.virtual_card

import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardDetailsApi
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a virtual card's details (holder, number, scheme, expiry, CVV) to a one-page PDF in the
 * app's files and gives its path; an empty path means nothing was written.
 */
class NbVirtualCardDetailsReceiptGenerator private constructor(
    private val context: Context,
    private val cardDetails: NbCardDetailsApi
) {

    companion object {
        fun getInstance(context: Context, cardDetails: NbCardDetailsApi) =
            NbVirtualCardDetailsReceiptGenerator(context.applicationContext, cardDetails)
    }

    fun generateReceipt(): Single<String> = Single.fromCallable {
        val rows = listOf(
            "Card Holder Name" to cardDetails.cardHolderName,
            "Card Number" to cardDetails.cardNumber,
            "Card Scheme" to cardDetails.cardScheme,
            "Card Type" to cardDetails.cardType,
            "Card Expiry Date" to cardDetails.cardExpiryDate,
            "CVV" to cardDetails.cvv
        )
        val document = PdfDocument()
        try {
            val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
            val paint = Paint().apply { textSize = 14f }
            var y = 60f
            page.canvas.drawText(context.getString(R.string.nb_card_label_virtual_card_details), 40f, y, paint)
            y += 40f
            for ((label, value) in rows) {
                page.canvas.drawText("$label: $value", 40f, y, paint)
                y += 24f
            }
            document.finishPage(page)
            // Only the latest export is kept, in the app's own files (the provider's files-path
            // "receipts/"); the other receipts in those folders are left alone.
            context.getExternalFilesDir(null)?.let { File(it, "receipts") }?.listFiles()
                ?.filter { it.name.startsWith("virtual_card_details_") }?.forEach { it.delete() }
            val dir = File(context.filesDir, "receipts").apply { mkdirs() }
            dir.listFiles()?.filter { it.name.startsWith("virtual_card_details_") }?.forEach { it.delete() }
            val file = File(dir, "virtual_card_details_${System.currentTimeMillis()}.pdf")
            FileOutputStream(file).use { document.writeTo(it) }
            file.absolutePath
        } finally {
            document.close()
        }
    }
}
