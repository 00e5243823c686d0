/*
 * Implements BankConnectionRevokeRepository on top of NativeApi. Each override is a suspend
 * function that makes one API call and converts the response with toTry into a Try that carries
 * either the result or a Throwable. This lets BankConnectionRevokeViewModel handle outcomes by
 * matching on the result type.
 */
package com.landemex.features.bank.connectionRevoke

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.MemberResponse
import com.ralvorio.network.nativeapi.model.RestoreInfoCollection
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.util.extensions.toTry

class NativeApiBankConnectionRevokeRepository(
    private val nativeApiV2: NativeApi
) : BankConnectionRevokeRepository {
    override suspend fun getUserStatus(): Try<StatusMessageResponse, Throwable> {
        return nativeApiV2.getAccountSummary().toTry()
    }

    override suspend fun deleteBankConnection(bankConnId: String): Try<MemberResponse, Throwable> {
        return nativeApiV2.getUserByToken(bankConnId).toTry()
    }
    override suspend fun fetchRestoreInfo(): Try<RestoreInfoCollection, Throwable> {
        return nativeApiV2.fetchPaymentMethods().toTry()
    }

}
