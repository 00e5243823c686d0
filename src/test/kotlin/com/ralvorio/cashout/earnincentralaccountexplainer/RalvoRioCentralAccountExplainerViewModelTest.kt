package com.ralvorio.cashout.earnincentralaccountexplainer

import android.os.Looper
import com.google.gson.Gson
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.datacashout.NewCashOutLinkUserType
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase
import com.ralvorio.network.cashout.api.CashoutApiImpl
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.flow.flowOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Type

// Opening the cash-out link's central account from its explainer, over the cash-out API as the app builds it with the
// server's reply given by an interceptor: an opened account continues the flow, a refused one shows the failure page.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioCentralAccountExplainerViewModelTest {

    private val bodies = mutableListOf<String>()
    private val deleted = mutableListOf<String>()
    private val config = CashOutLinkConfigVarsImpl()

    private fun viewModel(code: Int, reply: String): RalvoRioCentralAccountExplainerViewModel {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            bodies += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body(reply.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val gson = Gson()
        val serializer = object : JsonSerializer() {
            override fun serialize(data: Any?): String? = gson.toJson(data)
            override fun <T> deserialize(json: Any?, type: Type?): T = gson.fromJson(json as String?, type)
        }
        val repository = RalvoRioCentralAccountRepository(CashoutApiImpl("https://cashout.test", client, serializer), fakeOf<UserModelPrefs>("getUserId" to "u1"))
        val prefs = fake<SharedPrefsRepository> { name, args -> if (name == "delete") deleted += args!![0] as String; if (name == "contains") false else null }
        return RalvoRioCentralAccountExplainerViewModel(
            config, false, EnrollmentProduct.CashoutLink, ScreenContext.values().first(), fake(), fake(), fake(), fake(), repository,
            RalvoRioCentralAccountExplainerAnalyticsTracker(fake()),
            fakeOf<DetermineNewCashOutLinkUserTypeUseCase>("invoke" to NewCashOutLinkUserType.NEW_USERS),
            fakeOf<BalanceShieldV4StatusRepository>("observeAutoTransfer" to flowOf(null)),
            CashOutSharedPrefs(prefs),
        )
    }

    // The request leaves on the IO dispatcher; the main looper runs until the answer is back on it.
    private fun RalvoRioCentralAccountExplainerViewModel.continueUntil(done: RalvoRioCentralAccountExplainerViewModel.() -> Boolean) {
        onContinueClicked()
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    @Test
    fun openedAccountContinuesTheFlow() {
        val vm = viewModel(200, """{"urn":"urn:va:1","blueprintDefinitionId":"urn:ern:money:def-va/col","ledgerAccountReferences":[]}""")
        vm.continueUntil { events.value != null }
        assertEquals(RalvoRioCentralAccountExplainerEvent.ContinueFlow, vm.events.value?.content)
        val sent = Gson().fromJson(bodies.single(), Map::class.java)
        assertEquals("urn:ern:money:def-va/col", sent["blueprintId"])
        assertTrue((sent["ernIdempotencyKey"] as String).startsWith("CASH_OUT_LINK-u1-"))
        // The BaSh checkbox was never offered, so no answer to it is kept.
        assertEquals(listOf("key_bash_migration_checkbox_checked"), deleted)
    }

    @Test
    fun refusedAccountShowsTheFailurePage() {
        val vm = viewModel(500, "{}")
        vm.continueUntil { uiState.value.phase is RalvoRioCentralAccountExplainerPhase.Failure }
        val error = config.ralvorioCentralAccountFollowUpScreensTexts2.error
        assertEquals(RalvoRioCentralAccountExplainerPhase.Failure(error.title, error.description, error.ctaCopy), vm.uiState.value.phase)
        assertNull(vm.events.value)
    }
}
