package com.ralvorio.earlypay.earlypayaccountactivity

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountBalances
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.earlypay.di.EarlyPayModule
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import com.ralvorio.earlypay.earlypayaccountactivity.utils.EarningsBoxWidths
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The use case as EarlyPayModule provides it; the activity stream and the enrolled products are the outside services.
@RunWith(RobolectricTestRunner::class)
class EarlyPayAccountActivityUseCaseImplTest {

    private fun balances(available: Int, spent: Int) =
        DomainRalvorioAccountBalances(Cents(available), Cents(0), Cents(20000), null, Cents(spent), Cents(0))

    private suspend fun observed(balances: DomainRalvorioAccountBalances?, products: Set<ProductType>, pageKey: String? = ""): Loadable<EarlyPayAccountActivityState> {
        val stream = MutableStateFlow<Loadable<DomainRalvorioAccountActivityStreamAndBalanceResponse>>(
            Result.Success(DomainRalvorioAccountActivityStreamAndBalanceResponse(pageKey, false, balances, emptyList())))
        val activity = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountActivityRepository::class.java)) { _, m, _ ->
            if (m.name == "getEarlyPayFlow") stream else null
        } as AccountActivityRepository
        val productRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, m, _ ->
            if (m.name == "getLoadableProducts") MutableStateFlow(Result.Success(EnrolledProducts(products))) as StateFlow<*> else null
        } as ProductRepository
        return EarlyPayModule().provideEarlyPayAccountActivityUseCase(activity, productRepository).observeActivity().first()
    }

    @Test
    fun cashOutUsersGetTheirPaycheckOverviewSizedByTransferredAgainstAvailable() = runTest {
        val state = (observed(balances(available = 12345, spent = 5000), setOf(ProductType.CashOut)) as Result.Success).data
        val overview = (state as EarlyPayAccountActivityState.EarlyPayAndCashout).currentPaycheckOverview
        assertEquals(EarningsBoxWidths.AVAILABLE_GREATER_THAN_TRANSFERRED, overview.chartWidths)
        assertEquals("\$123" to "45", overview.availableAmountCents)
        assertEquals("\$50" to null, overview.earningsTransferredOutAmountCents)
        assertTrue(overview.shouldShowTransferOutSection)
        assertNull(state.nextPageKey)
    }

    @Test
    fun noTransferOrNoBalancesHidesTheTransferredBoxEvenWhenNothingIsAvailable() = runTest {
        val none = (observed(null, setOf(ProductType.CashOutLink)) as Result.Success).data as EarlyPayAccountActivityState.EarlyPayAndCashout
        assertEquals(EarningsBoxWidths.NO_TRANSFERRED_OUT, none.currentPaycheckOverview.chartWidths)
        assertFalse(none.currentPaycheckOverview.shouldShowTransferOutSection)
        val more = (observed(balances(available = 1000, spent = 3000), setOf(ProductType.CashOut)) as Result.Success).data
        assertEquals(EarningsBoxWidths.TRANSFERRED_GREATER_THAN_AVAILABLE, (more as EarlyPayAccountActivityState.EarlyPayAndCashout).currentPaycheckOverview.chartWidths)
    }

    @Test
    fun usersWithoutCashOutSeeOnlyTheirPaychecksAndKeepThePageKey() = runTest {
        val state = (observed(balances(100, 50), emptySet(), pageKey = "p2") as Result.Success).data
        assertEquals("p2", (state as EarlyPayAccountActivityState.EarlyPayOnly).nextPageKey)
    }
}
