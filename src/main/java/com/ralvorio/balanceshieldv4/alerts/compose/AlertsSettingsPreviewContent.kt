/*
 * Draws a preview of the Alerts Settings view from a fixed sample state and placeholder callbacks.
 * When the low two bits of changed equal 2 and E() returns true, only X() runs and nothing is
 * built. Otherwise it builds a BashV4AlertsSettingsUiState, and inside the group opened by d0 it
 * takes each of five callbacks from the composer's remembered slots or creates and stores it. It
 * then closes that group with r(false) and passes the state and callbacks to alertsSettingsView.
 * The callbacks come from SemanticsEventLambda indexes 0 and 1, whose bodies do nothing, and from
 * PreviewAction.
 */
package com.ralvorio.balanceshieldv4.alerts.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.ralvorio.balanceshieldv4.R
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsUiState
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent
import unnamed.ReplaceGroups

/** Preview body for the Alerts Settings composable. */
internal object AlertsSettingsPreviewContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
        } else {
            // The slider values are raw integers: minimum 0, maximum 500, current 300. The thumb
            // therefore sits at 60% of the range (300 / 500), matching the "$300" label. The last
            // two positional arguments are false and null.
            val sample =
                BashV4AlertsSettingsUiState(
                    titleRes = R.string.bash_v4_alerts_settings_title,
                    descriptionRes = R.string.bash_v4_alerts_settings_description,
                    sheetTitleRes = R.string.bash_v4_alerts_settings_sheet_title,
                    sliderMaxLabel = "$300",
                    sliderMinLimitRaw = 0,
                    sliderMaxLimitRaw = 500,
                    sliderCurrentRaw = 300,
                    saveButtonTextRes = R.string.bash_v4_alerts_settings_save,
                    false,
                    null,
                )
            val composerImpl = composer as ComposerImpl
            composerImpl.d0(1849434622)
            // Each callback is remembered so it survives recomposition.
            var onSliderMoved = composerImpl.P()
            val empty = Composer.Empty
            // A slot that still holds the Composer.Empty sentinel has had nothing stored yet, so
            // the callback is created and handed to o0. On later passes the object already in the
            // slot is reused.
            if (onSliderMoved === empty) {
                onSliderMoved = SemanticsEventLambda(0)
                composerImpl.o0(onSliderMoved)
            }
            // Each following slot is fetched through ReplaceGroups.nextRememberedValue with the
            // same key as d0 and checked against the same sentinel. The five callbacks are
            // remembered by position, so their order must not change.
            var onSaveDeadZoneClick = ReplaceGroups.nextRememberedValue(1849434622, composerImpl, false)
            if (onSaveDeadZoneClick === empty) {
                // The dead-zone save callback reuses index 0, the same empty body as the slider
                // callback.
                onSaveDeadZoneClick = SemanticsEventLambda(0)
                composerImpl.o0(onSaveDeadZoneClick)
            }
            var onManageChequingAccountsClick = ReplaceGroups.nextRememberedValue(1849434622, composerImpl, false)
            if (onManageChequingAccountsClick === empty) {
                onManageChequingAccountsClick = PreviewAction()
                composerImpl.o0(onManageChequingAccountsClick)
            }
            var onBackClick = ReplaceGroups.nextRememberedValue(1849434622, composerImpl, false)
            if (onBackClick === empty) {
                onBackClick = PreviewAction()
                composerImpl.o0(onBackClick)
            }
            var onExitModalEvent = ReplaceGroups.nextRememberedValue(1849434622, composerImpl, false)
            if (onExitModalEvent === empty) {
                // Index 1 ignores its ExitModalInteractionEvent argument.
                onExitModalEvent = SemanticsEventLambda(1)
                composerImpl.o0(onExitModalEvent)
            }
            composerImpl.r(false)
            // The two index-0 lambdas and the index-1 lambda are Function1 instances, so the
            // one-argument casts below hold. The composer and the flag value are passed through
            // last.
            alertsSettingsView(
                uiState = sample,
                onSliderMoved = onSliderMoved as (Int) -> Unit,
                onSaveDeadZoneClick = onSaveDeadZoneClick as (Int) -> Unit,
                onManageChequingAccountsClick = onManageChequingAccountsClick as () -> Unit,
                onBackClick = onBackClick as () -> Unit,
                onExitModalEvent = onExitModalEvent as (ExitModalInteractionEvent) -> Unit,
                composerImpl,
                224688,
            )
        }
    }
}
