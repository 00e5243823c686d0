package com.ralvorio.earninpayroll.viewmodel

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepayments
import com.ralvorio.earninpayroll.ui.state.PayrollCashoutRepaidViewState
import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidEventTracker
import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidInteraction
import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidScreen
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaidScreenModelUseCase
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaymentsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Proxy

// "Got it" on the repaid-cash-outs error screen: tracked, then the repayments are fetched again.
class PayrollCashoutRepaidViewModelTest {

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    private val tracked = mutableListOf<Pair<PayrollCashoutRepaidScreen, PayrollCashoutRepaidInteraction>>()
    private val fetches = mutableListOf<Result<PayrollCashoutRepayments>>()

    private fun viewModel() = PayrollCashoutRepaidViewModel("sb", "er", "ee", "tx",
        object : FetchPayrollCashoutRepaymentsUseCase {
            override suspend fun fetchRepayments(
                resourceReference: com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel,
                employeeId: String,
            ) = fetches.removeAt(0)
        },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FetchPayrollCashoutRepaidScreenModelUseCase::class.java)) { _, _, _ ->
            PayrollCashoutRepaidScreenModel()
        } as FetchPayrollCashoutRepaidScreenModelUseCase,
        object : PayrollCashoutRepaidEventTracker {
            override fun trackScreenEvent(screen: PayrollCashoutRepaidScreen, map: Map<String, Any>?) = Unit
            override fun trackInteraction(screen: PayrollCashoutRepaidScreen, interaction: PayrollCashoutRepaidInteraction) {
                tracked += screen to interaction
            }
        })

    @Test
    fun gotItTracksTheTapAndFetchesAgain() {
        fetches += Result.Failure(RalvorioException("down"))
        fetches += Result.Success(PayrollCashoutRepayments(null, emptyMap()))
        val vm = viewModel()
        vm.fetchScreenData()
        assertEquals("down", (vm.state.value as PayrollCashoutRepaidViewState.Error).errorMessage)
        vm.onGotItClick()
        assertEquals(listOf(PayrollCashoutRepaidScreen.LANDING to PayrollCashoutRepaidInteraction.GotItClicked), tracked)
        assertEquals(PayrollCashoutRepaidViewState.Empty(PayrollCashoutRepaidScreenModel()), vm.state.value)
    }

    @Test
    fun failureWithoutMessageStillShowsText() {
        fetches += Result.Failure(RalvorioException())
        val vm = viewModel()
        vm.fetchScreenData()
        assert((vm.state.value as PayrollCashoutRepaidViewState.Error).errorMessage.isNotBlank())
    }
}
