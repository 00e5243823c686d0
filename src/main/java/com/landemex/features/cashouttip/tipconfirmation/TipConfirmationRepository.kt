/*
 * Contract for the tip confirmation copy, the easy-tip option amounts in cents, the option count,
 * the emoji codes and the easy-tip flag. The text members are nullable, so callers must handle
 * null.
 */
package com.landemex.features.cashouttip.tipconfirmation

interface TipConfirmationRepository {
    val tipConfirmationTitle: String?
    val tipConfirmationHeadline: String?
    val easyTipHeaderText: String?
    val easyTipBodyText: String?
    val easyTipFirstOptionSelected: Boolean
    fun getEasyTipOptionText(tipInCents: Int): String?
    val easyTipOptionOneInCents: Int
    val easyTipOptionTwoInCents: Int
    val easyTipOptionThreeInCents: Int
    val easyTipOptionFourInCents: Int
    val easyTipNumOptions: Int

    /**
     * Each emoji value is an Int code point, one per option.
     */
    val easyTipEmojiCodeOptionOne: Int
    val easyTipEmojiCodeOptionTwo: Int
    val easyTipEmojiCodeOptionThree: Int
    val easyTipEmojiCodeOptionFour: Int

    val isEasyTipEnabled: Boolean
}
