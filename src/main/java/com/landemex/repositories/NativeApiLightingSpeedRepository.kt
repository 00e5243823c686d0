/*
 * Implements LightingSpeedRepository over two API clients and turns each call's result into a Try
 * with asTry. Reading settings and removing them go through NativeApi, then isResponseOk, then
 * flatMap. For settings, flatMap deserializes the payload into DebitCardResponse with the injected
 * JsonSerializer; for removal, it discards the body. Sign-up goes through NativeApiKamino and
 * returns its Try directly, with no isResponseOk step.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.api.NativeApiKamino
import com.welmetor.swagger_v2.model.DebitCardData
import com.welmetor.swagger_v2.model.DebitCardResponse
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class NativeApiLightingSpeedRepository(
    private val api: NativeApi,
    private val apiKamino: NativeApiKamino,
    private val serializer: JsonSerializer
) : LightingSpeedRepository {

    override suspend fun getLightningSpeedSettings(): Try<DebitCardResponse> =
        api.getLightningSpeedSettings().asTry()
            .isResponseOk()
            .flatMap {
                try {
                    // The anonymous TypeToken hands the serializer the exact target type. Any
                    // exception thrown while deserializing is caught below and becomes a
                    // Try.Failure instead of propagating.
                    Try.Success(
                        serializer.deserialize<DebitCardResponse>(
                            it,
                            object : TypeToken<DebitCardResponse>() {}.type
                        )
                    )
                } catch (exception: Throwable) {
                    // A thrown RalvorioException passes through unchanged; any other throwable
                    // becomes its cause, so the Failure always holds an RalvorioException.
                    Try.Failure(
                        if (exception is RalvorioException) exception
                        else RalvorioException(cause = exception)
                    )
                }
            }

    override suspend fun removeLightningSpeed(): Try<Unit> =
        api.removeLightningSpeed().asTry()
            .isResponseOk()
            .flatMap { Try.Success(Unit) }

    override suspend fun signUpForLightningSpeed(debitCardParams: DebitCardData): Try<Boolean?> =
        apiKamino.signUpForLightningSpeed(debitCardParams).asTry()
}
