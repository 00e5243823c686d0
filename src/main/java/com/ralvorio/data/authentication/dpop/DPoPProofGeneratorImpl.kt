package com.ralvorio.data.authentication.dpop

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.dpop.model.DPoPError
import com.ralvorio.data.authentication.dpop.util.DPoPSignatureConverter
import com.ralvorio.data.authentication.dpop.util.encodeBase64Url
import com.google.gson.Gson
import java.net.URI
import java.net.URL
import java.security.MessageDigest
import java.security.Signature
import java.util.UUID

/**
 * Implementation of DPoPProofGenerator that assembles valid DPoP proof JWTs
 * from the managed keypair and the current request values.
 *
 * This class handles the complete DPoP proof generation process:
 * 1. Assembles DPoP Proof JWT header (typ, alg, jwk)
 * 2. Constructs DPoP Proof JWT payload claims
 * 3. Signs the proof using ES256 (ECDSA with SHA-256)
 * 4. Converts signature from DER to raw (r||s) format
 *
 * @property keyManager Manages the DPoP keypair for signing operations
 */
internal class DPoPProofGeneratorImpl(private val keyManager: DPoPKeyManager) : DPoPProofGenerator {

    /**
     * Server-provided nonce to include in DPoP proofs.
     * Null when no nonce is set.
     */
    private var nonce: String? = null

    /**
     * Gson instance for JSON serialization.
     */
    private val gson = Gson()

    override fun generateProof(httpMethod: String, httpUri: String, accessToken: String?): String {
        // Read the current nonce once for this proof generation
        val currentNonce = this.nonce

        // Generate proof ID for correlation (proof-level)
        val proofId = UUID.randomUUID().toString()

        // Validate inputs
        if (httpMethod.isEmpty()) {
            throw RalvorioException("${DPoPError.InvalidInput.message}: httpMethod cannot be empty")
        }
        val url =
            try {
                URL(httpUri)
            } catch (e: Exception) {
                throw RalvorioException(
                    "${DPoPError.InvalidInput.message}: httpUri must be a valid URL with scheme and host",
                    e
                )
            }
        if (url.protocol == null || url.host == null) {
            throw RalvorioException("${DPoPError.InvalidInput.message}: httpUri must be a valid URL with scheme and host")
        }

        // Get the private key used for signing
        val privateKey = keyManager.getOrCreatePrivateKey()

        // Step 1: Assemble DPoP Proof JWT header
        val publicKeyJwk = keyManager.exportPublicKeyJwk()

        val header =
            DPoPJWTHeader(
                typ = "dpop+jwt",
                alg = "ES256",
                jwk = publicKeyJwk
            )

        // Step 1.5: Compute ath (hash of access token) if access token is present
        val ath: String? =
            accessToken?.let { token ->
                val digest = MessageDigest.getInstance("SHA-256")
                // ath is the Base64URL form of the 32-byte SHA-256 digest of the token's UTF-8
                // bytes. It is omitted when no token is given.
                val hash = digest.digest(token.toByteArray(Charsets.UTF_8))
                encodeBase64Url(hash)
            }

        // Step 2: Construct DPoP Proof JWT payload
        val normalizedMethod = httpMethod.uppercase()
        // Drop query and fragment from the target URI; fall back to the raw value if it can't be parsed
        val normalizedUri =
            try {
                val uri = URI(httpUri)
                URI(uri.scheme, uri.userInfo, uri.host, uri.port, uri.path, null, null).toString()
            } catch (_: Exception) {
                // When the value cannot be parsed as a URI, it is used unchanged, including any
                // query or fragment.
                httpUri
            }

        val payload =
            DPoPJWTPayload(
                jti = proofId,
                htm = normalizedMethod,
                htu = normalizedUri,
                iat = System.currentTimeMillis() / 1000,
                ath = ath,
                nonce = currentNonce
            )

        // Step 3 & 4: Serialize header and payload to JSON, then Base64URL encode
        val headerJson =
            try {
                gson.toJson(header)
            } catch (e: Exception) {
                throw RalvorioException(DPoPError.JwtCreationFailed.message, e)
            }
        val payloadJson =
            try {
                gson.toJson(payload)
            } catch (e: Exception) {
                throw RalvorioException(DPoPError.JwtCreationFailed.message, e)
            }

        val headerB64 = encodeBase64Url(headerJson.toByteArray(Charsets.UTF_8))
        val payloadB64 = encodeBase64Url(payloadJson.toByteArray(Charsets.UTF_8))

        // Step 5 & 6: Construct signing input and sign it
        val signingInput = "$headerB64.$payloadB64"
        // These exact bytes are what gets signed. Any change to the header or payload encoding
        // after this point breaks verification.
        val signingInputBytes = signingInput.toByteArray(Charsets.UTF_8)

        val derSignature =
            try {
                // The JCA returns an ASN.1 DER sequence here, while JWS ES256 requires the fixed
                // 64-byte r||s form. The conversion below handles that.
                val signature = Signature.getInstance("SHA256withECDSA")
                signature.initSign(privateKey)
                signature.update(signingInputBytes)
                val sig = signature.sign()
                sig
            } catch (e: Exception) {
                throw RalvorioException(DPoPError.SigningFailed.message, e)
            }

        // Step 7: Convert DER signature to raw (r||s) format
        val rawSignature =
            try {
                DPoPSignatureConverter.derToRawSignature(derSignature)
            } catch (e: RalvorioException) {
                // Preserve original error message from converter
                if (e.message == DPoPError.DerConversionFailed.message) {
                    // The converter's own error is rethrown as is, so it is not wrapped in a
                    // second exception carrying the same message.
                    throw e
                }
                throw RalvorioException(DPoPError.DerConversionFailed.message, e)
            } catch (e: Exception) {
                throw RalvorioException(DPoPError.DerConversionFailed.message, e)
            }

        // Step 8 & 9: Base64URL encode signature and assemble final JWT
        val signatureB64 = encodeBase64Url(rawSignature)

        // Concatenate signing input and signature with period separator
        return "$signingInput.$signatureB64"
    }

    override fun updateNonce(nonce: String) {
        this.nonce = nonce
    }

    /**
     * Only the nonce is cleared; the keypair held by keyManager stays in place.
     */
    override fun reset() {
        nonce = null
    }

}
