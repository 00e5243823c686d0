/*
 * Returns constant values equal to the real defaults: 5 MB, 1000 KB, and worker scheduling
 * allowed.
 */
package com.ralvorio.configvars.nongpsearnings

class FakeNonGpsEarningsConfigVars: NonGpsEarningsConfigVars {

    override val maxAllowedPersistenceInMb: Int
        get() = 5

    override val maxAllowedClientSignalUploadInKb: Int
        get() = 1000

    override val allowToScheduleActivityWorker: Boolean
        get() = true

}
