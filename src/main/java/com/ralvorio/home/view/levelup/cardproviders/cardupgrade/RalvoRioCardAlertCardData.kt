package com.ralvorio.home.view.levelup.cardproviders.cardupgrade

import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.product.models.Product
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus

/**
 * Wraps all data needed to display the alert card.
 */
data class RalvoRioCardAlertCardData(
    val accountData: RalvorioAccountApiModel?,
    val homeStateData: HomeStateModel?,
    val financeData: UserFinanceModel?,
    val cashOutData: UserCashoutModel?,
    val cardData: HomeScreenDetails?,
    val products: Set<Product>,
    val isRalvoRioPayrollActive: Boolean,
    val earlyPayState: EarlyPayState?,
    val ralvoRioCardEligibility: RalvoRioCardEligibilityStatus?,
) {
    /**
     * A user without a card product has an empty cards collection, which gives null here, as a
     * null cardData or cards does.
     */
    init {
        // Looks up the first card summary; the result is not used.
        cardData?.cards?.firstOrNull()
    }

    /**
     * These are declared in the body, so they are left out of equals, hashCode, toString and
     * componentN. Each is null when any link in its chain is null.
     */
    val ddaDepositThreshold = financeData?.ddaDepositThreshold
    val recentDepositAmount = homeStateData?.products?.depositAccountStatus?.recentDepositAmount

    companion object
}
