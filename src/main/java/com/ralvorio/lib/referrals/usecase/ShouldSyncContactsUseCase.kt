/*
 * Contract for deciding whether contacts need syncing and for recording a finished sync.
 */
package com.ralvorio.lib.referrals.usecase

public interface ShouldSyncContactsUseCase {

    public operator fun invoke(): Boolean

    public fun markSynced()
  }
