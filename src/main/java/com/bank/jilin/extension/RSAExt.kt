/*
 * Signs and verifies byte arrays with SHA256withRSA, using keys loaded from two bundled asset
 * files: the public key comes from an X.509 certificate and the private key from a PKCS12 store
 * opened with PWD. To check data signed with sign and readPrivateKey, call validateSign on the
 * signature bytes with readPublicKey and the original data. Every call to a read function loads
 * the key from assets again.
 */
package com.bank.jilin.extension

import com.bank.jilin.App
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

private val PWD = "KEYSTORE_PASSWORD".toCharArray()
private const val SIGNATURE_ALGORITHM = "SHA256withRSA"
private const val PRI_KEY = "privat"
private const val PUB_KEY = "public"

fun ByteArray.sign(privateKey: PrivateKey?): ByteArray {
    val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
    signature.initSign(privateKey)
    signature.update(this)
    return signature.sign()
}

/**
 * The receiver is the signature and srcData is the signed content; the result is false when they
 * do not match.
 */
fun ByteArray.validateSign(publicKey: PublicKey?, srcData: ByteArray): Boolean {
    val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
    signature.initVerify(publicKey)
    signature.update(srcData)
    return signature.verify(this)
}


fun readPublicKey(): PublicKey {
    val cf = CertificateFactory.getInstance("X.509")
    val certificate: Certificate =
        App.INSTANCE.assets.open("cert/sdxt.cer").use { cf.generateCertificate(it) }
    return certificate.publicKey
}

fun readPrivateKey(): PrivateKey {
    val ks: KeyStore = App.INSTANCE.assets.open("cert/sdxt.pfx").use {
        KeyStore.getInstance("PKCS12").apply { load(it, PWD) }
    }
    val keyMap = mutableMapOf<String, ByteArray>()
    val aliases = ks.aliases()
    var enumKey: String
    // Walk the aliases until the first entry holding a private key
    while (true) {
        // If no alias holds a private key, nextElement throws NoSuchElementException once the
        // aliases run out.
        enumKey = aliases.nextElement()
        // Entries whose key is not a PrivateKey, or that have no key, are skipped.
        val privateKey = ks.getKey(enumKey, PWD) as? PrivateKey ?: continue
        val certificate = ks.getCertificate(enumKey) as Certificate
        if (privateKey.encoded.isNotEmpty()) {
            keyMap[PRI_KEY] = privateKey.encoded
        }
        keyMap[PUB_KEY] = certificate.encoded
        return privateKey
    }
}
