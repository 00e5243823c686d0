package com.ralvorio.configvars.cashout

/**
 * Fixed to disabled with ACH as the transfer type. It reads no config.
 */
class FakeVerticalTransferSpeedConfigVars : VerticalTransferSpeedConfigVars {
    override val isEnabled: Boolean = false
    override val transferType: String = "ACH"
}
