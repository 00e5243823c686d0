/*
 * Header cell for both tip and bank activity lists with three balance figures. The secondary
 * constructor maps UserBalance's pending deposit and withdrawal totals onto pendingTransfer and
 * pendingWithdraw.
 */
package com.landemex.savings.models

import com.landemex.models.viewmodel.AHPaginatedCellViewModel
import com.landemex.savings.bankactivity.BankActivityModel
import com.landemex.savings.tipactivity.TipActivityModel
import com.ralvorio.core.models.Cents

data class ActivityHeader(
    val totalSavings: Cents,
    val pendingTransfer: Cents,
    val pendingWithdraw: Cents
) : AHPaginatedCellViewModel(), TipActivityModel, BankActivityModel {

    constructor(userBalance: UserBalance) : this(
        userBalance.totalSavings,
        userBalance.pendingDepositTotal,
        userBalance.pendingWithdrawalTotal
    )

}
