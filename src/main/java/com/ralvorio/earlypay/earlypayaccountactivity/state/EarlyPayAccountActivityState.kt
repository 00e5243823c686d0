/*
 * Models the screen as one of three states: a loading singleton, or a paged previous-paycheck list
 * with or without a current paycheck overview.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.state

import java.util.LinkedHashSet

sealed class EarlyPayAccountActivityState {

    data class EarlyPayAndCashout(
        val currentPaycheckOverview: CurrentPaycheckOverview,
        val previousPaycheckList: LinkedHashSet<PreviousPaycheckSection> = linkedSetOf(),
        val isLoadingNextPage: Boolean = false,
        val nextPageKey: String? = null,
    ) : EarlyPayAccountActivityState()

    /**
     * Same paging fields as EarlyPayAndCashout, but without a current paycheck overview.
     */
    data class EarlyPayOnly(
        val previousPaycheckList: LinkedHashSet<PreviousPaycheckSection> = linkedSetOf(),
        val isLoadingNextPage: Boolean = false,
        val nextPageKey: String? = null,
    ) : EarlyPayAccountActivityState()

    object Loading : EarlyPayAccountActivityState()
}
