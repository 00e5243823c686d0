/*
 * Lists three KYC states; KYCPersonalInfo starts as Unverified.
 */
package com.ralvorio.data.kyc.models

enum class KYCStatus {
    HardFailed,
    Resuable,
    Unverified
}
