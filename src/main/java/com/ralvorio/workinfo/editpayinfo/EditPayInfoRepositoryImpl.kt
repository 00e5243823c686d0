package com.ralvorio.workinfo.editpayinfo

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest
import com.ralvorio.network.nativeapi.model.ShouldEnableUserProvidedPayrollDetailResponse
import com.ralvorio.network.util.extensions.toTry

class EditPayInfoRepositoryImpl(private val nativeApi: NativeApi) : EditPayInfoRepository {
    /**
     * The payload type is dropped, so callers can only tell success from failure.
     */
    override suspend fun uploadPayInfo(request: AddNewUserProvidedPayrollDetailRequest): Try<*> =
        nativeApi.addPayrollDetail(request).toTry()

    /**
     * Each branch is rebuilt so the result becomes a Try of the response, and a failure keeps its
     * original exception.
     */
    override suspend fun shouldEnableEditPayInfoFeature(): Try<ShouldEnableUserProvidedPayrollDetailResponse> =
        when (val result = nativeApi.getEmployerList().toTry()) {
            is Try.Success -> Try.Success(result.value)
            is Try.Failure -> Try.Failure(result.exception)
        }
}
