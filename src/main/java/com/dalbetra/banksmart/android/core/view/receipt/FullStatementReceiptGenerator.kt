/*
 * Turns the statement fetched by the use case into an A4-sized PDF and emits the file's absolute
 * path. Each emission of getStatement is mapped on its own. A failed or empty statement yields an
 * empty string. Otherwise a header block and one text line per row are drawn top-down, and a new
 * page starts when the cursor passes the bottom margin.
 */
package com.dalbetra.banksmart.android.core.view.receipt

import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import com.dalbetra.banksmart.android.core.domain.interactor.fullstatement.FullStatementUc
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the last account statement fetched (FullStatementUc.getStatement) to a PDF in the app's
 * files, one line per row, new pages as needed, and gives its path. An empty path means there was
 * no statement to write.
 */
class FullStatementReceiptGenerator(
    context: Context,
    private val fullStatementUc: FullStatementUc
) {
    /**
     * The application context keeps the generator from holding on to an activity.
     */
    private val context = context.applicationContext

    fun generateReceipt(): Observable<String> = fullStatementUc.getStatement().map { statementApi ->
        if (!statementApi.isSuccess || statementApi.statements.isEmpty()) return@map ""
        val document = PdfDocument()
        try {
            val paint = Paint().apply { textSize = 10f }
            var pageNumber = 1
            var page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, pageNumber).create())
            var y = 50f
            val lines = mutableListOf(
                "Account Statement",
                "Opening Balance: ${statementApi.openingBalance}",
                "Closing Balance: ${statementApi.closingBalance}",
                ""
            )
            statementApi.statements.forEach {
                lines.add("${it.txnDate}  ${it.particular}  ${it.txnType} ${it.amount}  Balance ${it.balance} ${it.currencyCode}")
            }
            for (line in lines) {
                // Checked before drawing. With lines every 16 points starting at 50, a page holds
                // 47 lines (y 50 through 786); at 802 the next line moves to a new page.
                if (y > 800f) {
                    document.finishPage(page)
                    pageNumber++
                    page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, pageNumber).create())
                    y = 50f
                }
                page.canvas.drawText(line, 30f, y, paint)
                y += 16f
            }
            document.finishPage(page)
            // Falls back to internal storage when the external files dir is unavailable; mkdirs
            // does nothing harmful if the folder already exists.
            val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "receipts").apply { mkdirs() }
            val file = File(dir, "statement_${System.currentTimeMillis()}.pdf")
            FileOutputStream(file).use { document.writeTo(it) }
            file.absolutePath
        } finally {
            document.close()
        }
    }
}
