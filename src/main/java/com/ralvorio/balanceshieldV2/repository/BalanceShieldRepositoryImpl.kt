/*
 * Reads Balance Shield settings from the native API into the domain model and writes a subset of
 * them back. It also holds a composable that draws a step's progress as a slider. fetch and update
 * are independent suspend calls that share only the injected nativeApi, and HorizontalBar uses no
 * repository state.
 */
package com.ralvorio.balanceshieldV2.repository

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.core.Try
import com.ralvorio.design_system.components.containers.steps.DSSteps
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest
import com.ralvorio.design_system.components.input.slider.Slider
import com.ralvorio.network.util.extensions.toTry

class BalanceShieldRepositoryImpl(
    @JvmField val nativeApi: NativeApi
) : BalanceShieldRepository {
    /**
     * The API result goes through toTry, so a failed call stays a failed Try and map runs only on
     * success. The constructor arguments are positional, so their order must match
     * BalanceShieldSettings.
     */
    override suspend fun fetch(): Try<BalanceShieldSettings> {
        return nativeApi.getBalanceShieldSettings()
            .toTry()
            .map { settings ->
                BalanceShieldSettings(
                    // Alerts count as off when the API leaves the flag out
                    settings.alertsEnabled ?: false,
                    settings.enabled,
                    settings.tipInCents,
                    settings.bankBalanceThresholdInCents,
                    settings.bankBalanceAlertThresholdInCents,
                    settings.maxCashOutInCents,
                    ""
                )
            }
    }

    override suspend fun update(balanceShieldSettings: BalanceShieldSettings): Boolean {
        // Only four fields go into the request; bankBalanceThresholdInCents and maxCashOutInCents
        // are not sent.
        val meta = BalanceShieldSettingsRequest(
            balanceShieldSettings.shieldEnabled,
            balanceShieldSettings.tipInCents,
            balanceShieldSettings.alertsEnabled,
            balanceShieldSettings.bankBalanceAlertThresholdInCents
        )
        // Any response other than ApiResponse.Success yields false, so callers cannot tell why an
        // update failed.
        return nativeApi.updateBalanceShield(meta) is ApiResponse.Success
    }

    companion object {
        @JvmStatic
        @Composable
        fun HorizontalBar(modifier: Modifier, state: DSSteps.State) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both the initial value and the state come from state.progress, and the empty
                // callbacks mean slider changes are reported nowhere.
                DS.Slider(
                    properties = DSSlider.Properties(initialValue = state.progress),
                    state = DSSlider.State(state.progress),
                    onValueChange = {},
                    onInteractionEnd = {}
                )
            }
        }
    }
}
