/*
 * Models the three outcomes of fetching restore info as a closed hierarchy: data present, nothing
 * available, or a retrieval failure.
 */
package com.landemex.repositories.bank.restores

import com.ralvorio.network.nativeapi.model.RestoreInfoCollection

sealed class RestoreInfoCollectionEvent {

    data class RestoreInfoAvailable(
        val data: RestoreInfoCollection
    ) : RestoreInfoCollectionEvent()

    object NoRestoreInfoAvailable : RestoreInfoCollectionEvent()

    object ErrorRetrievingRestoreInfo : RestoreInfoCollectionEvent()
}
