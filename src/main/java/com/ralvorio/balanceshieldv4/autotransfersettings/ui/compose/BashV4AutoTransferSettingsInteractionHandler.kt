/*
 * Passes settings screen interaction events unchanged to the view model's handleEvent, which does
 * all the handling.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent

internal fun handleInteractionEvent(
    viewModel: BashV4AutoTransferSettingsViewModel,
    event: BashV4AutoTransferSettingsInteractionEvent,
) {
    viewModel.handleEvent(event)
}
