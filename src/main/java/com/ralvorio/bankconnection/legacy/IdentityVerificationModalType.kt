package com.ralvorio.bankconnection.legacy

/**
 * The identity popups of NativeBankLoginFragment; dialogId is the id its primary button reports back
 * to onMFAResult (12 sends Cancelled, 13 retries the login).
 */
enum class IdentityVerificationModalType(val dialogId: Int) {
    ATTEMPTS_EXCEEDED(12),
    RETRY_ATTEMPTS_EXCEEDED(13)
}
