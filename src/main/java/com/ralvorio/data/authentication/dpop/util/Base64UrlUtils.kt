/*
 * Encodes bytes as unpadded Base64URL by rewriting standard Base64 output, with an
 * extension-function form.
 */
package com.ralvorio.data.authentication.dpop.util

import android.util.Base64

fun encodeBase64Url(bytes: ByteArray): String {
    return Base64.encodeToString(bytes, Base64.NO_WRAP)
        .replace("+", "-")
        .replace("/", "_")
        .replace("=", "")
}

@JvmName("encodeBase64UrlOf")
fun ByteArray.encodeBase64Url(): String = encodeBase64Url(this)
