/*
 * Holds the immutable UI state for the debit card onboarding input screen: the bank content, the
 * continue button state, the card input, flags for the help dialog, learn-more sheet and exit
 * survey, an optional result overlay and a validated card. As data classes, these states are
 * changed by copying them with new field values. The overlay interface gives every result variant
 * a button title and content, while the headline and issue type may be null.
 */
package com.ralvorio.lightningspeed.debit.card.ui.model

import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.debit.card.ui.compose.AutoFillableDebitCardInputState

/**
 * The flags default to false and overlay and validatedCard default to null, so a new state needs
 * only content, button state and card input.
 */
data class E29OnboardingDebitCardInputScreenState(
    val content: Content?,
    val continueButtonState: ContinueButtonState,
    val cardInputState: AutoFillableDebitCardInputState,
    val showHelpDialog: Boolean = false,
    val showLearnMoreBottomSheet: Boolean = false,
    val overlay: DebitCardResultOverlay? = null,
    val validatedCard: DebitCardDataModel? = null,
    val showExitSurvey: Boolean = false,
) {
    data class Content(
        val bankName: String,
        val obfuscatedBankAccountNumber: String,
        val addDebitCardDescription: StringData,
        val helpDialogData: HelpDialogData,
        val learnMoreBottomSheetData: BottomSheetData,
        val exitSurveyBottomSheetData: E29DebitCardOnboardingExitSurveyData,
        val progress: Progress?,
    )

    data class BottomSheetData(
        val title: String?,
        val paragraphs: List<StringData>
    )

    enum class ContinueButtonState{
        Enabled,
        Loading,
        Disabled;

        /**
         * The empty companion gives a receiver for extension functions declared on
         * ContinueButtonState.Companion.
         */
        companion object
    }

    interface DebitCardResultOverlay{
        val debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?
        val headline: StringData?
        val buttonTitle: StringData
        val content: StringData

        data class DebitCardDeclined(
            override val headline: StringData?,
            override val content: StringData,
            override val debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?
        ): DebitCardResultOverlay{
            /**
             * The title is fixed to the OK resource and sits outside the constructor, so equals,
             * hashCode and copy ignore it.
             */
            override val buttonTitle: StringData
                get() = resourceData(R.string.general_button_ok)
        }

        data class DebitCardAlreadyExists(
            override val headline: StringData?,
            override val content: StringData,
            override val buttonTitle: StringData,
        ): DebitCardResultOverlay{
           /**
            * This variant always reports a null issue type.
            */
           override val debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?
               get() = null
        }

        /**
         * This is the only variant with a second, cancel button title, which callers reach only
         * after a type check.
         */
        data class DebitCardUploadError(
            override val headline: StringData?,
            override val content: StringData,
            override val buttonTitle: StringData,
            val cancelButtonTitle: StringData,
            override val debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?
        ): DebitCardResultOverlay

        data object Empty: DebitCardResultOverlay{
            override val debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?
                get() = null
            /**
             * The content is stored once, while the other members are getters that build a new
             * value on each read.
             */
            override val content: StringData = rawData("")
            override val buttonTitle: StringData
                get() = resourceData(R.string.general_button_ok)
            override val headline: StringData?
                get() = null
        }
    }

    /**
     * Like the upload error overlay, this dialog has both a confirm title and a cancel title.
     */
    data class HelpDialogData(
        val headline: StringData,
        val content: StringData,
        val buttonTitle: StringData,
        val cancelButtonTitle: StringData,
    )
}
