/*
 * Describes what the home settings screen shows: either a loading placeholder or a Content
 * snapshot bundling profile text, routing and account numbers, subscription state, and a
 * visibility value for each settings row or group. Consumers pick the rendering by checking which
 * subtype they received.
 */
package com.ralvorio.home.settings

import com.ralvorio.home.settings.utils.CardSettingsItemsVisibility

/**
 * Sealed, so a when over the state is exhaustive with just Loading and Content.
 */
sealed class HomeSettingsViewState {
    /**
     * One shared instance with no data, so it can be matched with is or compared by identity.
     */
    object Loading : HomeSettingsViewState()

    /**
     * Visibility values are plain Ints with no range check, and topDividerVisibility is the only
     * field with a default (0), so it alone may be left out when constructing. itemWorkInfoTitle
     * and subscriptionDescription are the only nullable fields. As a data class, equality and copy
     * cover every field, so changing any single value yields a new, unequal state.
     */
    data class Content(val profileName: String,
                       val userName: String,
                       val itemCashOutLinkVisibility: Int,
                       val cashOutLinkTitle: String,
                       val itemMyEarningsVisibility: Int,
                       val itemLinkedBankAccountVisibility: Int,
                       val groupReferAFriendVisibility: Int,
                       val itemRateVisibility: Int,
                       val itemWorkInfoVisibility: Int,
                       val itemWorkInfoTitle: String?,
                       val itemCashOutWorkInfoVisibility: Int,
                       val itemPayrollWorkInfoVisibility: Int,
                       val itemRalvorioPayrollWorkProfileVisibility: Int,
                       val itemEmployerPartnershipVisibility: Int,
                       val groupAccountHealthVisibility: Int,
                       val itemPaycheckRouterVisibility: Int,
                       val itemNotificationSettingsVisibility: Int,
                       val routingVisibility: Int,
                       val routingNum: String,
                       val accountNum: String,
                       val subscriptionTitle: String,
                       val subscriptionOn: Boolean,
                       val subscriptionVisibility: Int,
                       val subscriptionDescription: String?,
                       val isSubscriptionButtonEnabled: Boolean,
                       val balanceShieldVisibility: Int,
                       val ddSwitchVisibility: Int,
                       val recurringBillsVisibility: Int,
                       val recurringTransferOutVisibility: Int,
                       val cardSettingsItemsVisibility: CardSettingsItemsVisibility,
                       val paycheckSetupVisibility: Int,
                       val isDiscE15Enabled: Boolean,
                       val referralAmount: String,
                       val topDividerVisibility: Int = 0) : HomeSettingsViewState()
}
