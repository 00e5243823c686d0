package com.ralvorio.data.bankconnection.models

/**
 * Represents the mode for setting up provider bank connection:
 * - Create: For new bank connection initialization
 * - CreateForBank: For creating a bank connection for a given bank
 * - Update: For updating the existing bank connection
 */
enum class ProviderInitializationMode {
    /**
     * Carried in ProviderInitializerResponse, which Parcelize serializes, so it must stay
     * parcelable.
     */
    Create,
    CreateForBank,
    Update
}
