/*
 * Contract for a suspending fetch of the restore info collection, wrapped in Try.
 */
package com.landemex.repositories.bank.restores

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.RestoreInfoCollection

interface RestoreInfoCollectionRepository {
    suspend fun fetchRestoreInfo(): Try<RestoreInfoCollection>
}
