/*
 * Final outcome of the KYC flow, returned to the caller under KEY_RESULT.
 */
package com.ralvorio.savings.kyc

enum class UnifiedKycResult {
    Success,
    Failed,
    Cancelled
}
