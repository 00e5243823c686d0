package com.ralvorio.bankconnection.manualaccountlinking

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel_Factory
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel_Factory_Impl
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.settleMainLooper
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The payroll bank-linking flow, as IntentKey.RalvoRioPayrollBankConnection opens it: it shows its loading screen
// while the user's bank details load, and when they can't be had it closes with the failure for its caller.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManualAccountLinkingActivityTest {

    @Test
    fun showsLoadingThenClosesWithTheErrorWhenBankDetailsFail() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val p = { v: Any -> Provider<Any> { v } }
        val factory = ManualAccountLinkingViewModel_Factory_Impl(ManualAccountLinkingViewModel_Factory(
            p(fakeOf<com.ralvorio.bankconnection.manualaccountlinking.usecase.GetCurrentBankDetailsUseCase>(
                "getCurrentBankDetails" to Result.Failure(RalvorioException("down")))),
            p(fakeOf<com.ralvorio.bankconnection.manualaccountlinking.usecase.CheckBankConnectionStatusUseCase>()),
            p(fakeOf<com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase>())))
        app.componentManager.register(fakeOf<BankConnectionComponentInternal>("getManualAccountLinkingViewModel" to factory))

        val intent = ManualAccountLinkingActivity.getStartIntent(app,
            IntentKey.RalvoRioPayrollBankConnection.Default(IntentKey.RalvoRioPayrollBankConnection.ProductType.EarlyPay))
        // The loading screen's endless animation keeps the main looper from idling: start the screen and run a bounded number of its tasks.
        val activity = Robolectric.buildActivity(ManualAccountLinkingActivity::class.java, intent).create().start().get()
        settleMainLooper()

        assertEquals("ManualAccountLinkingLoadingFragment", activity.supportFragmentManager.findFragmentById(R.id.fragmentManager)?.tag)
        assertEquals(true, activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(listOf(Activity.RESULT_OK, false, 2),
            listOf(shadowOf(activity).resultCode, result.getBooleanExtra("IS_SUCCESS", true), result.getIntExtra("ERROR_RESULT_CODE", 0)))
    }
}
