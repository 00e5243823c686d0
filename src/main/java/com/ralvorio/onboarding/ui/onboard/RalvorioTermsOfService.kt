/*
 * Lists five legal document kinds, and their declaration order sets each ordinal.
 */
package com.ralvorio.onboarding.ui.onboard

enum class RalvorioTermsOfService {
    LEGAL_DOCUMENTS,
    E_SIGN_CONSENT,
    GENERAL_TERMS_OF_SERVICE,
    CASH_OUT_USER_AGREEMENT,
    PRIVACY_POLICY,
}
