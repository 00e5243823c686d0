package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

// The split editor's use cases on three accounts, the first of them the remainder, when that first account is edited.
class EditPaySplitUseCasesTest {

    private fun account(id: String, cents: Long = 0, remainder: Boolean = false) =
        FinancialAccountUiModel(id = id, bankName = "Bank $id", accountNumberLastFour = "1234", formattedAccountType = "Checking",
            allocationAmountCents = cents, shouldShowRemainder = remainder)

    @Test
    fun aPercentageTakenFromTheRemainderGoesToTheNextAccount() {
        val accounts = arrayListOf(account("A", remainder = true), account("B"), account("C"))

        val result = ComputeNewPercentagesForEditUseCaseImpl()
            .computeNewPercentagesForEdit(accounts, mapOf("A" to 50.0, "B" to 30.0, "C" to 20.0), "A", 30.0)

        assertEquals(mapOf("A" to 30.0, "B" to 50.0, "C" to 20.0), result)
    }

    @Test
    fun anAmountAddedToTheRemainderIsTakenFromTheNextAccount() {
        val accounts = arrayListOf(account("A", 6000, remainder = true), account("B", 3000), account("C", 2000))

        val result = RedistributeAllocationsUseCaseImpl().redistributeAllocations(accounts, "A", 10_000)

        assertEquals(listOf("A" to 6000L, "B" to 2000L, "C" to 2000L), result.map { it.accountId to it.allocationAmountCents })
    }
}
