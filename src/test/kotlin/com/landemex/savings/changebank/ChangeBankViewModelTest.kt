package com.landemex.savings.changebank

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.ui.widgets.addressvalidator.AddressValidatorRepository
import com.landemex.util.NameValidatorUseCase
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs

import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Address
import com.welmetor.swagger_v2.model.CreateChangeBankWithdrawalRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// Built as ManualSavingsComponent's factory builds it, over the real SavingsApiRepository and name validator; the
// savings API, the address validator service and the user's stored profile are the outside services.
@RunWith(RobolectricTestRunner::class)
class ChangeBankViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args?.toList().orEmpty()) } as T

    private val requests = mutableListOf<CreateChangeBankWithdrawalRequest>()

    private val model = ChangeBankViewModel(
        Cents(12_500), "Chase", "Checking", "****6789", SavedStateHandle(),
        fake<UserModelPrefs> { name, _ -> when (name) { "getFirstName" -> "Ana"; "getLastName" -> "Ruiz"; else -> null } },
        SavingsApiRepository(
            fake<SavingsApi> { name, args ->
                if (name == "createChangeBankWithdrawal") { requests += args[0] as CreateChangeBankWithdrawalRequest; ApiResponse.Success(Unit) } else null
            },
            fake<NativeApi>(),
            SavingsUserModel(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository(), unusedSerializer),
            unusedSerializer,
        ),
        fake<AddressValidatorRepository>(),
        NameValidatorUseCase(),
    )

    private val events = mutableListOf<ChangeBankEvent>().also { l -> model.eventsLiveData.observeForever { l += it.peekContent() } }

    @Test
    fun electronicWithdrawalGoesFromBalanceToSuccess() {
        model.onSubmitClicked()
        assertEquals(ChangeBankViewState.BalancePage(Cents(12_500), "Chase", "Checking", "****6789"), model.stateLiveData.value)
        model.onSubmitClicked()
        assertEquals(ChangeBankEvent.ConfirmElectronicWithdrawal(Cents(12_500), "Chase", "6789"), events.last())

        model.confirmSubmit(isElectronic = true)
        assertEquals(CreateChangeBankWithdrawalRequest(usePaperCheck = false, addressToSendCheck = null), requests.single())
        assertEquals(ChangeBankViewState.SuccessPage(true), model.stateLiveData.value)
        model.onSubmitClicked()
        assertEquals(listOf(ChangeBankEvent.ShowLoading, ChangeBankEvent.HideLoading, ChangeBankEvent.BankChanged), events.takeLast(3))
    }

    @Test
    fun paperWithdrawalSendsTheEnteredNamesAndMailingAddress() {
        model.onSubmitClicked()
        model.onBankNotAvailableClicked()
        assertEquals(ChangeBankViewState.BankUnavailablePage("Ana", "Ruiz"), model.stateLiveData.value)
        model.setAddressFirstName("Ana")
        model.setAddressLastName("Ruiz")
        model.confirmSubmit(false, MailingAddress("1 Main St", "Austin", "TX", "78701", "standard", secondary = "Apt 2"))
        assertEquals(
            CreateChangeBankWithdrawalRequest(true, Address("Ana", "Ruiz", "1 Main St", "Apt 2", "Austin", "TX", "78701")),
            requests.single(),
        )
    }

    @Test
    fun paperFormNeedsNamesBeforeAnAddress() {
        model.onSubmitClicked()
        model.onBankNotAvailableClicked()
        model.onSubmitClicked()
        assertEquals(ChangeBankEvent.ShowNameError(null, null), events.last())
        model.setAddressFirstName("Ana")
        model.setAddressLastName("Ruiz")
        model.onSubmitClicked()
        assertEquals(ChangeBankEvent.BankUnavailableFormError, events.last())
    }

    @Test
    fun backWalksThePagesUpAndClosesFromHome() {
        model.onSubmitClicked()
        model.onBankNotAvailableClicked()
        model.onBackPressed()
        assertEquals("Chase", (model.stateLiveData.value as ChangeBankViewState.BalancePage).accountName)
        model.onBackPressed()
        assertEquals(ChangeBankViewState.HomePage(Cents(12_500)), model.stateLiveData.value)
        model.onBackPressed()
        assertEquals(ChangeBankEvent.Close, events.last())
    }
}
