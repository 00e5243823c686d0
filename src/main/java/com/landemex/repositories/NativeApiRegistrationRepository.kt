/*
 * Implements RegistrationRepository over NativeApi, and both of its calls return a Try<Unit>.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.RegistrationStatusData
import com.welmetor.swagger_v2.model.UserInfo
import com.ralvorio.core.Try

class NativeApiRegistrationRepository(private val api: NativeApi) : RegistrationRepository {
    /**
     * Unlike the other calls, this result also passes through isResponseOk, and map { Unit } then
     * discards that value so the signature stays Try<Unit>.
     */
    override suspend fun postUserInfo(userInfo: UserInfo): Try<Unit> = api.postUserInfo(userInfo).asTry().isResponseOk().map { Unit }

    override suspend fun patchRegistrationComplete(regStatus: RegistrationStatusData): Try<Unit> = api.patchRegistrationComplete(regStatus).asTry()
}
