package com.ralvorio.configvars.nongpsearnings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Unlike the other config classes this is an object, so every caller shares one instance.
 */
object NonGpsEarningsConfigVarsImpl : NonGpsEarningsConfigVars {

    /**
     * Defaults here match FakeNonGpsEarningsConfigVars; change both together to keep tests in
     * step.
     */
    override val maxAllowedClientSignalUploadInKb by Configurable(
        defaultValue = 1000,
        key = "max_allowed_size_per_client_signals_upload_in_kb",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val maxAllowedPersistenceInMb by Configurable(
        defaultValue = 5,
        key = "max_allowed_persistence_per_signal_in_mb",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val allowToScheduleActivityWorker by Configurable(
        defaultValue = true,
        key = "allow_to_schedule_activity_worker",
        sourceType = ConfigurationSourceType.DynamicContent
    )
}
