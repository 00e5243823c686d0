/*
 * Implements the memberless tip confirmation repository interface; the data model is only a
 * constructor parameter, not a stored property.
 */
package com.ralvorio.cashout.tipconfirmation

import com.ralvorio.cashout.cashout.data.CashOutTipConfirmationDataModel

class DataModelTipConfirmationRepository(
    dataModel: CashOutTipConfirmationDataModel
) : TipConfirmationRepository {
}
