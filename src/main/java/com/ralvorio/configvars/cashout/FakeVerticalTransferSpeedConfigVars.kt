package com.ralvorio.configvars.cashout

/**
 * Fixed to disabled with ACH as the first option. It reads no config.
 */
class FakeVerticalTransferSpeedConfigVars : VerticalTransferSpeedConfigVars {
    override val enabled: Boolean = false
    override val firstOption: String = "ACH"
}
