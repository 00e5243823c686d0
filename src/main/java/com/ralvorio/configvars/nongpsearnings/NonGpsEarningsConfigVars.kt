package com.ralvorio.configvars.nongpsearnings

/**
 * Configuration variables for non gps signal earnings
 */
interface NonGpsEarningsConfigVars {

    /**
     * Whether the activity worker may be scheduled
     */
    val allowToScheduleActivityWorker: Boolean

    /**
     * Max allowed persistence size per signal, in MB
     */
    val maxAllowedPersistenceInMb: Int

    /**
     * Max allowed size of one client signals upload, in KB
     */
    val maxAllowedClientSignalUploadInKb: Int
}
