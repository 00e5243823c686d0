package com.ralvorio.statements.fragments.v2

import android.os.Looper
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.design_system.resources.StringDataResource
import com.ralvorio.network.financialactivity.api.FinancialActivityApi
import com.ralvorio.network.financialactivity.model.FileLink
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse
import com.ralvorio.statements.R
import com.ralvorio.statements.repository.FinancialActivityRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

// The view model over the real FinancialActivityRepository, as StatementListViewModel_Factory_Impl builds it; the
// statements API and the user prefs store are the outside services.
@RunWith(RobolectricTestRunner::class)
class StatementListViewModelTest {

    private val calls = mutableListOf<List<Any?>>()
    private var answer: Any = StatementMetadataResponse()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FinancialActivityApi::class.java)) { _, _, args ->
        calls += args.dropLast(1)
        when (val a = answer) { is Throwable -> throw a; else -> a }
    } as FinancialActivityApi

    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserModelPrefs::class.java)) { _, m, _ ->
        if (m.name == "getUserId") "user-7" else null
    } as UserModelPrefs

    private fun viewModel(product: RalvorioProducts) =
        StatementListViewModel(FinancialActivityRepository(api), prefs, product).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theProductsStatementsOfTheLastYearAreListedUnderItsTitle() {
        val file = FileLink("March", "pdf", "application/pdf", "https://files/march.pdf")
        answer = StatementMetadataResponse(listOf(file))

        val state = viewModel(RalvorioProducts.RalvorioCard).viewState.value!!

        assertEquals(false to listOf(file), state.isLoading to state.statements)
        assertEquals(R.string.ralvorio_card, (state.title as StringDataResource).resourceId)
        val (user, product, from, to) = calls.single()
        assertEquals("user-7", user)
        assertEquals("RalvorioCard", product)
        assertTrue(TimeUnit.MILLISECONDS.toDays((to as Long) - (from as Long)) in 365L..366L)
    }

    @Test
    fun noStatementsListEmptyAndAFailureStopsLoadingKeepsTheTitleAndReportsTheNetwork() {
        answer = StatementMetadataResponse(null)
        assertEquals(emptyList<FileLink>(), viewModel(RalvorioProducts.TipYourself).viewState.value!!.statements)

        answer = RuntimeException("offline")
        val model = viewModel(RalvorioProducts.RalvorioExpress)

        val state = model.viewState.value!!
        assertEquals(false to emptyList<FileLink>(), state.isLoading to state.statements)
        assertEquals(R.string.deposit_account, (state.title as StringDataResource).resourceId)
        assertEquals(StatementListEvent.OnNetworkFailure, model.events.value!!.getContentIfNotHandled())
    }

    @Test(expected = com.ralvorio.core.exceptions.RalvorioException::class)
    fun allProductsHaveNoStatementList() {
        viewModel(RalvorioProducts.All)
    }
}
