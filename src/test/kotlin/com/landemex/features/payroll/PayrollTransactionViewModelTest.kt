package com.landemex.features.payroll

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.Transaction
import com.ralvorio.network.nativeapi.model.TransactionListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// Wired as the app's factory wires it: the view model over NativeApiPayrollTransactionsRepository and a saved state
// handle; the native API is the outside service.
@RunWith(RobolectricTestRunner::class)
class PayrollTransactionViewModelTest {

    private val submitted = mutableListOf<Pair<String, List<Transaction>>>()
    private var submitAnswer: ApiResponse<Unit> = ApiResponse.Success(Unit)
    private val handle = SavedStateHandle()

    private val model = PayrollTransactionViewModel(
        NativeApiPayrollTransactionsRepository(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NativeApi::class.java)) { _, m, args ->
                when (m.name) {
                    "cancelSubscription" -> ApiResponse.Success(TransactionListResponse(listOf(
                        Transaction("t1", "ACME PAYROLL", "2024-03-15", "12.34".toBigDecimal()),
                        Transaction("t2", "GYM", "2024-03-16", "9.99".toBigDecimal()),
                    )))
                    "syncTransactions" -> { submitted += (args[0] as String) to (args[1] as TransactionListResponse).transactions; submitAnswer }
                    else -> null
                }
            } as NativeApi,
        ),
        "list-7",
        handle,
    )

    private val events = mutableListOf<TransactionSelectionEvent>().also { list -> model.events.observeForever { list += it.content } }

    @Test
    fun fetchedTransactionsAreShownInCentsAndSelectingOneEnablesSubmit() {
        model.fetchTransactions()
        assertEquals(listOf(TransactionSelectionEvent.TransactionListUpdated), events)
        assertEquals(listOf(1234, 999), model.currentState.transactionList.map { it.amount.value })
        assertFalse(model.currentState.submitButtonEnabled)

        model.toggleSelectItem(1)
        assertEquals("t2", model.listStateLiveData.value?.selectedTransaction?.transactionId)
        assertTrue(model.currentState.submitButtonEnabled)
    }

    @Test
    fun refetchClearsTheSelection() {
        model.fetchTransactions()
        model.toggleSelectItem(0)
        model.fetchTransactions()
        assertNull(model.currentState.selectedPosition)
    }

    @Test
    fun selectingBeforeAnyFetchSelectsNothing() {
        model.toggleSelectItem(0)
        assertNull(model.currentState.selectedTransaction)
        assertFalse(model.currentState.submitButtonEnabled)
    }

    @Test
    fun submitSendsTheChosenTransactionBackInDollarsUnderTheListId() {
        model.fetchTransactions()
        model.toggleSelectItem(0)
        model.submitPayrollTransaction(model.currentState.selectedTransaction!!)
        assertEquals("list-7" to listOf(Transaction("t1", "ACME PAYROLL", "2024-03-15", "12.34".toBigDecimal())), submitted.single())
        assertEquals(TransactionSelectionEvent.SelectionComplete, events.last())
    }

    @Test
    fun skipSubmitsAnEmptySelectionAndReportsFailure() {
        val failure = RalvorioException("down")
        submitAnswer = ApiResponse.Error(failure)
        model.skipSelection()
        assertEquals("list-7" to emptyList<Transaction>(), submitted.single())
        assertEquals(listOf(TransactionSelectionEvent.SelectionFailed(failure)), events)
    }
}
