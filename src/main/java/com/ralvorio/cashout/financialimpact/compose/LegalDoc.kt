package com.ralvorio.cashout.financialimpact.compose

/** The legal documents the financial impact details link to. */
enum class LegalDoc {
    Tos,
}
