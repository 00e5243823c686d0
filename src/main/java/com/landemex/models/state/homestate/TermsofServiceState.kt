/*
 * Enum for the two outcomes of a terms-of-service prompt: accepted or declined.
 */
package com.landemex.models.state.homestate

enum class TermsofServiceState {
    ACCEPTED,
    DECLINED
}
