package com.ralvorio.card.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.screens.onboarding.OnboardingConfirmationEvent
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.PostalAddress
import com.ralvorio.data.card.repos.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// Built as CardComponent builds it (factory impl over the card data component's user repository); the user endpoint is
// the outside service.
@RunWith(RobolectricTestRunner::class)
class OnboardingConfirmationViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    // The observer joins after init's fetch, so it sees the last event of it on.
    private val events = mutableListOf<OnboardingConfirmationEvent>()

    private fun viewModel(address: Try<PostalAddress>): OnboardingConfirmationViewModel {
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> address } as UserRepository
        return OnboardingConfirmationViewModel_Factory_Impl(OnboardingConfirmationViewModel_Factory { users })
            .create(SavedStateHandle())
            .also { vm -> vm.event.observeForever { events += it.content } }
    }

    @Test
    fun fetchedAddressIsShownAndTheButtonsEmitTheirEvents() {
        val vm = viewModel(Try.Success(PostalAddress("1 Main St", "Apt 4", "Austin", "TX", "78701", "USA", null)))
        assertEquals("1 Main St, Apt 4\nAustin, TX, 78701", vm.viewState.value!!.address)
        assertEquals(true, vm.viewState.value!!.isValidAddress)
        vm.createCardAccount()
        vm.showAutoPayUpsell()
        vm.onEditClicked()
        assertEquals(
            listOf(
                OnboardingConfirmationEvent.HideLoading, OnboardingConfirmationEvent.CreateCardAccount, OnboardingConfirmationEvent.ShowAutoPayUpsell,
                OnboardingConfirmationEvent.GoToEditAddress("1 Main St, Austin, TX, 78701", "Apt 4"),
            ),
            events,
        )
    }

    @Test
    fun blankSecondLineIsLeftOutAndAFailedFetchShowsTheErrorWithNoAddressToEdit() {
        assertEquals("1 Main St\nAustin, TX, 78701",
            viewModel(Try.Success(PostalAddress("1 Main St", " ", "Austin", "TX", "78701", "USA", null))).viewState.value!!.address)
        events.clear()
        val failed = viewModel(Try.Failure(RalvorioException("down")))
        assertNull(failed.viewState.value!!.address)
        failed.onEditClicked()
        assertEquals(
            listOf(OnboardingConfirmationEvent.ShowError, OnboardingConfirmationEvent.GoToEditAddress("", null)),
            events,
        )
    }
}
