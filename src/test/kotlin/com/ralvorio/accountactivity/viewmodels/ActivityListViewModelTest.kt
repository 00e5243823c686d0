package com.ralvorio.accountactivity.viewmodels

import androidx.lifecycle.viewModelScope
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.accountactivity.utils.BalanceTextOverridesHelper
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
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
// carries the Cash Out Link labels, the earnings-since one followed by the accrual start date.
@RunWith(RobolectricTestRunner::class)
class ActivityListViewModelTest {

    @Test
    fun aCashOutLinkUsersEarningsSinceLabelCarriesTheAccrualStartDate() {
        val zero = Cents(0)
        val balances = DomainRalvorioAccountBalances(zero, zero, zero, ZonedDateTime.of(2026, 1, 5, 12, 0, 0, 0, ZoneOffset.UTC), zero, zero)
        val page = ActivityListData(DomainRalvorioAccountActivityStreamAndBalanceResponse(null, true, balances, emptyList()), null, null,
            null, false, UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true), emptyList(), false,
            setOf(ProductType.CashOutLink), null)
        val col = inert<CashOutLinkConfigVars> { name, _ -> if (name == "getCopyText52") "Current Limit since" else null }
        val model = ActivityListViewModel(DomainFilterType.ALL,
            fake { name, _ -> if (name == "activityFlow") MutableStateFlow<Loadable<ActivityListData>>(Result.Success(page)) else Unit },
            inert(), Dispatchers.Unconfined, null, inert(), inert(), inert(),
            fake { _, _ -> Result.Success(false) }, inert(), inert(), inert(), inert(), BalanceTextOverridesHelper(col), col,
            fake { _, _ -> MutableStateFlow(Loadable.Initial()) }, inert())

        model.viewModelScope.launch { model.activityListUiState.collect {} }
        idle()
        assertEquals("Current Limit since Jan 5, 2026", model.activityListUiState.value.balanceTextOverrides?.earningsSinceLabel)
    }
}
