package com.landemex.savings.cashout

import android.widget.CheckBox
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.cashout.success.CashoutSuccessActivity
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.SavingsUserBalanceTotals
import com.welmetor.swagger_v2.model.ScheduleCashoutTipRequest
import com.welmetor.swagger_v2.model.ScheduleCashoutTipResponse
import com.welmetor.swagger_v2.model.StandardTipJarSettings
import com.welmetor.swagger_v2.model.TipJarMobile
import com.welmetor.swagger_v2.model.TipJarType
import com.welmetor.swagger_v2.model.UserLimits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Sending part of a cash-out to a new savings account, as the cash-out flow opens it with the amount: once the terms
// are accepted, confirming schedules that deposit and opens the success page with the amount.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashoutDetailsActivityTest {

    @Test
    fun acceptedTermsThenConfirmSchedulesTheCashoutDeposit() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val sent = mutableListOf<Any?>()
        val jar = TipJarMobile(1, TipJarType.StandardTipJar, "My Tip Jar", 10000, 4000, StandardTipJarSettings(quickTipAmountCents1 = 100, quickTipAmountCents2 = 500, quickTipAmountCents3 = 1000))
        val api = fake<SavingsApi> { n, a ->
            if (n != "scheduleCashoutDeposit") null else { sent += a!![0]; ApiResponse.Success(ScheduleCashoutTipResponse(jar, SavingsUserBalanceTotals(4000, 0, 0, 0, 0, 4000, 4000, UserLimits()))) }
        }
        val repo = SavingsApiRepository(api, fake(), SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer), unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getCashoutDetailsViewModelFactory" to object : CashoutDetailsViewModel.Factory {
            override fun create(amount: Cents, savedStateHandle: SavedStateHandle) = CashoutDetailsViewModel(amount, savedStateHandle, repo)
        }))

        val activity = Robolectric.buildActivity(CashoutDetailsActivity::class.java, CashoutDetailsActivity.getStartIntent(app, Cents(4000)))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val top = activity.findViewById<android.view.View>(R.id.view_legal_top)
        top.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        top.findViewById<android.view.View>(R.id.button_confirm).performClick()
        settleMainLooper()

        assertEquals(listOf(ScheduleCashoutTipRequest(4000)), sent)
        val success = shadowOf(activity).nextStartedActivity
        assertEquals(CashoutSuccessActivity::class.java.name, success.component?.className)
        assertTrue(activity.isFinishing)
    }
}
