/*
 * Singleton exposing configuration values for a cashout tip-confirmation screen and an easy-tip
 * picker, each read through a Configurable delegate built from a default value, a key and an A/B
 * testing source. The threshold, title and headline come from their own experiments. Every
 * easy-tip value shares one feature, so a single experiment controls the header, copy, option
 * count and four amount-and-emoji pairs. The roll-out flag reads from a separate holdout feature.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object CashoutConfirmationDataModel {

    private const val FEATURE_TIP_CONFIRMATION_EASY_TIP = "tip_tipConfirmationEasyTipV3_android"
    /**
     * Differs from the feature above by the lowercase v and the _holdout suffix, so the two flags
     * below, though each is keyed "enabled", resolve from separate features.
     */
    private const val FEATURE_EASY_TIP_ROLL_OUT = "tip_tipConfirmationEasyTipv3_android_holdout"

    // Tip Confirmation
    val tipConfirmationThresholdPercentage: Double by Configurable(
            0.0,
            "tip_tipConfirmation_minimumThresholdPercentage",
        ConfigurationSourceType.ABTesting("res-04", true)
    )

    /**
     * Title and headline share the tip_tipCashoutConfirmation experiment, unlike the threshold
     * above, which reads from res-04.
     */
    val tipConfirmationTitle: String by Configurable(
        "Confirm your cashout",
        "tip_tipConfirmation_titleText",
        ConfigurationSourceType.ABTesting("tip_tipCashoutConfirmation", true)
    )

    val tipConfirmationHeadline: String by Configurable(
        "Your tips build a fair financial system for everyone.",
        "tip_tipConfirmation_headlineText",
        ConfigurationSourceType.ABTesting("tip_tipCashoutConfirmation", true)
    )


    // Easy Tip
    val easyTipRollOutEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            FEATURE_EASY_TIP_ROLL_OUT,
            true
        )
    )

    val easyTipEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    val easyTipHeaderText: String by Configurable(
        "Are you sure?",
        "header",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    /**
     * In a Kotlin string a $ followed by a digit starts no template, so "$1" stays literal text.
     */
    val easyTipSubHeaderText: String by Configurable(
        "Ralvorio runs on tips. Even a $1 tip can help keep the app running.",
        "subheader",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    /**
     * The default of 4 matches the four amount and emoji properties below; nothing here ties the
     * count to them if it is configured differently.
     */
    val easyTipNumOptions: Int by Configurable(
        4,
        "numOptions",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    /**
     * {tipAmount} is kept as literal text; this object performs no substitution.
     */
    val easyTipOptionText: String by Configurable(
        "Tip {tipAmount}",
        "optionText",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    val easyTipFirstOptionSelected: Boolean by Configurable(
        false,
        "firstOptionSelected",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    /**
     * Amounts are integer cents: the defaults 0, 100, 200 and 500 are $0.00, $1.00, $2.00 and
     * $5.00.
     */
    val easyTipOptionOneInCents: Int by Configurable(
        0,
        "optionOneAmountInCents",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    val easyTipOptionTwoInCents: Int by Configurable(
        100,
        "optionTwoAmountInCents",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    val easyTipOptionThreeInCents: Int by Configurable(
        200,
        "optionThreeAmountInCents",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    val easyTipOptionFourInCents: Int by Configurable(
        500,
        "optionFourAmountInCents",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    /**
     * Emoji defaults are plain text strings in hex notation, not emoji characters, and this object
     * returns them unconverted.
     */
    val optionOneEmoji: String by Configurable(
        "0x1F636",
        "optionOneEmoji",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    val optionTwoEmoji: String by Configurable(
        "0x1F642",
        "optionTwoEmoji",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    val optionThreeEmoji: String  by Configurable(
        "0x1F64C",
        "optionThreeEmoji",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )

    val optionFourEmoji: String  by Configurable(
        "0x1F60D",
        "optionFourEmoji",
        ConfigurationSourceType.ABTesting(
            FEATURE_TIP_CONFIRMATION_EASY_TIP,
            true
        )
    )
}
