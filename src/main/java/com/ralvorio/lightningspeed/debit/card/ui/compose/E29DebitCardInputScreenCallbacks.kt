package com.ralvorio.lightningspeed.debit.card.ui.compose

import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState

/** What the user does on the E29 debit card input screen, grouped by the part of the screen. */
sealed interface E29DebitCardInputScreenCallbacks {
    sealed interface Header : E29DebitCardInputScreenCallbacks {
        data object OnCloseIconClicked : Header
    }

    sealed interface ContinueButton : E29DebitCardInputScreenCallbacks {
        data class OnClick(val state: E29OnboardingDebitCardInputScreenState) : ContinueButton
    }

    sealed interface DebitCardSecurityBottomSheet : E29DebitCardInputScreenCallbacks {
        data object OnButtonClicked : DebitCardSecurityBottomSheet
    }

    sealed interface ResultOverlay : E29DebitCardInputScreenCallbacks {
        /** The overlay that was shown, and whether its action was acknowledged. */
        data class OnAction(
            val overlay: E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay,
            val action: Boolean,
        ) : ResultOverlay
    }

    sealed interface ErrorDialog : E29DebitCardInputScreenCallbacks {
        data object OnOkButtonClicked : ErrorDialog
        data object OnHelpButtonClicked : ErrorDialog
    }
}
