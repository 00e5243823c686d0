/*
 * Picks the text and deep link of a job-change alert card from a stored override type. The file
 * also provides a Compose screen for automatic transfer settings and a layout modifier that caps a
 * child's width. The use case reads the override type from shared prefs on every call and maps it
 * to config-var strings plus a deep link. The composable takes a UI state and draws it, sending
 * every user action back through the two event callbacks. Its only local state is a click flag and
 * a scroll state, which together drive an automatic scroll after a transfer speed is chosen.
 */
package com.ralvorio.data.home.alert.jobchange

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.stringData
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Constraints
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsUiState
import com.ralvorio.balanceshieldv4.autotransfersettings.data.ExitModalInteractionEvent
import com.ralvorio.configvars.jobchange.JobChangeConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeHomeStateOverrideType
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfCardProvider
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel
import com.ralvorio.maxes.boost.ui.IncreaseMaxValidationErrorViewModel
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferRequest
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.nativeapi.model.NetworkInfoV1
import com.ralvorio.crosssell.CrossSellViewModel
import com.ralvorio.data.earninpayroll.usecases.IsRalvoRioPayrollEidlPresentUseCaseImpl
import com.ralvorio.jobchange.viewmodel.NextPayDateViewModel
import com.ralvorio.tracking.models.BankAffiliateActionParameters
import kotlin.math.roundToInt

/**
 * Has no state of its own: every result comes from the current prefs value and the config vars
 * passed to the constructor.
 */
