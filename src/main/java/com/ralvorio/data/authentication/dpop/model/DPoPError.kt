/*
 * Fixed messages for DPoP failures, which callers turn into exception text, sometimes appending
 * detail after a colon.
 */
package com.ralvorio.data.authentication.dpop.model

/** Enum representing all DPoP-related errors with descriptive error messages. */
internal enum class DPoPError(val message: String) {
    KeyGenerationFailed("Failed to generate DPoP key"),
    KeyRetrievalFailed("Failed to retrieve DPoP key"),
    PublicKeyExportFailed("Failed to export public key"),
    SigningFailed("Failed to sign DPoP proof"),
    /**
     * The proof generator compares a caught exception's message with this text and rethrows a
     * match unwrapped.
     */
    DerConversionFailed("Failed to convert DER signature to raw format"),
    JwtCreationFailed("Failed to create DPoP JWT"),
    InvalidInput("Invalid input"),
    KeyDeletionFailed("Failed to delete DPoP key");
}
