/*
 * Appends ".pdf" to names that lack it, and hashes strings to lowercase hex SHA-256.
 */
package com.ralvorio.core.extensions

import java.security.MessageDigest
import java.util.regex.Pattern

fun String.ensurePdfExtension(): String {
    // Only word characters and dots may come before ".pdf". "a.b.pdf" stays as it is, but "my
    // file.pdf" becomes "my file.pdf.pdf".
    val pdfPattern = "^[\\w\\.]*\\.pdf\$"
    val pattern = Pattern.compile(pdfPattern)
    return if (pattern.matcher(this).matches()) {
        this
    } else {
        "$this.pdf"
    }
}

fun String.sha256Hex(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val bytes = digest.digest(toByteArray(Charsets.UTF_8))
    var hex = ""
    for (b in bytes) {
        // %02x gives two hex digits per byte, so a byte of -1 prints as "ff" and 32 bytes give 64
        // characters.
        hex += String.format("%02x", b)
    }
    return hex
}
