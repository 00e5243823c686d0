/*
 * Forwards Balance Shield enrolment and settings updates to NativeApi, wrapping each suspending
 * response with asTry so callers receive Try<BalanceShieldSettingsControllerData>. Unlike the
 * string-returning authentication calls, neither result goes through isResponseOk, so any status
 * check rests on asTry alone.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.BalanceShieldEnrollRequest
import com.welmetor.swagger_v2.model.BalanceShieldSettingsControllerData
import com.welmetor.swagger_v2.model.BalanceShieldSettingsRequest
import com.ralvorio.core.Try

class NativeApiBalanceShieldRepository(private val api: NativeApi) : BalanceShieldRepository {
    override suspend fun signUpForBalanceShield(balanceShieldEnrollRequest: BalanceShieldEnrollRequest):
            Try<BalanceShieldSettingsControllerData> = api.signUpForBalanceShield(balanceShieldEnrollRequest).asTry()

    override suspend fun updateBalanceShield(balanceShieldSettingsRequest: BalanceShieldSettingsRequest):
            Try<BalanceShieldSettingsControllerData> = api.updateBalanceShield(balanceShieldSettingsRequest).asTry()

}
