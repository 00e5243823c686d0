package com.landemex.features.onboard

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Both flags pass false as the first Configurable argument and read the "enabled" field of their
 * own A/B testing key.
 */
object OnboardDataModel {

    /**
     * Var use to indicate if old call should be used or new one that comes from View Model
     */
    val useAddEmployerApiCallFromViewModel: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("mob_useAddEmployerApiCallFromViewModel", true)
    )

    /**
     * Var use to indicate if old call should be used or new one that comes from View Model
     */
    val useRegisterEmployerApiCallFromViewModel: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("mob_useRegisterEmployerApiCallFromViewModel", true)
    )
}
