package com.dalbetra.banksmart.android.core.helper

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts text for the bank server with its RSA public key (RSA/ECB/PKCS1Padding), the result
 * in Base64 on one line. The key is the Base64 X.509 text the app config carries under
 * StringConstants.PUBLIC_KEY ("publicKey"); it is set here once the config has arrived.
 */
object StandardEncryption {

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    @JvmStatic
    var publicKey: String = ""

    @JvmStatic
    fun encrypt(text: String): String {
        val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
        val key = KeyFactory.getInstance("RSA").generatePublic(keySpec)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }
}
