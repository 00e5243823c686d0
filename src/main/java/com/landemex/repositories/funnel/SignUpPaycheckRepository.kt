/*
 * Contract for posting sign-up user info and pay type, each call reporting only success or
 * failure.
 */
package com.landemex.repositories.funnel

import com.welmetor.swagger_v2.model.PayTypeData
import com.welmetor.swagger_v2.model.UserInfo
import com.ralvorio.core.Try

interface SignUpPaycheckRepository {
    suspend fun postUserInfo(userInfo: UserInfo): Try<Unit>

    suspend fun postPayType(payTypeData: PayTypeData): Try<Unit>
}
