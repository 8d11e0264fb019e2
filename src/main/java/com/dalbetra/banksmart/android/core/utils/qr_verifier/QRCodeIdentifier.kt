package com.dalbetra.banksmart.android.core.utils.qr_verifier

/**
 * Tells the kind of an EMV (EMVCo merchant-presented) QR from its top-level tags: ID (2 digits),
 * length (2 digits), value. A NEPS QR carries its network's merchant account data under tag 29, a
 * Foneloan (buy now, pay later) QR names a product under tag 62 sub-tag 09, a smart QR names its
 * bank under tag 62 sub-tag 08; any other well-formed EMV QR is a Fonepay merchant QR.
 */
class QRCodeIdentifier private constructor() {

    companion object {
        val shared = QRCodeIdentifier()

        private const val NEPS_QR_ID = "29"
        private const val ADDITIONAL_DATA_ID = "62"
        private const val SMART_QR_SUB_ID = "08"
        private const val FONELOAN_QR_SUB_ID = "09"
    }

    /** Throws IllegalArgumentException when the text is not a well-formed EMV QR. */
    fun decodeEMVQR(qrString: String): QRTypeIdentifier {
        val tags = parseTlv(qrString.trim())
        require(tags["00"] == "01") { "Not an EMV QR" }
        if (tags.containsKey(NEPS_QR_ID)) return QRTypeIdentifier.NEPS_QR
        val additional = tags[ADDITIONAL_DATA_ID]?.let { parseTlv(it) } ?: emptyMap()
        return when {
            additional.containsKey(FONELOAN_QR_SUB_ID) -> QRTypeIdentifier.FONELOAN_QR
            additional.containsKey(SMART_QR_SUB_ID) -> QRTypeIdentifier.SMART_QR
            else -> QRTypeIdentifier.FONEPAY_QR
        }
    }

    private fun parseTlv(text: String): Map<String, String> {
        val tags = LinkedHashMap<String, String>()
        var i = 0
        while (i < text.length) {
            require(i + 4 <= text.length) { "Broken EMV tag at $i" }
            val id = text.substring(i, i + 2)
            val length = text.substring(i + 2, i + 4).toIntOrNull()
            require(length != null && i + 4 + length <= text.length) { "Broken EMV length at $i" }
            tags[id] = text.substring(i + 4, i + 4 + length)
            i += 4 + length
        }
        return tags
    }
}
