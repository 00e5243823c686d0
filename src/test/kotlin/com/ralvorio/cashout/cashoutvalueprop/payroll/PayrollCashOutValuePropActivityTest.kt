package com.ralvorio.cashout.cashoutvalueprop.payroll

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.cashoutvalueprop.usecase.GetValuePropBulletOverrideUseCase
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfigImpl
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.datacashout.data.CashoutPayrollState
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult.CashoutPayrollValuePropResult
import com.ralvorio.routing.IntentResult.CashoutPayrollValuePropResult.Event
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The payroll cash-out value prop, as IntentKey.PayrollCashOutValueProp opens it for a result: the config's texts
// show, and its button answers the caller "start onboarding" for the entry point it was opened from.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PayrollCashOutValuePropActivityTest {

    @Test
    fun getStartedAnswersStartOnboardingForTheEntryPoint() = getStartedAnswers(CashoutPayrollState.ELIGIBLE, Event.StartCashoutOnboarding)

    // A user already enrolled in payroll cash out goes on to cash out rather than to onboarding.
    @Test
    fun anEnrolledUsersGetStartedAnswersOpenTheCashOutFlow() = getStartedAnswers(CashoutPayrollState.ENROLLED, Event.OpenCashoutFlow)

    private fun getStartedAnswers(state: CashoutPayrollState, event: Event) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val vm = PayrollCashOutValuePropViewModel(fake(), CashOutPayrollConfigImpl(), PayrollCashOutValuePropAnalytics(fake { _, _ -> Unit }),
            fakeOf<GetCashoutPayrollStateUseCase>("invoke" to state), CashOutSharedPrefs(SharedPrefsRepositories.getInstance()),
            fakeOf<ShouldOpenBankConnectionForCashOutUseCase>("invoke" to false), fake<GetValuePropBulletOverrideUseCase>())
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getPayrollCashOutValuePropViewModel" to vm))

        val entry = IntentKey.PayrollCashOutValueProp.EntryPoint.values().first()
        runComposeScreenTest<PayrollCashOutValuePropActivity>(PayrollCashOutValuePropActivity.getStartIntent(app, IntentKey.PayrollCashOutValueProp(entry))) {
            onNodeWithText("Transfer your earnings").assertExists()
            onNodeWithText("Get started").performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            val result = shadowOf(activity!!).resultIntent.getParcelableExtra("RESULT_KEY", CashoutPayrollValuePropResult::class.java)!!
            assertEquals(Activity.RESULT_OK, shadowOf(activity!!).resultCode)
            assertEquals(entry.analyticsName to event, result.entryPoint to result.event)
        }
    }
}
