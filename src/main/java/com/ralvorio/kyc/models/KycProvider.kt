/*
 * KYC providers, each with the string value that KYCTracker sends as flowContext.
 */
package com.ralvorio.kyc.models

enum class KycProvider(val value: String) {
    Prove("Prove");
}
