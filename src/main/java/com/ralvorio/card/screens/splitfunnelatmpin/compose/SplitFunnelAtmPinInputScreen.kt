package com.ralvorio.card.screens.splitfunnelatmpin.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.splitfunnelatmpin.PinInputState
import com.ralvorio.routing.IntentKey
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState as CardPinInputState
import com.ralvorio.card.screens.earnincardpinsetup.compose.AtmPinInputScreen as CardAtmPinInputScreen

/**
 * The split-funnel PIN entry in the form its fragment calls (AtmPinInputScreenKt.kt holds another
 * version that names components no library serves). It draws the card PIN set-up screen: entered
 * from card settings it shows the close button and no skip, from activation skip and no close.
 */
@Composable
fun SplitFunnelAtmPinInputScreen(
    uiState: PinInputState,
    onSkipClicked: () -> Unit,
    enterPinClicked: (String) -> Unit,
    onCloseClicked: () -> Unit,
    navigatedToATMPinCreated: () -> Unit,
    userEnteredFlowFromSettings: Boolean,
    onATMPinSubmitted: () -> Unit,
) {
    CardAtmPinInputScreen(
        state = CardPinInputState(
            showATMPinLoading = uiState.showATMPinLoading,
            showATMPinErrorText = uiState.showATMPinErrorText,
            showPinMismatchModal = uiState.showPinMismatchModal,
            showCloseButton = userEnteredFlowFromSettings,
            showSkipButton = !userEnteredFlowFromSettings,
            showSetPinTitle = true,
            cardToken = uiState.cardToken,
            cardLastFour = uiState.cardLastFour,
            source = if (userEnteredFlowFromSettings) {
                IntentKey.RalvoRioCardPinSetUp.Source.CardSettings
            } else {
                IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow
            },
        ),
        onCtaButtonClick = onSkipClicked,
        onTextChange = enterPinClicked,
        onCloseButtonPress = onCloseClicked,
        startTrace = navigatedToATMPinCreated,
        onPageReady = onATMPinSubmitted,
    )
}
