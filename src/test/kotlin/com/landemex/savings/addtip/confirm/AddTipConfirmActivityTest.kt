package com.landemex.savings.addtip.confirm

import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.addtip.AddTipViewModel
import com.landemex.savings.addtip.success.AddTipSuccessActivity
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.DepositToStandardTipJarRequest
import com.welmetor.swagger_v2.model.DepositToStandardTipJarResponse
import com.welmetor.swagger_v2.model.SavingsTransaction
import com.welmetor.swagger_v2.model.SavingsTransactionState
import com.welmetor.swagger_v2.model.SavingsTransactionType
import com.welmetor.swagger_v2.model.SavingsUserBalanceTotals
import com.welmetor.swagger_v2.model.TipJarDeposit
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

// Confirming a first tip, as the tip screen opens it: the page names the amount and the jar, and submitting deposits
// the tip into the jar and goes on to the success page.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AddTipConfirmActivityTest {

    @Test
    fun namesTheTipAndSubmitDepositsItIntoTheJar() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val sent = mutableListOf<Any?>()
        val api = fake<SavingsApi> { n, a ->
            if (n != "deposit") null else {
                sent += a!![0]
                ApiResponse.Success(DepositToStandardTipJarResponse(
                    SavingsTransaction(1, 1, 1, SavingsTransactionType.values()[0], SavingsTransactionState.values()[0], "", 1250), TipJarDeposit(),
                    TipJarMobile(1, TipJarType.StandardTipJar, "Trip", 10000, 3750, com.welmetor.swagger_v2.model.StandardTipJarSettings(quickTipAmountCents1 = 100, quickTipAmountCents2 = 500, quickTipAmountCents3 = 1000)),
                    SavingsUserBalanceTotals(0, 0, 3750, 3750, 0, 0, 1250, UserLimits())))
            }
        }
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer)
        val repo = SavingsApiRepository(api, fake(), user, unusedSerializer)
        app.componentManager.register(fake<SavingsComponent> { n, _ ->
            when (n) {
                "getAddTipViewModelFactory" -> object : AddTipViewModel.Factory {
                    override fun create(tipJar: TipJar, amount: Cents, fromQuickTip: Boolean, savedStateHandle: SavedStateHandle) =
                        AddTipViewModel(tipJar, amount, fromQuickTip, savedStateHandle, user, repo, app)
                }
                "getAddTipConfirmViewModelFactory" -> object : AddTipConfirmViewModel.Factory {
                    override fun create(amount: Cents, tipJar: TipJar, savedStateHandle: SavedStateHandle) = AddTipConfirmViewModel(amount, tipJar, savedStateHandle, user)
                }
                else -> null
            }
        })
        val trip = TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(2500), StandardTipJarSettings(Cents(100), Cents(500), Cents(1000)))

        val activity = Robolectric.buildActivity(AddTipConfirmActivity::class.java, AddTipConfirmActivity.getStartIntent(app, Cents(1250), trip, "for the trip", false))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        settleMainLooper()
        assertEquals(app.getString(R.string.add_tip_confirm_message, "$12.50") to "Trip",
            activity.findViewById<TextView>(R.id.text_title).text.toString() to activity.findViewById<TextView>(R.id.text_tip_jar_name).text.toString())

        activity.findViewById<android.view.View>(R.id.button_submit).performClick()
        settleMainLooper()

        assertEquals(listOf(DepositToStandardTipJarRequest(1, 1250, false, "for the trip")), sent)
        assertEquals(AddTipSuccessActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
