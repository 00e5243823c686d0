/*
 * Implements MaxInfoRepository by passing the granter, requester and decision strings unchanged to
 * NativeApi and wrapping each result with asTry, with no isResponseOk check or deserialization
 * step.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.ValidationResponseV2
import com.ralvorio.core.Try

class NativeApiMaxInfoRepository(
    private val api: NativeApi
) : MaxInfoRepository {

    override suspend fun validateMaxIncreaseV2(
        granter: String,
        requester: String
    ): Try<ValidationResponseV2> =
        api.validateMaxIncreaseV2(granter, requester).asTry()

    override suspend fun decideMaxIncreaseV2(
        granter: String,
        requester: String,
        decision: String
    ): Try<Unit> =
        api.decideMaxIncreaseV2(granter, requester, decision).asTry()
}
