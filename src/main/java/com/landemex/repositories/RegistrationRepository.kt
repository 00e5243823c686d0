/*
 * Declares the registration calls: sending UserInfo and patching the registration status with
 * RegistrationStatusData. Both return a Unit Try.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.RegistrationStatusData
import com.welmetor.swagger_v2.model.UserInfo
import com.ralvorio.core.Try

interface RegistrationRepository {

    suspend fun postUserInfo(userInfo: UserInfo): Try<Unit>
    suspend fun patchRegistrationComplete(regStatus: RegistrationStatusData): Try<Unit>
}
