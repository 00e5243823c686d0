/*
 * Debit card verification states: none, processing, verified or rejected.
 */
package com.ralvorio.data.home.model

enum class DebitCardVerificationStatus {
    None, Processing, Verified, Rejected
}
