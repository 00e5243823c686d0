/*
 * Looks up an AkoyaBank, which holds a numeric institution id, by string key.
 */
package com.ralvorio.data.bankconnection.models

data class BankSelectionList(
    val plaidToAkoya: Map<String, AkoyaBank>
) {
    data class AkoyaBank(val financialInstitutionId: Int)
}
