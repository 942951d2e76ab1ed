/*
 * Encrypts a string with an RSA public key stored as PEM text in the app asset public_key.txt and
 * returns the ciphertext as single-line Base64. Every call rereads the asset and rebuilds the key.
 */
package com.cysania.alrarel2.ui.card_saving

import android.content.Context
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.BufferedReader
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object EncryptUtil {

    /**
     * Strips the PEM header and footer so only the Base64 key body is left to decode.
     */
    private fun Context.getPublicKey(): String =
        BufferedReader(assets.open("public_key.txt").reader()).use { it.readText() }
            .removePrefix("-----BEGIN PUBLIC KEY-----")
            .removeSuffix("-----END PUBLIC KEY-----")

    fun encrypt(context: Context, data: String): String {
        val publicKeyPEM = context.getPublicKey()
        val kf = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA)
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure, or generatePublic
        // throws.
        val keySpecX509 = X509EncodedKeySpec(Base64.decode(publicKeyPEM, Base64.NO_WRAP))
        val pubKey = kf.generatePublic(keySpecX509) as RSAPublicKey

        // PKCS#1 v1.5 padding caps input at the key length in bytes minus 11; larger data makes
        // doFinal throw.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, pubKey)

        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
