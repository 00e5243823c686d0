package com.ralvorio.lightningspeed.fragments

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.bankconnection.models.BankConnection
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.lightningspeed.LightningSpeedActivity
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.lightningspeed.tracking.UnifiedDebitCardUpsellTracker
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.IntentResult
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.tools.rum.datadog.ContextRumTraceManagerImpl
import com.ralvorio.tracking.models.LightningSpeedSource
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The debit card upsell LightningSpeedActivity opens for the paycheck router: it names the primary bank the card's
// pay goes to, and closing it hands the caller the Skipped step result.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UnifiedDebitCardUpsellFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val saved = mutableListOf<DebitCardDataModel>()

    private fun start(): Intent {
        val bank = BankConnection("1", "b", "Chase", true, emptyList())
        val repo = fake<LightningSpeedRepository> { name, args ->
            if (name == "saveDebitCardData") Try.Failure(RalvorioException("declined")).also { saved += args!![0] as DebitCardDataModel } else null
        }
        val factory = object : UnifiedDebitCardViewModel.Factory {
            override fun create(source: LightningSpeedSource?, savedStateHandle: SavedStateHandle) = UnifiedDebitCardViewModel(
                fakeOf<BankConnectionRepository>("getPrimaryConnection" to Try.Success(listOf(bank))), repo, AHEncryptAES(), fake(),
                fake(), CashOutSharedPrefs(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app))),
                UnifiedDebitCardUpsellTracker(fake()), fake(),
                fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Loadable.Loading())),
                fakeOf<ShouldUseStepUpEndpointUseCase>("execute" to false),
                object : ContextRumTraceManager.Factory {
                    override fun create(source: String) = ContextRumTraceManagerImpl(fake(), source)
                }, savedStateHandle, source)
        }
        app.componentManager.register(fakeOf<LightningSpeedComponent>("getUnifiedDebitCardViewModel" to factory))
        return LightningSpeedActivity.createIntent(app, LightningSpeedSource.PaycheckRouter, false)
    }

    @Test
    fun namesThePrimaryBankAndCloseSkipsTheStep() = runComposeScreenTest<LightningSpeedActivity>(start()) {
        onNodeWithText("Chase", substring = true).assertExists()
        assertTrue(activity!!.supportFragmentManager.fragments.any { it is UnifiedDebitCardUpsellFragment })
        onNodeWithTag("closeCtaButton").performClick()
        waitForIdle()
        @Suppress("DEPRECATION")
        assertEquals(IntentResult.StepResult.Skipped to Activity.RESULT_CANCELED,
            shadowOf(activity!!).resultIntent.getSerializableExtra("KEY_STEP_RESULT_OUTPUT") to shadowOf(activity!!).resultCode)
    }

    @Test
    fun aCardTypedWithSpacesIsSentForEnrollment() = runComposeScreenTest<LightningSpeedActivity>(start()) {
        onNode(hasSetTextAction()).performTextReplacement("4242 4242 4242 4242 1230 123")
        onNodeWithTag("enrollCtaButton").performClick()
        waitForIdle()
        assertEquals(listOf("4242"), saved.map { it.lastFour })
    }
}
