/*
 * Declares two suspending calls, one to enroll and one to update settings. Both yield
 * BalanceShieldSettingsControllerData, so callers can handle the result of either the same way.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.BalanceShieldEnrollRequest
import com.welmetor.swagger_v2.model.BalanceShieldSettingsControllerData
import com.welmetor.swagger_v2.model.BalanceShieldSettingsRequest
import com.ralvorio.core.Try

interface BalanceShieldRepository {
    suspend fun signUpForBalanceShield(balanceShieldEnrollRequest: BalanceShieldEnrollRequest): Try<BalanceShieldSettingsControllerData>
    suspend fun updateBalanceShield(balanceShieldSettingsRequest: BalanceShieldSettingsRequest): Try<BalanceShieldSettingsControllerData>
}
