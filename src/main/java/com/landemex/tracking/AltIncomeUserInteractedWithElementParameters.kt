/*
 * Carries the one element a user interacted with in the alternative-income flow as a logging
 * parameter. elementName is nullable and defaults to null, which Gson by default leaves out of the
 * JSON. Each ElementName constant serializes through Gson to its human-readable label rather than
 * to the constant name, and the same label is kept in value for code that needs the string
 * directly.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Implements LoggingParamsBase so it can be passed wherever logging parameters of that type are
 * expected.
 */
data class AltIncomeUserInteractedWithElementParameters (
    @SerializedName("elementName")
    val elementName: ElementName? = null
) : LoggingParamsBase {
    /**
     * Values: UnemploymentExplainerEnrollButton,UnemploymentExplainerNotNowButton,UnemploymentExplainerCloseButton,UnemploymentExplainerHelpButton,UnemploymentBenefitsLearnMoreButton,EmploymentStatusEmployedButton,EmploymentStatusUnemployedButton,EmploymentStatusCloseButton,UnemploymentPayInfoConfirmButton,UnemploymentBenefitsSheetsButton,UnemploymentPayInfoBackButton,EmploymentChangeModalButton,EmploymentChangeModalMistakeButton,ChangeBankSubmittedAccountRoutingNumber,ChangeBankConfirmationButton
     */

    enum class ElementName(val value: String) {
        /**
         * The SerializedName label and the value argument must match character for character,
         * since Gson uses one and direct reads use the other; changing only one makes the two
         * disagree.
         */
        @SerializedName("Unemployment explainer enroll button")
        UnemploymentExplainerEnrollButton("Unemployment explainer enroll button"),

        @SerializedName("Unemployment explainer not now button")
        UnemploymentExplainerNotNowButton("Unemployment explainer not now button"),

        @SerializedName("Unemployment explainer close button")
        UnemploymentExplainerCloseButton("Unemployment explainer close button"),

        @SerializedName("Unemployment explainer help button")
        UnemploymentExplainerHelpButton("Unemployment explainer help button"),

        @SerializedName("Unemployment benefits learn more button")
        UnemploymentBenefitsLearnMoreButton("Unemployment benefits learn more button"),

        @SerializedName("Employment status employed button")
        EmploymentStatusEmployedButton("Employment status employed button"),

        @SerializedName("Employment status unemployed button")
        EmploymentStatusUnemployedButton("Employment status unemployed button"),

        @SerializedName("Employment status close button")
        EmploymentStatusCloseButton("Employment status close button"),

        @SerializedName("Unemployment pay info confirm button")
        UnemploymentPayInfoConfirmButton("Unemployment pay info confirm button"),

        @SerializedName("Unemployment benefits sheets button")
        UnemploymentBenefitsSheetsButton("Unemployment benefits sheets button"),

        @SerializedName("Unemployment pay info back button")
        UnemploymentPayInfoBackButton("Unemployment pay info back button"),

        @SerializedName("Employment change modal button")
        EmploymentChangeModalButton("Employment change modal button"),

        @SerializedName("Employment change modal mistake button")
        EmploymentChangeModalMistakeButton("Employment change modal mistake button"),

        /**
         * These last two labels use title case, unlike the sentence-case labels above; they are
         * sent exactly as written, so anything matching on them sees this casing.
         */
        @SerializedName("Change Bank Submitted Account Routing Number")
        ChangeBankSubmittedAccountRoutingNumber("Change Bank Submitted Account Routing Number"),

        @SerializedName("Change Bank Confirmation Button")
        ChangeBankConfirmationButton("Change Bank Confirmation Button");
    }

}
