package com.ralvorio.card.screens.splitfunnelatmpin.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.splitfunnelatmpin.PinInputState
import com.ralvorio.routing.IntentKey
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState as CardPinInputState
import com.ralvorio.card.screens.earnincardpinsetup.compose.AtmPinConfirmScreen as CardAtmPinConfirmScreen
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
        state = uiState.toCardPinInputState(userEnteredFlowFromSettings),
        onCtaButtonClick = onSkipClicked,
        // The PIN goes on once its four digits are typed, as the split-funnel input page's own enter button does.
        onTextChange = { if (it.length == 4) enterPinClicked(it) },
        onCloseButtonPress = onCloseClicked,
        startTrace = navigatedToATMPinCreated,
        onPageReady = onATMPinSubmitted,
    )
}

/**
 * The split-funnel PIN confirmation in the form its fragment calls, drawn by the card PIN
 * confirmation screen; dismissing the mismatch modal is the fragment's try-again.
 */
@Composable
fun SplitFunnelAtmPinConfirmScreen(
    uiState: PinInputState,
    onSkipClick: () -> Unit,
    onATMPinEntered: (String) -> Unit,
    onClickTryAgain: () -> Unit,
    onClosePin: () -> Unit,
    closeButtonVisible: Boolean,
) {
    CardAtmPinConfirmScreen(
        state = uiState.toCardPinInputState(closeButtonVisible),
        onCtaButtonClick = onSkipClick,
        onTextChange = { if (it.length == 4) onATMPinEntered(it) },
        onMismatchModalDismiss = onClickTryAgain,
        onCloseButtonPress = onClosePin,
    )
}

private fun PinInputState.toCardPinInputState(fromSettings: Boolean) = CardPinInputState(
    showATMPinLoading = showATMPinLoading,
    showATMPinErrorText = showATMPinErrorText,
    showPinMismatchModal = showPinMismatchModal,
    showCloseButton = fromSettings,
    showSkipButton = !fromSettings,
    showSetPinTitle = true,
    cardToken = cardToken,
    cardLastFour = cardLastFour,
    source = if (fromSettings) {
        IntentKey.RalvoRioCardPinSetUp.Source.CardSettings
    } else {
        IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow
    },
)
