/*
 * Fetches the restore info collection through NativeApi and turns that call's result into a Try
 * with toTry.
 */
package com.landemex.repositories.bank.restores

import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.util.extensions.toTry

class RestoreInfoCollectionRepositoryImpl(
    private val nativeApi: NativeApi,
) : RestoreInfoCollectionRepository {

    override suspend fun fetchRestoreInfo() = nativeApi.fetchRestoreInfo().toTry()
}
