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
     * first() throws NoSuchElementException on an empty cards collection, so construction fails
     * then. A null cardData or cards skips the call.
     */
    init {
        // Looks up the first card summary; the result is not used.
        cardData?.cards?.first()
    }

    /**
     * These are declared in the body, so they are left out of equals, hashCode, toString and
     * componentN. Each is null when any link in its chain is null.
     */
    val ddaDepositThreshold = financeData?.ddaDepositThreshold
    val recentDepositAmount = homeStateData?.products?.depositAccountStatus?.recentDepositAmount

    companion object
}
