/*
 * Checks and decodes JSON Web Tokens without verifying their signatures. validate splits a token
 * on dots and runs structural checks in a fixed order, reporting the first failure as a JwtError.
 * decode2 and getIssuedAt call validate first and return null for any token it rejects. Header and
 * payload segments are read as UTF-8 text with the URL-safe Base64 alphabet, and the payload is
 * parsed with org.json to read claims.
 */
package com.ralvorio.core.utils

import java.nio.charset.StandardCharsets
import java.util.Base64

import org.json.JSONObject

@Suppress("KotlinConstantConditions")
object JwtUtils {

    enum class JwtError(val message: String) {
        INVALID_STRUCTURE("JwtDecodeError: Invalid number of segments in the JWT"),
        INVALID_ENCODING("JwtDecodeError: Invalid Base64 encoding"),
        INVALID_HEADER("JwtDecodeError: Invalid or non-JSON header"),
        INVALID_PAYLOAD("JwtDecodeError: Invalid or non-JSON payload"),
        INVALID_SIGNATURE("JwtDecodeError: Missing or invalid signature")
    }

    data class JwtValidationResult(val isValid: Boolean, val error: JwtError?)
    data class JwtDecoded(val header: String, val payload: String)

    /**
     * Uses the URL-safe alphabet that JWT segments use; a malformed segment yields null instead of
     * the decoder's IllegalArgumentException.
     */
    private fun decodeBase64(encoded: String): String? {
        return try {
            String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    fun decode2(token: String): JwtDecoded? {
        val validation = validate(token)
        if (!validation.isValid) return null

        val parts = token.split(".")
        if (parts.size < 2) return null

        val decodedHeader = decodeBase64(parts[0]) ?: return null
        val decodedPayload = decodeBase64(parts[1]) ?: return null

        return JwtDecoded(header = decodedHeader, payload = decodedPayload)
    }

    fun getIssuedAt(token: String): Long? {
        val validation = validate(token)
        if (!validation.isValid) return null

        val parts = token.split(".")
        if (parts.size < 2) return null

        val decodedPayload = decodeBase64(parts[1]) ?: return null
        // A missing iat claim, or one equal to zero, returns null rather than 0.
        return JSONObject(decodedPayload).optLong("iat", 0L).takeIf { it != 0L }
    }

    /**
     * Checks run in order and the first failure is returned: "a.b" gives INVALID_STRUCTURE, and
     * any non-blank third segment passes without being verified.
     */
    fun validate(jwt: String): JwtValidationResult {
        val parts = jwt.split(".")
        // Check the number of segments
        if (parts.size != 3) {
            return JwtValidationResult(false, JwtError.INVALID_STRUCTURE)
        }

        val encodedHeader = parts[0]
        val encodedPayload = parts[1]
        val signature = parts[2]

        // Decode checks
        val decodedHeader = decodeBase64(encodedHeader)
            ?: return JwtValidationResult(false, JwtError.INVALID_ENCODING)
        val decodedPayload = decodeBase64(encodedPayload)
            ?: return JwtValidationResult(false, JwtError.INVALID_ENCODING)

        // Header and Payload should be valid JSON
        try {
            // Constructing a JSONObject throws on text that is not a JSON object, so a header that
            // is a JSON array also fails here.
            JSONObject(decodedHeader)
        } catch (_: Exception) {
            return JwtValidationResult(false, JwtError.INVALID_HEADER)
        }
        try {
            JSONObject(decodedPayload)
        } catch (_: Exception) {
            return JwtValidationResult(false, JwtError.INVALID_PAYLOAD)
        }

        // Signature — we don't check it here
        if (signature.isBlank()) {
            return JwtValidationResult(false, JwtError.INVALID_SIGNATURE)
        }

        // All checks passed
        return JwtValidationResult(true, null)
    }
}
