/*
 * Lists cashout Daily Max settings: limit amounts in cents, two versions of title, description and
 * call-to-action text, FAQ and agreement links, legal text, and a takeover screen's layout, on/off
 * switch and string-keyed exclusions. The constant names the takeover's A/B test.
 */
package com.ralvorio.configvars.cashout

interface HigherDailyMaxConfigVars {
    val higherMaxAmountInCents : Int
    val higherMaxAmountInCents250 : Int
    val higherMaxAmountInCents200 : Int
    val higherMaxAmountInCents200WithPullForward : Int
    val higherDailyMessageTitle : String
    val higherDailyMessageDescription : String
    val higherDailyMessageCta : String
    val higherDailyMessageTitleV2 : String
    val higherDailyMessageDescriptionV2 : String
    val higherDailyMessageCtaV2 : String
    val higherDailyFaqLink : String
    val higherDailyUserAgreementLink : String
    val higherDailyLegalText : String
    val higherDailyMaxTakeoverConfiguration : HigherDailyMaxTakeoverV2Config
    val higherDailyMaxTakeoverEnabled: Boolean
    val higherDailyMaxTakeoverConfigurationExclusions : Map<String, List<String>>

    companion object {
        const val HIGHER_DAILY_MAX_TAKEOVER_AB_TEST_NAME = "cashout-e78"
    }
}
