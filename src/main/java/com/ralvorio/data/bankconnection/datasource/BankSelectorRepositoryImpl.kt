/*
 * Parses the configured bank list JSON with the shared BankSelectorTypeToken. It catches nothing,
 * so an exception from the serializer reaches the caller.
 */
package com.ralvorio.data.bankconnection.datasource

import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.core.utils.JsonSerializer
import javax.inject.Inject

class BankSelectorRepositoryImpl @Inject constructor(
    private val bankSelectorConfigVars: BankSelectorConfigVars,
    private val serializer: JsonSerializer,
) : BankSelectorRepository {
    override fun getBankList(): Any? {
        // The token describes List<BankModel>, but the declared return type still exposes the
        // result only as Any?.
        val type = BankSelectorTypeToken().type
        return serializer.deserialize(bankSelectorConfigVars.bankList, type)
    }
}
