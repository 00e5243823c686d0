package com.ralvorio.home.view.levelup.cardproviders.cashbackrewardsoffers

import com.ralvorio.core.models.Cents
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

// The provider over the side-hustle UI state repository (its own job, here a stand-in that hands out one state flow
// a load) and the remote flag.
class CashbackRewardsOffersCardProviderTest {

    private val loads = ArrayDeque<Flow<CashbackRewardsHomeCardsUiState>>()
    private var loadCount = 0

    private fun provider(scope: CoroutineScope, enabled: Boolean = true) = CashbackRewardsOffersCardProvider(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CashbackRewardsUiStateRepo::class.java)) { _, m, _ ->
            assertEquals("getUiStateFlow", m.name); loadCount++; loads.removeFirst()
        } as CashbackRewardsUiStateRepo,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CashbackRewardsSideHustleConfigVars::class.java)) { _, m, _ ->
            if (m.name == "isSideHustleCardEnabled") enabled else null
        } as CashbackRewardsSideHustleConfigVars,
        scope,
    )

    private val empty = CashbackRewardsHomeCardsUiState.SideHustleCard.Empty(
        "Earn cash back", "Turn on location", "Enable", Cents(1250), "earned so far", "denied",
    )
    private val emptyCard = CashbackRewardsOffersCardModel.Empty(
        earningsAmount = Cents(1250), earningsSubtitle = "earned so far", title = "Earn cash back", subtitle = "Turn on location",
        cta = "Enable", locationPermission = "denied",
    )

    @Test
    fun aBurstOfTogglesReloadsOnceAndKeepsTheLastSettledCardWhileLoading() = runTest {
        val reload = MutableStateFlow<CashbackRewardsHomeCardsUiState>(CashbackRewardsHomeCardsUiState.Loading)
        loads += flowOf(empty)
        loads += reload
        val provider = provider(backgroundScope)
        val card = provider.cardFlow as StateFlow<CashbackRewardsOffersCardModel>

        runCurrent()
        assertSame(CashbackRewardsOffersCardModel.Hidden, card.value)
        advanceTimeBy(1001)
        assertEquals(emptyCard, card.value)

        repeat(3) { provider.toggle(true); advanceTimeBy(300) }
        advanceTimeBy(1001)
        assertEquals(2, loadCount)
        assertEquals(emptyCard, card.value)

        reload.value = CashbackRewardsHomeCardsUiState.EntitlementsRow(Cents(1250), "earned")
        runCurrent()
        assertSame(CashbackRewardsOffersCardModel.Hidden, card.value)
    }

    @Test
    fun aFirstLoadStillLoadingShowsLoadingAndADisabledCardIsHiddenWithoutLoading() = runTest {
        loads += MutableStateFlow(CashbackRewardsHomeCardsUiState.Loading)
        val card = provider(backgroundScope).cardFlow as StateFlow<CashbackRewardsOffersCardModel>
        advanceTimeBy(1001)
        assertSame(CashbackRewardsOffersCardModel.Loading, card.value)

        assertSame(CashbackRewardsOffersCardModel.Hidden, provider(backgroundScope, enabled = false).cardFlow.first())
        assertEquals(1, loadCount)
    }
}
