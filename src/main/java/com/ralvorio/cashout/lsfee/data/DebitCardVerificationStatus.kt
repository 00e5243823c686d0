/*
 * Verification states; toVerificationStatus produces every one except Uploaded.
 */
package com.ralvorio.cashout.lsfee.data

enum class DebitCardVerificationStatus {
    None,
    Processing,
    Verified,
    Rejected,
    Uploaded,
}
