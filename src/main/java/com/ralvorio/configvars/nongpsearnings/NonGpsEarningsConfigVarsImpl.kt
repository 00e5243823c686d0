/*
 * Provides one shared instance that reads three dynamic-content values: an upload size cap, a
 * per-signal storage cap and a worker-scheduling switch.
 */
package com.ralvorio.configvars.nongpsearnings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object NonGpsEarningsConfigVarsImpl : NonGpsEarningsConfigVars {

    /**
     * Units differ between these limits, KB here and MB below, so callers must convert before
     * comparing them; the defaults are 1000 KB and 5 MB.
     */
    override val maxAllowedClientSignalUploadInKb by Configurable(
        1000,
        "max_allowed_size_per_client_signals_upload_in_kb",
        ConfigurationSourceType.DynamicContent
    )

    override val maxAllowedPersistenceInMb by Configurable(
        5,
        "max_allowed_persistence_per_signal_in_mb",
        ConfigurationSourceType.DynamicContent
    )

    override val allowToScheduleActivityWorker by Configurable(
        true,
        "allow_to_schedule_activity_worker",
        ConfigurationSourceType.DynamicContent
    )
}
