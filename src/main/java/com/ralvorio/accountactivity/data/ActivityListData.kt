package com.ralvorio.accountactivity.data

import com.ralvorio.accountactivity.states.activitydetails.ManageAutoPayInfo
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings
import com.ralvorio.data.accountactivity.models.RestoreState
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.product.models.ProductType

/**
 * Only the activity stream, finance model, cashout list and product set are required; the ralvorio
 * account, restore state, products and auto-pay info may be null.
 */
class ActivityListData(
    val activityStreamResponse: DomainRalvorioAccountActivityStreamAndBalanceResponse,
    val ralvorioAccountResponse: DomainRalvorioAccountStreamingEarnings?,
    val restoreState: RestoreState?,
    val products: ProductStatusModelV2?,
    val eligibleForManualRestore: Boolean,
    val financeModel: UserFinanceModel,
    val uncollectedCashouts: List<TransferOut>,
    val isLsUpgradeEligible: Boolean,
    val enrolledProducts: Set<ProductType>,
    val autoPayInfo: ManageAutoPayInfo?
)
