package com.ralvorio.accountactivity.viewmodels

import androidx.lifecycle.viewModelScope
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.accountactivity.utils.BalanceTextOverridesHelper
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItemReferralTile
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.tile.ReferralTileConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountBalances
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset
import java.time.ZonedDateTime

// The account activity list's view model over its use case's first page: a Cash Out Link user's balance breakdown
// carries the Cash Out Link labels, the earnings-since one followed by the accrual start date; the referral tile, when
// switched on, shows the referrer's reward amount.
@RunWith(RobolectricTestRunner::class)
class ActivityListViewModelTest {

    private val col = inert<CashOutLinkConfigVars> { name, _ -> if (name == "getCopyText52") "Current Limit since" else null }

    private fun firstPage(referralTile: ReferralTileConfigVars = inert(), referral: ReferralConfigVars = inert()): ActivityListViewModel {
        val zero = Cents(0)
        val balances = DomainRalvorioAccountBalances(zero, zero, zero, ZonedDateTime.of(2026, 1, 5, 12, 0, 0, 0, ZoneOffset.UTC), zero, zero)
        val page = ActivityListData(DomainRalvorioAccountActivityStreamAndBalanceResponse(null, true, balances, emptyList()), null, null,
            null, false, UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true), emptyList(), false,
            setOf(ProductType.CashOutLink), null)
        val model = ActivityListViewModel(DomainFilterType.ALL,
            fake { name, _ -> if (name == "activityFlow") MutableStateFlow<Loadable<ActivityListData>>(Result.Success(page)) else Unit },
            inert(), Dispatchers.Unconfined, null, inert(), inert(), inert(),
            fake { _, _ -> Result.Success(false) }, inert(), inert(), referralTile, referral, BalanceTextOverridesHelper(col), col,
            fake { _, _ -> MutableStateFlow(Loadable.Initial()) }, inert())

        model.viewModelScope.launch { model.activityListUiState.collect {} }
        idle()
        return model
    }

    @Test
    fun aCashOutLinkUsersEarningsSinceLabelCarriesTheAccrualStartDate() {
        val model = firstPage()
        assertEquals("Current Limit since Jan 5, 2026", model.activityListUiState.value.balanceTextOverrides?.earningsSinceLabel)
    }

    @Test
    fun theReferralTileShowsTheReferrersRewardAmount() {
        val tile = inert<ReferralTileConfigVars> { name, _ ->
            when (name) {
                "getEnabled" -> true
                "getTileText" -> "Refer a friend and get {referrer_reward_amount}"
                else -> "get {referrer_reward_amount}"
            }
        }
        val referral = inert<ReferralConfigVars> { name, _ ->
            when (name) {
                "getPromoCampaignLimit" -> 1000
                "getLandingPageUrl" -> "referral_give_10_get_10"
                else -> null
            }
        }
        val shown = firstPage(tile, referral).activityListUiState.value.activities!!.list.filterIsInstance<TransactionItemReferralTile>().single()
        assertEquals(listOf("Refer a friend and get \$10", "get \$10", "get \$10"),
            listOf(shown.tileText, shown.tileButtonText, shown.tileHighlightText))
    }
}
