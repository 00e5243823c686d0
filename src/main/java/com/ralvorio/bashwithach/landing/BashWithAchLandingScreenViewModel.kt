/*
 * Loads balance-shield status from a use-case flow, turns each emission into screen state plus a
 * baseline settings snapshot, and lets the user edit a copy of those settings. Edits are compared
 * against the baseline to raise change flags, the confirmation sheet is filled from the edited
 * copy, and confirming sends a request and reports the outcome as a one-shot event.
 * `activeSettings` only exists after the first emission, so editing, confirming and showing the
 * sheet must come after it. The file also holds a composable illustration container and a helper
 * that finds the hosting `Activity`.
 */
package com.ralvorio.bashwithach.landing

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3
import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldv4.data.BashTransferMethod
import com.ralvorio.bashwithach.landing.model.BashActiveSettings
import com.ralvorio.bashwithach.landing.model.BashWithAchLandingScreenUiState
import com.ralvorio.bashwithach.landing.model.BashWithAchLandingScreenUiStateContent
import com.ralvorio.bashwithach.landing.model.Loading
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod
import com.ralvorio.data.balanceshield.model.BashStatusModel
import androidx.compose.foundation.layout.fillMaxHeight
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BashWithAchLandingScreenViewModel(
    private val getBashStatusWithAchDataUseCase: GetBashStatusWithAchDataUseCase,
    private val updateBalanceShieldUseCaseV3: UpdateBalanceShieldUseCaseV3,
    private val dispatcher: CoroutineDispatcher,
    internal val analytics: BashWithAchAnalytics,
    private val appEventRepository: AppEventRepository,
) : ViewModel() {

    /**
     * Starts as `Loading` and is overwritten by every emission of the status flow, and briefly by
     * the request in `onConfirmationDone`.
     */
    private val _uiState = MutableStateFlow<BashWithAchLandingScreenUiState>(Loading)
    val uiState: StateFlow<BashWithAchLandingScreenUiState> = _uiState

    /**
     * `lateinit`, so reading either settings field before the first status emission throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var initialActiveSettings: BashActiveSettings
    /**
     * The editable copy, changed only through data-class `copy`, so the baseline object above
     * keeps its values for comparison.
     */
    internal lateinit var activeSettings: BashActiveSettings

    /**
     * Wrapped in `SingleEvent` so each confirmation outcome is handled once, not replayed to a new
     * observer.
     */
    private val _confirmationEventsLiveData = MutableLiveData<SingleEvent<BashConfirmationEvent>>()
    val confirmationEventsLiveData: LiveData<SingleEvent<BashConfirmationEvent>>
        get() = _confirmationEventsLiveData

    private val _isConfirmationSheetVisible = MutableStateFlow(false)
    val isConfirmationSheetVisible = _isConfirmationSheetVisible.asStateFlow()

    private val _isCustomTipSheetVisible = MutableStateFlow(false)
    val isCustomTipSheetVisible = _isCustomTipSheetVisible.asStateFlow()

    private val _customTip = MutableStateFlow<Int?>(null)
    val customTip = _customTip.asStateFlow()

    /**
     * `haveSettingsChanged` tracks whether the edits currently differ from the baseline, while
     * `haveSettingsModified` is latched to true the first time a change is seen and is never set
     * back to false here. `Eagerly` keeps the latch running with no collectors. The first value is
     * false, so during construction the lambda does not touch `_haveSettingsModified`, which is
     * declared further down.
     */
    private val _haveSettingsChanged = MutableStateFlow(false)
    val haveSettingsChanged = _haveSettingsChanged
        .onEach { if (it) _haveSettingsModified.value = true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _haveSettingsModified = MutableStateFlow(false)
    val haveSettingsModified = _haveSettingsModified.asStateFlow()

    init {
        // Each emission replaces both the baseline and the active settings, so unsaved edits are
        // dropped whenever the status flow emits again.
        viewModelScope.launch(dispatcher) {
            getBashStatusWithAchDataUseCase.bashStatus.collect { uiState ->
                _uiState.value = uiState
                initialActiveSettings = BashActiveSettings(
                    transferAmountPlusFees = uiState.confirmationUiState.transferAmountPlusFees,
                    transferAmount = uiState.confirmationUiState.transferAmount,
                    tipAmount = Cents(uiState.settingsUiState.activeTipInCents),
                    lsFee = uiState.confirmationUiState.lsFee,
                    alertsEnabled = uiState.settingsUiState.alertsEnabled,
                    balanceAlertThresholdInCents = uiState.settingsUiState.bankBalanceAlertThresholdInCents,
                    transferOption = uiState.settingsUiState.activeTransferOption
                )
                activeSettings = initialActiveSettings
            }
        }
    }

    /**
     * Launches in `viewModelScope`'s own context rather than `dispatcher`, so callers running on
     * `dispatcher` do not set the LiveData from that dispatcher.
     */
    private fun setConfirmationEvent(event: BashConfirmationEvent) {
        viewModelScope.launch {
            _confirmationEventsLiveData.setSingleEvent(event)
        }
    }

    /**
     * `dismissed` only picks the analytics label, "Dismiss" or "Back". The sheet is hidden either
     * way.
     */
    fun onConfirmationBackCLicked(dismissed: Boolean) {
        _isConfirmationSheetVisible.value = false
        analytics.trackConfirmationSheetInteraction(
            if (dismissed) "Dismiss" else "Back",
            activeSettings.transferAmount.value.toString(),
            activeSettings.transferOption.type.value,
            activeSettings.tipAmount.value
        )
    }

    fun onConfirmationDone() {
        // Only an enrolled option, anything but `NONE`, sends the chosen tip; otherwise the
        // request carries a tip of 0.
        val sendServerTipUpdateReq = activeSettings.transferOption.type.isEnrolled()
        // `valueOf` maps by enum name and throws `IllegalArgumentException` if
        // `BashStatusModel.BashTransferMethod` has no constant with that name.
        val model = BalanceShieldRequestModel(
            BashStatusModel.BashTransferMethod.valueOf(activeSettings.transferOption.type.name),
            activeSettings.alertsEnabled,
            activeSettings.balanceAlertThresholdInCents,
            if (sendServerTipUpdateReq) activeSettings.tipAmount.value else 0
        )
        viewModelScope.launch(dispatcher) {
            // Saved before switching to `Loading` so it can be put back on failure.
            val previousState = _uiState.value
            _uiState.value = Loading
            val response = updateBalanceShieldUseCaseV3(model)
            // Published whatever the response is, including null or a failed reason.
            appEventRepository.publishEvent(AppEvent.BashSettingsChanged)
            // A null response, or a previous state that was not content, restores the saved state
            // and reports an error. If the saved state was `Loading`, that is what is restored.
            if (response == null || previousState !is BashWithAchLandingScreenUiStateContent) {
                _uiState.value = previousState
                setConfirmationEvent(BashConfirmationEvent.EnrolledError)
            } else if (response.balanceShieldFailedReason != null) {
                setConfirmationEvent(BashConfirmationEvent.EnrolledError)
            } else {
                // Success hides the sheet. The event says whether the server now has automatic
                // transfer on: any method other than `NONE` is `EnrolledSuccess`.
                _isConfirmationSheetVisible.value = false
                setConfirmationEvent(
                    if (response.automaticTransferOption != BalanceShieldTransferMethod.NONE) {
                        BashConfirmationEvent.EnrolledSuccess
                    } else {
                        BashConfirmationEvent.NotEnrolledSuccess
                    }
                )
            }
        }
    }

    /**
     * Replaces only the tip, then recomputes the change flag against the baseline.
     */
    fun onTipChanged(tipInCents: Int) {
        activeSettings = activeSettings.copy(tipAmount = Cents(tipInCents))
        onSettingsChanged()
    }

    // The tip only counts as a change when the active transfer option is an enrolled one.
    private fun onSettingsChanged() {
        // All listed fields must match for no change. Example: baseline tip 200, new tip 300,
        // option `NONE`. The tip clause is forced true, so with the rest equal
        // `_haveSettingsChanged` stays false. A null `lsFee` on either side counts as 0.
        _haveSettingsChanged.value = with(initialActiveSettings) {
            !(balanceAlertThresholdInCents == activeSettings.balanceAlertThresholdInCents &&
                alertsEnabled == activeSettings.alertsEnabled &&
                (if (activeSettings.transferOption.type.isEnrolled()) tipAmount.value == activeSettings.tipAmount.value else true) &&
                (lsFee?.value ?: 0) == (activeSettings.lsFee?.value ?: 0) &&
                transferOption.type == activeSettings.transferOption.type)
        }
    }

    /**
     * Does nothing unless content is shown, since the sheet is built by copying that content.
     */
    fun showConfirmationScreen() {
        val previousState = _uiState.value
        if (previousState !is BashWithAchLandingScreenUiStateContent) return
        val selectedTransferOption = activeSettings.transferOption
        val activeTipAmount = activeSettings.tipAmount
        val transferAmount = activeSettings.transferAmount
        // The fee applies only to the `LS` method. Example: transfer 5000 cents with an LS fee of
        // 150 gives `transferAmountPlusFees` 5150. Any other method gives `lsFee` null and a total
        // of 5000.
        val lsFee = selectedTransferOption.getFee(previousState.settingsUiState.lsFee)
            .let { if (selectedTransferOption.type == BashTransferMethod.LS) it else null }

        _uiState.value = previousState.copy(
            confirmationUiState = previousState.confirmationUiState.copy(
                transferAmountPlusFees = transferAmount + (lsFee ?: Cents(0)),
                transferAmount = transferAmount,
                tipAmount = activeTipAmount,
                lsFee = lsFee,
                description = previousState.confirmationUiState.descriptionPlaceholder
                    .replace(
                        "{THRESHOLD}",
                        Cents(activeSettings.balanceAlertThresholdInCents).formatMoney()
                    )
                    .replace("{TRANSFER_AMOUNT}", transferAmount.formatMoney())
            )
        )
        // Set after the content copy, so the sheet opens on the updated confirmation data.
        _isConfirmationSheetVisible.value = true
        // Tracks the sheet as a screen view with the amount, speed and tip in their raw forms.
        analytics.trackingManager.trackScreen(
            "BalanceShield Confirmation Sheet",
            mapOf(
                "transferAmount" to activeSettings.transferAmount.value.toString(),
                "transferSpeed" to activeSettings.transferOption.type.value,
                "tipAmount" to activeSettings.tipAmount.value.toString()
            )
        )
    }

    /**
     * The outer box is sized by the container type. `FillWidth` takes the full width at the
     * illustration's aspect ratio, `FixedSize` uses the given width and height, and `WrapContent`
     * leaves the caller's modifier unchanged.
     */
    @Composable
    fun DS.IllustrationContainer(
        properties: DSIllustrationContainer.Properties,
        modifier: Modifier = Modifier,
        tags: DSIllustrationContainer.TestTags? = null
    ) {
        val containerModifier = when (val containerType = properties.containerType) {
            is DSIllustrationContainer.ContainerType.FillWidth ->
                modifier.fillMaxWidth().aspectRatio(properties.computeAspectRatio())
            is DSIllustrationContainer.ContainerType.MatchParent -> modifier.fillMaxHeight()
            is DSIllustrationContainer.ContainerType.WrapContent -> modifier
            is DSIllustrationContainer.ContainerType.FixedSize ->
                modifier.size(containerType.size.width, containerType.size.height)
        }
        Box(modifier = containerModifier) {
            // Oversized illustrations are shifted outward on the side they are anchored to.
            val offsetX = when (val type = properties.type) {
                DSIllustrationContainer.Type.Contained -> 0.dp
                is DSIllustrationContainer.Type.OverSizedCropped -> when (properties.position) {
                    DSIllustrationContainer.Position.TopLeft,
                    DSIllustrationContainer.Position.CenterLeft,
                    DSIllustrationContainer.Position.BottomLeft -> -type.offset.x
                    DSIllustrationContainer.Position.TopRight,
                    DSIllustrationContainer.Position.CenterRight,
                    DSIllustrationContainer.Position.BottomRight -> type.offset.x
                    else -> 0.dp
                }
            }
            // Same rule vertically. Top positions move up by the y offset, bottom positions move
            // down, and center rows stay at 0dp.
            val offsetY = when (val type = properties.type) {
                DSIllustrationContainer.Type.Contained -> 0.dp
                is DSIllustrationContainer.Type.OverSizedCropped -> when (properties.position) {
                    DSIllustrationContainer.Position.TopLeft,
                    DSIllustrationContainer.Position.TopCenter,
                    DSIllustrationContainer.Position.TopRight -> -type.offset.y
                    DSIllustrationContainer.Position.BottomLeft,
                    DSIllustrationContainer.Position.BottomCenter,
                    DSIllustrationContainer.Position.BottomRight -> type.offset.y
                    else -> 0.dp
                }
            }
            // Clipping happens before the offset in the modifier chain, so shifted parts of the
            // image are cut at this box's edges.
            Box(
                modifier = Modifier
                    .clipToBounds()
                    .aspectRatio(properties.computeAspectRatio())
                    .offset(offsetX, offsetY)
                    .align(properties.toAlignment())
            ) {
                // Aligned to the same position as its box, so the image's anchor matches the side
                // it is shifted toward.
                Image(
                    painter = properties.illustration.painter(),
                    contentDescription = properties.illustration.contentDescription.resolve().text,
                    modifier = Modifier.align(properties.toAlignment())
                )
            }
        }
    }

    companion object {
        /**
         * Unwraps the `ContextWrapper` chain through `baseContext` until it reaches an `Activity`.
         * It returns null when a non-wrapper, non-activity context is reached.
         */
        @Composable
        fun Context.findActivity(): Activity? = when (this) {
            is Activity -> this
            is ContextWrapper -> this.baseContext.findActivity()
            else -> null
        }
    }
}

/**
 * Any transfer method except `NONE` counts as enrolled. This check gates both the tip comparison
 * and whether the tip is sent.
 */
private fun BashTransferMethod.isEnrolled() = this != BashTransferMethod.NONE
