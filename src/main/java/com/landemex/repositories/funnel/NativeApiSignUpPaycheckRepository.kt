/*
 * Posts sign-up user info and pay type through NativeApi, passing each response through asTry and
 * isResponseOk and then mapping any value left to Unit. Callers learn only whether the call
 * succeeded or failed.
 */
package com.landemex.repositories.funnel

import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.PayTypeData
import com.welmetor.swagger_v2.model.UserInfo
import com.ralvorio.core.Try

class NativeApiSignUpPaycheckRepository(
    private val api: NativeApi
) : SignUpPaycheckRepository {
    /**
     * The map step discards the response body, so only the outcome reaches the caller.
     */
    override suspend fun postUserInfo(userInfo: UserInfo): Try<Unit> =
        api.postUserInfo(userInfo)
            .asTry()
            .isResponseOk()
            .map { Unit }

    override suspend fun postPayType(payTypeData: PayTypeData): Try<Unit> =
        api.postPayType(payTypeData)
            .asTry()
            .isResponseOk()
            .map { Unit }
}
