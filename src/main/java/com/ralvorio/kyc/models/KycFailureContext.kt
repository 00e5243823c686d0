/*
 * Marks whether a KYC failure happened during initialization or during confirmation.
 */
package com.ralvorio.kyc.models

enum class KycFailureContext {
    Confirmation, Initialization;
}
