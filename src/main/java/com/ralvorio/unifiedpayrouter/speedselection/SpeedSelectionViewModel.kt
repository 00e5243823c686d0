/*
 * Holds the user's chosen payout speed as a state flow, plus a fixed list of two speed options
 * built once from the constructor values. The choice starts as null and changes only through
 * onSpeedSelect. The fragment reads the options, the nickname and the account id directly.
 * Instances come from the nested Factory interface, which the injector exposes.
 */
package com.ralvorio.unifiedpayrouter.speedselection

import androidx.lifecycle.ViewModel
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.speedselection.compose.SpeedOptionData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpeedSelectionViewModel(
    val accountId: String,
    val bankNickname: String,
    lightningSpeedFee: String
) : ViewModel() {

    /**
     * Null means no speed has been chosen yet, and confirming in the fragment does nothing while
     * it stays null.
     */
    private val _selectedSpeed = MutableStateFlow<EarlyPayVelocity?>(null)
    /**
     * Read-only view, so only onSpeedSelect can change the choice.
     */
    val selectedSpeedFlow: StateFlow<EarlyPayVelocity?> = _selectedSpeed.asStateFlow()

    /**
     * Listed with INSTANT first and STANDARD second; the instant fee shows the passed fee string
     * as given (empty if the argument was missing), while standard shows a free badge.
     */
    val speedOptions: List<SpeedOptionData> = listOf(
        SpeedOptionData(
            velocity = EarlyPayVelocity.INSTANT,
            icon = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                icon = com.ralvorio.design_system.resources.DSIcons.Shapes.lightning
            ),
            label = resourceData(R.string.early_pay_speed_instant_title),
            description = resourceData(R.string.early_pay_speed_instant_description),
            fee = rawData(lightningSpeedFee)
        ),
        SpeedOptionData(
            velocity = EarlyPayVelocity.STANDARD,
            icon = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                icon = com.ralvorio.design_system.resources.DSIcons.Finance.bank
            ),
            label = resourceData(R.string.early_pay_velocity_standard),
            description = resourceData(R.string.early_pay_speed_standard_description),
            fee = resourceData(R.string.rise_early_pay_confirm_free_badge)
        )
    )

    fun onSpeedSelect(speed: EarlyPayVelocity) {
        // StateFlow drops equal values, so selecting the same speed twice emits nothing new.
        _selectedSpeed.value = speed
    }

    /**
     * The fragment's factory calls this with values from the arguments bundle.
     */
    interface Factory {
        fun createViewModel(accountId: String, bankNickname: String, lightningSpeedFee: String)
        : SpeedSelectionViewModel
    }
}
