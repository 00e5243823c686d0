/*
 * One-off events from the auto-transfer settings screen: toggle back press, leave, or open the EFT
 * agreement URL.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.data

sealed class BashV4AutoTransferSettingsEvents {
    data class SetBackPressDisabled(val isDisabled: Boolean) : BashV4AutoTransferSettingsEvents()
    object GoBack : BashV4AutoTransferSettingsEvents()
    data class ShowEFTAgreement(val url: String) : BashV4AutoTransferSettingsEvents()
}
