package com.ralvorio.savingsv2.savingsactivity

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.kmp.savingsv2.domain.usecase.GetSavingsActivityUseCase
import com.ralvorio.kmp.savingsv2.model.PostedSavingsActivityGroup
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransaction
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransactionType
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepoResult
import com.ralvorio.savingsv2.R
import dagger.internal.Provider
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The jar activity screen's view model, built the way the app builds it (assisted factory): each transaction type
// gets its own label, and a failed reload reports an error while keeping the groups already shown.
@RunWith(RobolectricTestRunner::class)
class SavingsActivityViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val asked = mutableListOf<String>()
    private val answers = ArrayDeque<SavingsActivityRepoResult>()
    private val useCase = object : GetSavingsActivityUseCase {
        override suspend fun fetchSavingsActivity(accountId: String): SavingsActivityRepoResult {
            asked += accountId
            return answers.removeFirst()
        }
    }
    private val model = SavingsActivityViewModel_Factory_Impl(SavingsActivityViewModel_Factory(Provider { useCase }, Provider { app })).create("jar-7")

    private fun load(answer: SavingsActivityRepoResult): SavingsActivityUiState {
        answers += answer
        model.loadSavingsActivity()
        shadowOf(Looper.getMainLooper()).idle()
        return model.uiStateFlow.value
    }

    @Test
    fun eachTransactionTypeIsTitledWithItsOwnLabel() {
        val types = SavingsActivityTransactionType.entries
        val transactions = types.map { SavingsActivityTransaction("t-$it", "", "", "$1.00", it) }
        val state = load(SavingsActivityRepoResult.GetSavingsActivityResult(listOf(PostedSavingsActivityGroup(LocalDate(2024, 1, 5), transactions)), "next"))

        assertEquals(listOf("jar-7"), asked)
        assertEquals("next", state.nextPageToken)
        val labels = mapOf(
            SavingsActivityTransactionType.DEPOSIT to R.string.savings_activity_type_deposit,
            SavingsActivityTransactionType.WITHDRAW to R.string.savings_activity_type_withdraw,
            SavingsActivityTransactionType.OFFERS to R.string.savings_activity_type_offers,
            SavingsActivityTransactionType.REFERRALS to R.string.savings_activity_type_referrals,
            SavingsActivityTransactionType.UNKNOWN to R.string.savings_activity_type_unknown,
        )
        assertEquals(types.map { app.getString(labels.getValue(it)) }, state.transactionGroups.single().transactions.map { it.title })
        assertEquals(types.size, state.transactionGroups.single().transactions.map { it.title }.toSet().size)
    }

    @Test
    fun aFailedReloadReportsTheErrorAndKeepsTheShownGroups() {
        val shown = load(SavingsActivityRepoResult.GetSavingsActivityResult(listOf(PostedSavingsActivityGroup(LocalDate(2024, 1, 5),
            listOf(SavingsActivityTransaction("t", "", "", "$1.00", SavingsActivityTransactionType.DEPOSIT)))))).transactionGroups

        val failed = load(SavingsActivityRepoResult.Error(IllegalStateException("down")))
        assertFalse(failed.isLoading)
        assertNotNull(failed.error)
        assertEquals(shown, failed.transactionGroups)
    }
}
