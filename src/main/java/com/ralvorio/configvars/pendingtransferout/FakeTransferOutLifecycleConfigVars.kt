/*
 * Returns hard-coded Lightning Speed messages and reports the transfer-out lifecycle as disabled,
 * with no configuration lookup at all.
 */
package com.ralvorio.configvars.pendingtransferout

class FakeTransferOutLifecycleConfigVars : TransferOutLifecycleConfigVars {

    override val lightningSpeedRetryMessage: String
        get() = "Your transfer couldn’t be sent with Lightning Speed. Please try again or use standard speed instead."

    override val lightningSpeedFallbackMessage: String
        get() = "Your Lightning speed transfer changed to Standard speed."

    override val isEnabled: Boolean
        get() = false
}
