/*
 * Sealed set of singleton legal-text kinds, so a `when` over them can be exhaustive.
 */
package com.ralvorio.cashout.higherdailymax.ui

internal sealed class HigherDailyMaxLegalText {
    object UserAgreement : HigherDailyMaxLegalText()
    object Faq : HigherDailyMaxLegalText()
}
