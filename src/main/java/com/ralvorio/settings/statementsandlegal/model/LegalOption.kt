package com.ralvorio.settings.statementsandlegal.model

/**
 * The legal documents the statements and legal screen links to.
 */
enum class LegalOption {
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    RALVORIO_CARD,
    DEPOSIT_ACCOUNT,
    OPEN_SOURCE_LIBRARIES,
}
