package com.ralvorio.cashout.lsfee

/**
 * Holds only the cached-data repository and declares no operations of its own.
 */
class SetFirstFreeLightningSpeedUseCase(
    val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
)
