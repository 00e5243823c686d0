/*
 * Asks SavingsApi whether a change of withdrawal bank is required and converts the generated
 * response into ChangeBankRequestModel by applying toModel to the value inside the Try that asTry
 * produces.
 */
package com.landemex.repositories

import com.landemex.models.ChangeBankRequestModel
import com.landemex.models.mapping.toModel
import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.SavingsApi
import com.ralvorio.core.Try

class NativeApiBasicSavingsRepository(private val savingsApi: SavingsApi) : BasicSavingsRepository {

    override suspend fun checkIfChangeBankAccountNeeded(): Try<ChangeBankRequestModel> =
        savingsApi.changeBankWithdrawalRequired()
            .asTry()
            .map { it.toModel() }
}
