package com.ralvorio.data.authentication.dpop.util

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import okio.ByteString.Companion.decodeBase64

internal object DPoPProofIntrospector {

    private val gson: Gson = Gson()

    private data class ParsedDPoPPayload(
        @SerializedName("iat") val iat: Long?,
        @SerializedName("htm") val htm: String?,
        @SerializedName("htu") val htu: String?,
        @SerializedName("ath") val ath: String?,
        @SerializedName("nonce") val nonce: String?
    )

    /**
     * Best-effort parse of the DPoP proof JWT payload. Returns null when the proof
     * is malformed, the payload cannot be decoded or parsed, or it has no iat.
     */
    fun parse(proof: String): DPoPProofDiagnostics? {
        val parts = proof.split('.')
        // A compact JWS proof has exactly three dot-separated segments.
        if (parts.size != 3) return null

        // Base64URL -> Base64 for okio decoder.
        val base64 = buildString {
            // Only the middle segment, the payload, is decoded.
            append(parts[1].replace('-', '+').replace('_', '/'))
            // Restores the stripped padding, e.g. a 22-character segment gets two '=' to reach 24.
            val rem = length % 4
            val pad = if (rem == 0) 0 else 4 - rem
            repeat(pad) { append('=') }
        }

        val json = base64.decodeBase64()?.utf8() ?: return null
        // Malformed JSON yields null instead of throwing, and absent fields stay null.
        val payload = runCatching { gson.fromJson(json, ParsedDPoPPayload::class.java) }.getOrNull()
        if (payload == null || payload.iat == null) return null

        return DPoPProofDiagnostics(
            issuedAtEpochSeconds = payload.iat,
            httpMethod = payload.htm,
            targetUri = payload.htu,
            hasAccessTokenHash = !payload.ath.isNullOrBlank(),
            hasNonce = !payload.nonce.isNullOrBlank()
        )
    }
}
