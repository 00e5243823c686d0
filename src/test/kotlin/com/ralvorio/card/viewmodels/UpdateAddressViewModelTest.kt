package com.ralvorio.card.viewmodels

import com.ralvorio.card.screens.updateaddress.UpdateAddressEvent
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.ContactType
import com.ralvorio.data.card.models.PostalAddress
import com.ralvorio.data.card.repos.user.UserRepository
import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model with its own address input use case; the address validation service and the user endpoint are the
// outside services.
@RunWith(RobolectricTestRunner::class)
class UpdateAddressViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private val typed = AutocompleteAddress("1 Main St, Austin TX", "1 Main St", "Austin", "TX")
    private val validated = MailingAddress("1 Main St", "Austin", "TX", "78701", "Standard", street2 = "ignored", secondary = "Apt 4")
    private val apartments = mutableListOf<String>()
    private val saved = mutableListOf<PostalAddress>()
    private val events = mutableListOf<UpdateAddressEvent>()

    private fun viewModel(validation: Try<List<MailingAddress>>, update: Try<PostalAddress>): UpdateAddressViewModel {
        val validator = object : AddressValidatorRepository {
            override suspend fun lookupSuggestions(query: String): Try<AutocompleteAddressResponse> = Try.Failure(RalvorioException("unused"))
            override suspend fun validateAddress(autocompleteAddress: AutocompleteAddress, apartment: String) = validation.also { apartments += apartment }
        }
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, m, a ->
            if (m.name == "updateAddress") { saved += a[0] as PostalAddress; update } else null
        } as UserRepository
        return UpdateAddressViewModel(validator, users).also { vm -> vm.homeAddressEventLiveData.observeForever { events += it.content } }
    }

    @Test
    fun theFirstValidatedAddressIsSavedAsTheHomeAddress() {
        val vm = viewModel(Try.Success(listOf(validated)), Try.Success(PostalAddress("", null, "", "", "", "", null)))
        vm.address = typed
        vm.checkValidAddress()
        assertEquals(listOf(""), apartments)
        assertEquals(listOf(PostalAddress("1 Main St", "Apt 4", "Austin", "TX", "78701", "USA", ContactType.Home)), saved)
        assertEquals(listOf(UpdateAddressEvent.ShowLoading, UpdateAddressEvent.HideLoading, UpdateAddressEvent.AddressUpdateSuccessful), events)
    }

    @Test
    fun noAddressNoCandidateOrAFailedCheckIsInvalidAndAFailedSaveCarriesItsError() {
        val ok = Try.Success(PostalAddress("", null, "", "", "", "", null))
        viewModel(Try.Success(listOf(validated)), ok).checkValidAddress()
        viewModel(Try.Success(emptyList()), ok).apply { address = typed }.checkValidAddress()
        viewModel(Try.Failure(RalvorioException("down")), ok).apply { address = typed; streetAddressLine2 = "Apt 4" }.checkValidAddress()
        assertEquals(listOf("", "Apt 4"), apartments)
        assertEquals(emptyList<PostalAddress>(), saved)
        assertEquals(3, events.count { it == UpdateAddressEvent.ShowInvalidAddress })
        val error = RalvorioException("rejected")
        events.clear()
        viewModel(Try.Success(listOf(validated)), Try.Failure(error)).apply { address = typed }.checkValidAddress()
        assertEquals(UpdateAddressEvent.ShowAddressUpdateFailure(error), events.last())
    }
}
