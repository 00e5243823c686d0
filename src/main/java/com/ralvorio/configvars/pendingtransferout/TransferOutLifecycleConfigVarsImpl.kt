/*
 * Reads the transfer-out lifecycle switch from an A/B testing source and the two Lightning Speed
 * messages from dynamic content, each through its own Configurable delegate.
 */
package com.ralvorio.configvars.pendingtransferout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class TransferOutLifecycleConfigVarsImpl: TransferOutLifecycleConfigVars {

    /**
     * Unlike the other keys here, the key enabled is passed together with the
     * snwb_transfer_out_lifecycle experiment name, so its value comes from that experiment; false
     * is the declared default.
     */
    override val isEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "snwb_transfer_out_lifecycle",
            true
        )
    )

    override val lightningSpeedRetryMessage: String by Configurable(
        "Your transfer couldn’t be sent with Lightning Speed. Please try again or use standard speed instead.",
        "snwb_tol_ls_retry_message",
        ConfigurationSourceType.DynamicContent
    )

    override val lightningSpeedFallbackMessage: String by Configurable(
        "Your transfer couldn't be sent with Lightning Speed.",
        "snwb_tol_ls_fallback_message",
        ConfigurationSourceType.DynamicContent
    )

}
