package com.ralvorio.network.creditcardstatement.api

import com.ralvorio.network.creditcardstatement.model.CreditCardStatement

/**
 * A client for the credit card statement API
 */
@Suppress("MaxLineLength", "EmptyLinesBetweenContextReceivers", "EmptyLineBetweenDestructuredComponents", "EmptyFunctionBlock", "MaximumLineLength")
interface CreditCardStatementApi {
    /**
     * Get credit card statement for a user
     *
     * @param statementId
     * @return CreditCardStatement
     */
    suspend fun getCreditCardStatement(statementId: String): CreditCardStatement
}
