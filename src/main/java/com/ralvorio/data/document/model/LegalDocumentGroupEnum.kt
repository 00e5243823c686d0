package com.ralvorio.data.document.model

/**
 * LANDING's title equals RalvoRioDocumentGroup.POLICY_TERMS.value, so titles repeat across these
 * enums.
 */
enum class LegalDocumentGroupEnum(val title: String) {
    TERMS_SERVICES("Terms of Service"),
    PRIVACY_POLICY("Privacy Policy"),
    DEPOSIT_ACCOUNT("Deposit Account"),
    RALVORIO_CARD("Paywell Card"),
    LANDING("Policies & Terms"),
    OPEN_SOURCE_LIBRARY("Open Source Library")
}
