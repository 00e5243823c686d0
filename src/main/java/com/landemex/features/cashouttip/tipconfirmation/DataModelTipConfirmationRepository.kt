/*
 * Implements TipConfirmationRepository by reading every value from a CashoutConfirmationDataModel
 * at each property access, so nothing is cached and each read reflects the data model's current
 * state. Most members pass a field through unchanged. A few derive their result: the easy-tip flag
 * combines two booleans, the option text has the tip amount substituted in, and each emoji code is
 * parsed from a string with a fixed fallback per option. The non-null String overrides narrow the
 * interface's nullable String types.
 */
package com.landemex.features.cashouttip.tipconfirmation

import com.landemex.models.datamodel.CashoutConfirmationDataModel
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

class DataModelTipConfirmationRepository(private val dataModel: CashoutConfirmationDataModel) :
    TipConfirmationRepository {

    override val tipConfirmationTitle: String
        get() = dataModel.tipConfirmationTitle

    override val tipConfirmationHeadline: String
        get() = dataModel.tipConfirmationHeadline

    /**
     * Easy tip counts as enabled only when both the roll-out and the enabled flags are true.
     */
    override val isEasyTipEnabled: Boolean
        get() = dataModel.easyTipRollOutEnabled && dataModel.easyTipEnabled

    override val easyTipHeaderText: String
        get() = dataModel.easyTipHeaderText

    /**
     * The body text is read from the data model's sub-header field.
     */
    override val easyTipBodyText: String
        get() = dataModel.easyTipSubHeaderText

    override val easyTipFirstOptionSelected: Boolean
        get() = dataModel.easyTipFirstOptionSelected

    override fun getEasyTipOptionText(tipInCents: Int): String {
        // Replaces every "{tipAmount}" in the template with the formatted amount; a template
        // without the placeholder comes back unchanged.
        return dataModel.easyTipOptionText.replace(
            oldValue = "{tipAmount}",
            newValue = formatMoney(Cents(tipInCents))
        )
    }

    override val easyTipOptionOneInCents: Int
        get() = dataModel.easyTipOptionOneInCents

    override val easyTipOptionTwoInCents: Int
        get() = dataModel.easyTipOptionTwoInCents

    override val easyTipOptionThreeInCents: Int
        get() = dataModel.easyTipOptionThreeInCents

    override val easyTipOptionFourInCents: Int
        get() = dataModel.easyTipOptionFourInCents

    override val easyTipNumOptions: Int
        get() = dataModel.easyTipNumOptions

    override val easyTipEmojiCodeOptionOne: Int
        get() = decodeHex(dataModel.optionOneEmoji, defaultEmojiOption1)

    override val easyTipEmojiCodeOptionTwo: Int
        get() = decodeHex(dataModel.optionTwoEmoji, defaultEmojiOption2)

    override val easyTipEmojiCodeOptionThree: Int
        get() = decodeHex(dataModel.optionThreeEmoji, defaultEmojiOption3)

    override val easyTipEmojiCodeOptionFour: Int
        get() = decodeHex(dataModel.optionFourEmoji, defaultEmojiOption4)

    // Falls back to the given code point when the value can't be decoded.
    private fun decodeHex(hex: String, fallback: Int): Int =
        try {
            // Integer.decode reads a "0x", "0X" or "#" prefix as hex, a leading zero as octal and
            // anything else as decimal; an empty or malformed string throws.
            Integer.decode(hex)
        } catch (e: Exception) {
            fallback
        }

    /**
     * Fallback code points, one for each option, used when the data model's string can't be
     * decoded.
     */
    private companion object {
        const val defaultEmojiOption1 = 0x1f636
        const val defaultEmojiOption2 = 0x1f642
        const val defaultEmojiOption3 = 0x1f64c
        const val defaultEmojiOption4 = 0x1f60d
    }
}
