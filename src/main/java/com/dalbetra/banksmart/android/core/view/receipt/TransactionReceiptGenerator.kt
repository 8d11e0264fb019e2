package com.dalbetra.banksmart.android.core.view.receipt

import android.content.Context
import com.dalbetra.banksmart.android.core.domain.model.Invoice
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

/**
 * Writes a transaction's receipt rows (paramKey: paramValue, one line each, new pages as needed) to
 * a PDF in the app's files and gives its path. An empty path means there were no rows to write.
 * The PDF is written directly (A4, Helvetica 10 pt; characters outside Latin-1 show as "?"), so it
 * needs no drawing surface.
 */
class TransactionReceiptGenerator(context: Context) {

    private val context = context.applicationContext

    fun generateReceipt(invoiceList: List<Invoice>): Single<String> = Single.fromCallable {
        if (invoiceList.isEmpty()) return@fromCallable ""
        val lines = listOf("Transaction Receipt", "") + invoiceList.map { "${it.paramKey}: ${it.paramValue}" }
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "receipts").apply { mkdirs() }
        val file = File(dir, "receipt_${System.currentTimeMillis()}.pdf")
        file.writeBytes(pdf(lines.chunked(LINES_PER_PAGE)))
        file.absolutePath
    }

    /** Objects: 1 catalog, 2 page tree, 3 font, then each page and its content stream. */
    private fun pdf(pages: List<List<String>>): ByteArray {
        val out = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        fun add(body: String) {
            offsets.add(out.size())
            out.write("${offsets.size} 0 obj\n$body\nendobj\n".toByteArray(Charsets.ISO_8859_1))
        }
        out.write("%PDF-1.4\n".toByteArray(Charsets.ISO_8859_1))
        add("<< /Type /Catalog /Pages 2 0 R >>")
        val kids = pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }
        add("<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>")
        add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>")
        pages.forEachIndexed { i, lines ->
            add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>")
            val text = StringBuilder("BT /F1 10 Tf 16 TL 30 792 Td\n")
            lines.forEach { text.append("(").append(escape(it)).append(") Tj T*\n") }
            text.append("ET")
            add("<< /Length ${text.length} >>\nstream\n$text\nendstream")
        }
        val xref = out.size()
        val table = StringBuilder("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { table.append(String.format(Locale.US, "%010d 00000 n \n", it)) }
        table.append("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(table.toString().toByteArray(Charsets.ISO_8859_1))
        return out.toByteArray()
    }

    private fun escape(line: String) = line.map { c ->
        when {
            c == '\\' || c == '(' || c == ')' -> "\\$c"
            c.code in 32..255 -> c.toString()
            else -> "?"
        }
    }.joinToString("")

    private companion object {
        const val LINES_PER_PAGE = 46
    }
}
