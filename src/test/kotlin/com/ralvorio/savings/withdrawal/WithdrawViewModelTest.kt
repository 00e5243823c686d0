package com.ralvorio.savings.withdrawal

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.WithdrawalRequest
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.WithdrawDetailsResponse
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.savingsJar
import com.ralvorio.testsupport.savingsUserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

// The withdraw screen's amount rules and request, through the view model the savings component builds: the lowest
// amount, the most that can leave, the confirmation a jar withdrawal waits for, and the failure the screen shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WithdrawViewModelTest {

    private val requests = mutableListOf<WithdrawalRequest>()
    private val failure = RalvorioException("declined")

    private fun viewModel(jars: List<TipJar>, available: Int, full: Boolean = false): WithdrawViewModel {
        val userModel = savingsUserModel(jars, available)
        val api = fake<SavingsApi> { name, args ->
            if (name == "withdrawal") { requests += args!![0] as WithdrawalRequest; ApiResponse.Error<Any>(failure) } else null
        }
        val repository = SavingsApiRepository(api, fake(), userModel, fake(), SavingsSharedPrefs(fake()), fake())
        val details = WithdrawDetailsResponse.WithinAnHour("1234", "Checking", ZonedDateTime.now())
        return WithdrawViewModel_Factory_Impl(WithdrawViewModel_Factory({ userModel }, { repository }))
            .create(full, jars.firstOrNull(), details, SavedStateHandle())
    }

    private fun WithdrawViewModel.submit(cents: Long?, confirmed: Boolean): Any? {
        onSubmit(cents, confirmed)
        shadowOf(Looper.getMainLooper()).idle()
        return eventsLiveData.value?.content
    }

    // Under $1.00 passes only when less than $1.00 can leave at all; nothing, and more than can leave, never pass.
    @Test
    fun amountRules() {
        val jars = listOf(savingsJar(1, 5000), savingsJar(2, 40))
        val vm = viewModel(jars, available = 3000)
        vm.submit(50, confirmed = false)
        assertEquals(WithdrawErrorState.AmountTooLow, vm.getState().errorVisible)
        // The jar's balance above the available total: the total is what can leave.
        vm.submit(3001, confirmed = false)
        assertEquals(WithdrawErrorState.AmountTooHigh(available = Cents(3000)), vm.getState().errorVisible)

        vm.onJarSelected(jars[1])
        assertEquals(WithdrawEvent.WithdrawConfirm("Jar 2", Cents(40)), vm.submit(40, confirmed = false))
        vm.submit(0, confirmed = false)
        assertEquals(WithdrawErrorState.AmountTooLow, vm.getState().errorVisible)
        assertTrue(requests.isEmpty())
    }

    // A jar withdrawal asks first and sends nothing; confirmed, it sends the jar and amount, and a refusal reaches the
    // screen as an error with the loading gone.
    @Test
    fun confirmedWithdrawalSendsTheRequestAndShowsItsFailure() {
        val vm = viewModel(listOf(savingsJar(7, 5000), savingsJar(8, 100)), available = 6000)
        assertEquals(WithdrawEvent.WithdrawConfirm("Jar 7", Cents(1250)), vm.submit(1250, confirmed = false))
        assertTrue(requests.isEmpty())

        val event = vm.submit(1250, confirmed = true) as WithdrawEvent.Error
        assertEquals(listOf(WithdrawalRequest(tipJarId = 7, amountCents = 1250)), requests)
        assertEquals(failure, event.error.cause)
        assertFalse(vm.getState().isLoading)
        assertEquals(WithdrawErrorState.None, vm.getState().errorVisible)
    }
}
