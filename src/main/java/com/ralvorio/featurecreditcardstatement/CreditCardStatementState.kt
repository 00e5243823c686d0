/*
 * Models the three screen states the activity switches on. Loading carries no data, Success wraps
 * the loaded details, and Error carries balances and limits. The activity itself reads only
 * availableBalance.
 */
package com.ralvorio.featurecreditcardstatement

import com.ralvorio.core.models.Cents
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementDetails

sealed class CreditCardStatementState {
    object Loading : CreditCardStatementState()

    data class Success(
        val details: CreditCardStatementDetails,
    ) : CreditCardStatementState()

    data class Error(
        val availableBalance: Cents,
        val dailyMaxAmount: Cents,
        val periodMaxLimit: Cents,
        val periodMaxAvailable: Cents,
    ) : CreditCardStatementState()
}
