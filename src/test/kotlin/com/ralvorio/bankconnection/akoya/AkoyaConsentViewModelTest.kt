package com.ralvorio.bankconnection.akoya

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.models.ConnectionMode
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker
import com.ralvorio.bankconnection.usecases.CreateAkoyaConnectionUseCase
import com.ralvorio.bankconnection.usecases.UpdateAkoyaConnectionUseCase
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.models.ProviderInitializationMode
import com.ralvorio.data.bankconnection.models.ProviderInitializerResponse
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it, with the real Plaid link tracker; the connection store, the
// Akoya connect/update calls, tracking and logging are the outside services.
@RunWith(RobolectricTestRunner::class)
class AkoyaConsentViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    private val calls = mutableListOf<List<Any?>>()
    private val tracked = mutableListOf<Map<*, *>>()
    private val bank = NativeBankDataModel("Bank", "b-1", emptyList())
    private var connected: Result<Any?> = Result.Success(bank)

    private fun model(scope: BankScope?, updateMode: Boolean = false): AkoyaConsentViewModel {
        val tracking = fake<TrackingManager> { _, args -> args.filterIsInstance<Map<*, *>>().forEach { tracked += it }; null }
        return AkoyaConsentViewModel(
            SavedStateHandle(), ScreenContext.values().first(), AkoyaConsentDto(55, "Akoya Bank", updateMode), scope,
            tracking, fake<LoggerManager> { _, _ -> null }, PlaidLinkTracker(tracking, PlaidLinkDataModel()),
            fake<BankConnectionRepository> { name, args ->
                calls += listOf(name) + args.dropLast(1)
                Try.Success(ProviderInitializerResponse("https://akoya/login", BankFeedProvider.Akoya, ProviderInitializationMode.values().first(), "ins-9"))
            },
            fake<CreateAkoyaConnectionUseCase> { name, args -> calls += listOf(name) + args.dropLast(1); connected },
            fake<UpdateAkoyaConnectionUseCase> { name, args -> calls += listOf(name) + args.dropLast(1); connected },
        )
    }

    private fun events(model: AkoyaConsentViewModel, action: AkoyaConsentViewModel.() -> Unit): List<AkoyaConsentEvent> {
        val seen = mutableListOf<AkoyaConsentEvent>()
        model.events.observeForever { seen += it.content }
        model.action()
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun theConsentCtaOpensAkoyaWithTheInitializerForTheBank() {
        val model = model(null, updateMode = true)
        val integration = AkoyaIntegrationState(url = "https://akoya/login", providerInsId = "ins-9")
        assertEquals(
            listOf(AkoyaConsentEvent.ShowLoading, AkoyaConsentEvent.HideLoading, AkoyaConsentEvent.ShowAkoyaIntegration(integration)),
            events(model) { onCtaClicked() },
        )
        assertEquals(listOf("insertConnection", 55, true, BankFeedProvider.Akoya, null, null), calls.single())
        assertEquals(integration, model.integrationState.value)
        assertEquals("https://akoya/login", tracked.last()["url"])

        model.onAkoyaIntegrationCancelled("ins-9", success = false)
        assertNull(model.integrationState.value)
    }

    @Test
    fun theCallbackUpdatesAnExistingConnectionOnlyInUpdateModeAndReportsTheOutcome() {
        val update = BankScope(FetchStrategy.AccountOnly, ConnectionMode.UPDATE, "conn-1")
        assertEquals(AkoyaConsentEvent.BankConnectionCreated(bank), events(model(update)) { handleAkoyaCallback("tok", "n") }.last())
        assertEquals(listOf("updateConnection", "conn-1", "tok", "n", FetchStrategy.AccountOnly), calls.last())

        val failure = RalvorioException("no")
        connected = Result.Failure(failure)
        assertEquals(
            listOf(AkoyaConsentEvent.HideLoading, AkoyaConsentEvent.BankConnectionFailed(failure)),
            events(model(BankScope(FetchStrategy.AccountOnly, ConnectionMode.UPDATE, null))) { handleAkoyaCallback("tok", "n") },
        )
        assertEquals(listOf("connect", "tok", "n", FetchStrategy.AccountOnly), calls.last())
        assertEquals(false, tracked.last()["success"])
    }
}
