/*
 * Decides which sign-in method to offer, and its companion holds two Compose screens: a bottom
 * sheet for entering a tip amount and a KYC screen. execute tries biometrics first, then a stored
 * in-app PIN, and otherwise falls back to password. The tip sheet keeps three pieces of remembered
 * state: the field, the button enablement and an invalid-amount flag. Typing updates these, and
 * submitting checks the amount against a maximum in cents before passing the cents value out. The
 * KYC screen stacks an illustration, a scrolling text tile that fills the leftover height, and a
 * single stretched button.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.bashwithach.landing.SimpleTipUIUtils
import com.ralvorio.bashwithach.landing.model.BashSimpleTipUiState
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context as DSContext
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.kyc.screens.KycHeroIllustration
import com.ralvorio.savings.kyc.screens.KycScreenDataModel

/**
 * The constructor dependencies are read only by execute. The composables in the companion object
 * use none of them.
 */
class GetLoginPreferenceUseCaseV4(
    val biometricAuth: BiometricAuthentication,
    val fingerprintUtil: FingerprintGeneralUtil,
    val context: Context,
    val authDataSource: AuthDataSource
) : GetLoginPreferenceUseCase {

    /**
     * The branches are checked in order, so biometrics wins even when a PIN is also stored. For
     * example, if the device can authenticate but there is no enrollment and no valid fingerprint
     * login, a stored PIN yields Pin. With neither, the result is Password.
     */
    override suspend fun execute(): LoginPreference {
        return when {
            // Device capability alone is not enough. It must be paired with either biometric
            // enrollment or a valid fingerprint login.
            BiometricUtil.canAuthenticate(context) &&
                (biometricAuth.isEnrolled() || fingerprintUtil.isValidFingerprintLogin()) ->
                LoginPreference.Biometric
            // Only the presence of a PIN matters here. Its value is never inspected.
            authDataSource.getInAppPin() != null -> LoginPreference.Pin
            else -> LoginPreference.Password
        }
    }

    companion object {

        @OptIn(ExperimentalComposeUiApi::class)
        @JvmStatic
        @Composable
        fun BashSimpleTipBottomSheetView(
            sheetState: DSSheet.State,
            uiState: BashSimpleTipUiState,
            addTipClicked: (Int) -> Unit,
            onBackClicked: () -> Unit
        ) {
            // Only onSubmit sets this flag to true. While it is true, each edit re-checks the
            // amount, so the error clears as soon as the text is back in bounds.
            var hasInvalidAmount by remember { mutableStateOf(false) }
            // The field starts empty. Its error flag is kept in step with hasInvalidAmount.
            var fieldState by DS.rememberState(
                DSTextField.State(textFieldContent = TextFieldValue(""))
            )
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current
            // The initial enablement comes from the empty field. Because the state is remembered,
            // it is recomputed in onValueChange, not on recomposition.
            var buttonState by DS.rememberState(
                DSButton.State(SimpleTipUIUtils.isButtonStateValid(fieldState.textFieldContent))
            )
            // This remembered requester is attached to the text field below, which is what lets
            // the effect move focus into it.
            val focusRequester = remember { FocusRequester() }

            // Focus the amount field while the sheet is shown, otherwise drop focus and hide the keyboard
            LaunchedEffect(sheetState.showing) {
                if (sheetState.showing) {
                    focusRequester.requestFocus()
                } else {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }
            }

            // Validation runs against the current text and uiState.maxAllowedAmountInCents. The
            // outcome is written to both the flag and the field's error state, so the error shows
            // before any callback runs.
            val onSubmit = {
                hasInvalidAmount = !SimpleTipUIUtils.isAmountTextInValidBounds(
                    fieldState.textFieldContent?.text,
                    uiState.maxAllowedAmountInCents
                )
                fieldState = fieldState.copy(isError = hasInvalidAmount)
                if (!hasInvalidAmount) {
                    // addTipClicked receives the converted cents value only after the bounds check
                    // has passed.
                    addTipClicked(SimpleTipUIUtils.getTipValueInCents(fieldState.textFieldContent?.text))
                }
            }

            // The footer holds a single primary button, whose enablement follows buttonState.
            // Pressing it runs the same validation as onSubmit.
            val footer = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        DSButton.Properties(
                            stringData(uiState.primaryCtaText),
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        buttonState
                    ) { onSubmit() }
                ),
                true,
                true
            )

            // Each edit rebuilds the TextFieldValue with the caller's selection, so the cursor
            // position is kept. Button enablement is then refreshed from the new content.
            val onValueChange: (String, TextRange) -> Unit = { currentValue, selection ->
                fieldState = fieldState.copy(textFieldContent = TextFieldValue(currentValue, selection))
                buttonState = buttonState.copy(SimpleTipUIUtils.isButtonStateValid(fieldState.textFieldContent))
                if (hasInvalidAmount) {
                    // This re-check runs only after a failed submit. Typing alone never raises a
                    // new error; it can only clear one.
                    hasInvalidAmount = !SimpleTipUIUtils.isAmountTextInValidBounds(
                        currentValue,
                        uiState.maxAllowedAmountInCents
                    )
                    fieldState = fieldState.copy(isError = hasInvalidAmount)
                }
            }

            // Gaining focus shows the keyboard. Losing focus does nothing here, because hiding is
            // done by the effect when the sheet closes.
            val onFieldFocusChanged: (Boolean) -> Unit = { focused ->
                if (focused) {
                    keyboardController?.show()
                }
            }

            // Dismissing the sheet and tapping the chevron icon both route to onBackClicked. The
            // test tags identify the sheet, its close icon and its title in UI tests.
            DS.Sheet(
                DSSheet.Properties(DSSheet.BodyWidth.Margin, DSSheet.Height.Default, footer),
                sheetState,
                Modifier.testTag("BalanceShieldSettingScreen-BottomSheet"),
                onDismissRequest = { onBackClicked() },
                navigationIcon = {
                    DS.IconButton(
                        DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = DSContext.Standalone,
                                icon = DSIcons.Arrows.ChevronLeft
                            )
                        ),
                        DSIconButton.State(),
                        Modifier.testTag("BalanceShieldSettingScreen-BottomSheetCloseIcon")
                    ) { onBackClicked() }
                },
                title = {
                    Label(
                        DSLabel.Properties(stringData(uiState.title)),
                        testTags = DSLabel.TestTags("BalanceShieldSettingScreen-BottomSheetTitle")
                    )
                }
            ) {
                // The modifier connects the field to focusRequester and forwards focus changes, so
                // keyboard handling happens in the lambdas above.
                TextField(
                    state = fieldState,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged { onFieldFocusChanged(it.isFocused) }
                )
            }
        }

        @JvmStatic
        @Composable
        fun SavingsKycScreen(dataModel: KycScreenDataModel, onCtaClicked: () -> Unit) {
            // This full-size column on the primary background puts the illustration at the top,
            // the content in the middle and the button at the bottom, with xs spacing between
            // them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DS.colors.background.primary.value()),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.y.xs)
            ) {
                KycHeroIllustration(dataModel.illustration, dataModel.topBannerColor)
                // weight(1f) gives the tile all the height not used by the illustration and the
                // buttons. verticalScroll lets long text scroll inside that space, keeping the
                // button group pinned at the bottom.
                DS.Tile(
                    DSTile.Properties(DSTile.Type.FullBleed),
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f)
                ) {
                    Column {
                        DS.renderContent(
                            DSContent.Properties(
                                DSContent.Size.Large,
                                label = dataModel.title,
                                description = dataModel.description
                            ),
                            Modifier.padding(horizontal = DS.spacing.gap.medium)
                        )
                    }
                }
                // The button uses a default DSButton.State and is stretched across the width. Its
                // press is forwarded to onCtaClicked.
                DS.ButtonGroup(
                    DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(dataModel.cta),
                                DSButton.State()
                            ) { onCtaClicked() }
                        ),
                        stretched = true
                    ),
                    Modifier.padding(horizontal = DS.spacing.y.medium, vertical = DS.spacing.y.xs)
                )
            }
        }
    }
}