class GetJobChangeAlertCardOverrideUseCaseImpl(
    private val jobChangeSharedPrefs: JobChangeSharedPrefs,
    private val jobChangeConfigVars: JobChangeConfigVars,
) : GetJobChangeAlertCardOverrideUseCase {
    /**
     * The when has no else branch, so it must cover every enum value; a new override type will not
     * compile until it gets a branch here.
     */
    private fun getAlertCardOverride(): JobChangeAlertCardOverride =
        when (jobChangeSharedPrefs.homeStateOverrideType) {
            // The default case sends the card's button to the job change flow.
            JobChangeHomeStateOverrideType.DEFAULT ->
                JobChangeAlertCardOverride(
                    headerText = jobChangeConfigVars.alertCardOverrideHeaderDefault,
                    descriptionText = jobChangeConfigVars.alertCardOverrideDescriptionDefault,
                    buttonText = jobChangeConfigVars.alertCardOverrideButtonDefault,
                    ctaDeepLink = DeepLinkPathValues.JobChange.value
                )

            // Without an employer, the button goes to the work info settings instead of the job
            // change flow.
            JobChangeHomeStateOverrideType.NO_EMPLOYER ->
                JobChangeAlertCardOverride(
                    headerText = jobChangeConfigVars.alertCardOverrideHeaderNoEmployer,
                    descriptionText = jobChangeConfigVars.alertCardOverrideDescriptionNoEmployer,
                    buttonText = jobChangeConfigVars.alertCardOverrideButtonNoEmployer,
                    ctaDeepLink = DeepLinkPathValues.WorkInfoSettings.value
                )

            // Has its own header and description but reuses the default button text and the same
            // job change deep link as DEFAULT.
            JobChangeHomeStateOverrideType.WAITING_PAYCHECK ->
                JobChangeAlertCardOverride(
                    headerText = jobChangeConfigVars.alertCardOverrideHeaderWaitingPaycheck,
                    descriptionText = jobChangeConfigVars.alertCardOverrideDescriptionWaitingPaycheck,
                    buttonText = jobChangeConfigVars.alertCardOverrideButtonDefault,
                    ctaDeepLink = DeepLinkPathValues.JobChange.value
                )
        }

    /**
     * Prefs are read on each invoke, so a changed override type shows on the next call without any
     * cache to clear.
     */
    override fun invoke(): JobChangeAlertCardOverride = getAlertCardOverride()

    companion object {
        // The opt-in is needed for testTagsAsResourceId, which is set on several modifiers below.
        @OptIn(ExperimentalComposeUiApi::class)
        @JvmStatic
        @Composable
        fun BashV4AutoTransferSettingsViewContent(
            uiState: BashV4AutoTransferSettingsUiState,
            onInteractionEvent: (BashV4AutoTransferSettingsInteractionEvent) -> Unit,
            onExitModalInteractionEvent: (ExitModalInteractionEvent) -> Unit,
        ) {
            // Starts false, so the first composition and selections already present in uiState
            // cause no scrolling. It is set only by a tap in the transfer speed section. Because
            // it uses remember, it does not survive a configuration change.
            val hasTransferSpeedBeenClicked = remember { mutableStateOf(false) }
            val scrollState = rememberScrollState()
            // The tip is only required when tips are on. For example, with selectedTransferIndex =
            // 1 and selectedTipAmount = null, Save is enabled if tiplessEnabled is true and
            // disabled if it is false.
            val isCtaEnabled = if (uiState.tiplessEnabled) {
                uiState.selectedTransferIndex != null
            } else {
                uiState.selectedTransferIndex != null && uiState.selectedTipAmount != null
            }
            // After a transfer speed was picked, scroll to the bottom whenever the content height or selection changes
            LaunchedEffect(scrollState.maxValue to uiState.selectedTransferIndex) {
                // The effect runs at first composition and on every key change, and this gate
                // keeps it from scrolling until the user has picked a speed.
                if (hasTransferSpeedBeenClicked.value) {
                    // A new key cancels the running effect, so a later height change restarts the
                    // 500 ms animation toward the new maxValue.
                    scrollState.animateScrollTo(scrollState.maxValue, tween(durationMillis = 500))
                }
            }
            // The sheet, exit modal and loader are emitted after this Column, so they draw above
            // it.
            Column {
                // The header has only a start close button; the empty endContent leaves the right
                // side blank.
                DS.PageHeader(startContent = {
                        DS.IconButton(DSIconButton.Properties(
                                DSButton.Size.Large,
                                DSButton.Hierarchy.Tertiary,
                                DSIcon.Properties(icon = DSIcons.General.XClose)
                            ),
                            DSIconButton.State(),
                            Modifier.semantics { testTagsAsResourceId = true },
                            DSIconButton.TestTags("BalanceShieldV4-AutoTransferViewCloseIcon")
                        ) {
                            // Closing only sends an event; any navigation or exit modal is left to
                            // whoever handles it.
                            onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.OnCloseClicked)
                        }
                    },
                    endContent = {}
                )
                // The tile flow gets the same scrollState that the LaunchedEffect animates, which
                // is what lets the effect move this content. Its sticky footer holds the legal
                // text and the Save button.
                DS.TileFlow(properties = DSTileFlow.Properties(
                        DSTileFlow.ContentScrollMode.Sticky,
                        DSTileFlow.Type.FullBleed,
                        legal = DSTileFlow.Legal(
                            DSLegalCheckbox.Properties(
                                DSContent.Properties(
                                    DSContent.Size.XS,
                                    description = stringData(
                                        uiState.legalText.clickable(
                                            uiState.clickableLegalText,
                                            onClick = {
                                                onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.OnLegalLinkClicked)
                                            }
                                        )
                                    )
                                ),
                                DSLegalCheckbox.Size.XS,
                                DSLegalCheckbox.Type.None
                            ),
                            DSBaseInputControl.State()
                        ),
                        footer = DSTileFlow.Footer(
                            DSButtonGroup.Properties(
                                listOf(
                                    DSButtonGroup.Button(
                                        DSButton.Properties(stringData(JobChangeHomeViewModel.save)),
                                        DSButton.State(isCtaEnabled),
                                        DSButton.TestTags("BalanceShieldV4-AutoTransferViewCta")
                                    ) {
                                        // Save can only fire while isCtaEnabled is true, because
                                        // DSButton.State receives that value.
                                        onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.OnSaveClicked)
                                    }
                                ),
                                true,
                                true
                            )
                        )
                    ),
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    state = DSTileFlow.State(scrollState)
                ) {
                    // Holds the sections in a fixed order: threshold, transfer speed, then the
                    // optional tip section.
                    Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
                        // Sends each new threshold value from the section's callback as an event.
                        // Clamping to the given min and max is left to the section.
                        CrossSellViewModel.BalanceThresholdSection(
                            uiState.balanceThreshold,
                            uiState.minThresholdValue,
                            uiState.maxThresholdValue
                        ) { threshold ->
                            onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.OnBalanceThresholdChanged(threshold))
                        }
                        // The flag is set before the event goes out. The selection change from
                        // that event then changes the LaunchedEffect key and starts the scroll.
                        IsRalvoRioPayrollEidlPresentUseCaseImpl.TransferSpeedSection(
                            uiState.standardOption,
                            uiState.lightningSpeedOption,
                            uiState.selectedTransferIndex,
                            uiState.lsFee
                        ) { index ->
                            hasTransferSpeedBeenClicked.value = true
                            onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.OnTransferSpeedSelected(index))
                        }
                        // Hides the tip section under the same tiplessEnabled rule that drops the
                        // tip requirement from isCtaEnabled.
                        if (!uiState.tiplessEnabled) {
                            // Forwards two callbacks: one opens the custom tip flow, and one
                            // reports a preset tip with its index and amount.
                            NextPayDateViewModel.RecurringOptionalTipSection(
                                uiState.tipOptions,
                                uiState.customTipAmount,
                                uiState.selectedTipIndex,
                                {
                                    // Only reports the click. The custom tip sheet shows once
                                    // uiState.customTipSheetIsVisible turns true.
                                    onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.OnCustomTipClicked)
                                },
                                { index, amount ->
                                    onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.OnTipSelected(index, amount))
                                }
                            )
                        }
                    }
                }
            }
            // A null custom tip becomes an empty string. Otherwise the value is wrapped as Cents
            // and formatted with showCents = false.
            val customTipAmountText = uiState.customTipAmount?.let { Cents(it).formatMoney(showCents = false) } ?: ""
            // Whether the sheet is visible comes only from uiState, so saving or dismissing must
            // update that state through the events for the sheet to close.
            UpdateFeedbackSurveyUseCase.BashSimpleTipBottomSheetView(
                DSSheet.State(uiState.customTipSheetIsVisible),
                uiState.bashCustomTipUiState,
                { customTip ->
                    onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.OnCustomTipSaved(customTip))
                },
                customTipAmountText,
                {
                    // Dismissal is reported as its own event, separate from saving a tip.
                    onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.OnCustomTipSheetDismissed)
                }
            )
            // Exit modal events use their own callback rather than onInteractionEvent.
            BalanceShieldAutoTransferRequest.ExitModal(uiState.exitModalUiState, onExitModalInteractionEvent)
            // Whether the loader shows depends only on uiState.loadingIsVisible.
            IncreaseMaxValidationErrorViewModel.Loader(uiState.loadingIsVisible)
        }

        // Limits the child's width to a share of the incoming max width, with fraction as that
        // share. For example, 0.4 keeps the child at or under 40 percent.
        @JvmStatic
        fun Modifier.maxRightContentWidth(fraction: Float): Modifier =
            this.then(
                Modifier.layout { measurable, constraints ->
                    val maxWidth = (constraints.maxWidth * fraction).roundToInt()
                    // Uses the child's preferred (max intrinsic) width at the available height,
                    // then caps it. A child wanting 220 gets 160, and one wanting 100 keeps 100.
                    val width = measurable.maxIntrinsicWidth(constraints.maxHeight).coerceAtMost(maxWidth)
                    // Lowers minWidth to at most width, because Compose Constraints require min ≤
                    // max. Otherwise a parent minWidth of 200 with width 160 would be invalid.
                    val placeable = measurable.measure(
                        Constraints(constraints.minWidth.coerceAtMost(width), width, constraints.minHeight, constraints.maxHeight)
                    )
                    // Reports the capped width, not placeable.width, so the modifier's size is
                    // always the computed width. The height is the child's.
                    layout(width, placeable.height) {
                        // placeRelative mirrors the x offset in right-to-left layouts, so the
                        // child sits at the start edge in either direction.
                        placeable.placeRelative(0, 0)
                    }
                }
            )
    }
}
