package com.landemex.models.viewmodel.home

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.bankconnection.plaidlink.NativeApiBankLoginRepository
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// Built as the app's view model factory builds it: BankAccountRepository over NativeApiBankLoginRepository; the native
// API is the outside service.
@RunWith(RobolectricTestRunner::class)
class ACHTermsAndConditionsDialogViewModelTest {

    private fun model(accountSelected: Boolean): ACHTermsAndConditionsDialogViewModel {
        val connection = BankConnection(
            "c-1", "b-1", "Chase", true, emptyList(),
            accounts = listOf(BankAccount(id = "a-1", bankId = "b-1", name = "Checking", displayAccountNumberLastFour = "000123456789", selected = accountSelected)),
        )
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NativeApi::class.java)) { _, m, _ ->
            if (m.name == "setBiometricEnabled") ApiResponse.Success(listOf(connection)) else null
        } as NativeApi
        return ACHTermsAndConditionsDialogViewModel(
            BankAccountRepository(
                api, NativeApiBankLoginRepository(api, unusedSerializer),
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager,
            ),
            SavedStateHandle(),
        )
    }

    @Test
    fun termsNameTheMaskedPrimaryAccountFirst() {
        assertEquals("****6789\n\n${BalanceShieldStringsDataModel.bashAchAgreementText}", model(accountSelected = true).viewState.value.toString())
    }

    @Test
    fun withoutASelectedAccountOnlyTheTermsAreShown() {
        assertEquals(BalanceShieldStringsDataModel.bashAchAgreementText, model(accountSelected = false).viewState.value.toString())
    }
}
