/*
 * Declares the read-only settings for the higher daily max: two amounts in cents, two sets of
 * title, description and button texts, two links and a legal footnote.
 */
package com.ralvorio.cashout.higherdailymax.data

interface HigherDailyMaxConfigVars {
    val higherMaxAmountInCents: Int
    val higherMaxAmountInCents250: Int
    val higherDailyMessageTitle: String
    val higherDailyMessageDescription: String
    val higherDailyMessageCta: String
    val higherDailyMessageTitleV2: String
    val higherDailyMessageDescriptionV2: String
    val higherDailyMessageCtaV2: String
    val higherDailyFaqLink: String
    val higherDailyUserAgreementLink: String
    val higherDailyLegalText: String
}
