package com.landemex.savings.withdrawal

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.UserBalance
import com.landemex.savings.models.WithdrawDetailsResponse
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.savings.views.currency.CurrencyInputTextView
import com.landemex.savings.withdrawal.success.WithdrawSuccessActivity
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.SavingsTransaction
import com.welmetor.swagger_v2.model.SavingsTransactionFundsTransfer
import com.welmetor.swagger_v2.model.SavingsTransactionState
import com.welmetor.swagger_v2.model.SavingsTransactionType
import com.welmetor.swagger_v2.model.SavingsUserBalanceTotals
import com.welmetor.swagger_v2.model.StandardTipJarSettings
import com.welmetor.swagger_v2.model.TipJarMobile
import com.welmetor.swagger_v2.model.TipJarType
import com.welmetor.swagger_v2.model.UserLimits
import com.welmetor.swagger_v2.model.WithdrawalFromStandardTipJarRequest
import com.welmetor.swagger_v2.model.WithdrawalFromStandardTipJarResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.ZonedDateTime

// A withdrawal from a jar, as the tip jars tab starts it (WithdrawActivity.getStartIntent with the jar and the timing the
// savings server gave): the amount typed is asked to be confirmed, the confirmed amount is withdrawn from that jar, and
// the success page follows with that amount.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WithdrawActivityTest {

    @Test
    fun aConfirmedWithdrawalFromAJarOpensItsSuccessPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        // The app sets the swagger clients' serializer at start; the savings data module hands it on.
        com.welmetor.swagger_v2.ApiModule.serializer = com.ralvorio.network.NetworkModule.jsonSerializer
        val serializer = com.landemex.savings.di.DataModule.provideJsonSerializer()
        val userModel = SavingsUserModel(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)), serializer)
        val jar = TipJar(7, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10_000), Cents(5_000), com.landemex.savings.models.StandardTipJarSettings(Cents(0), Cents(0), Cents(0)))
        userModel.addTipJar(jar)
        userModel.userBalances = UserBalance(availableTotal = Cents(5_000))
        val asked = mutableListOf<WithdrawalFromStandardTipJarRequest>()
        val done = WithdrawalFromStandardTipJarResponse(
            SavingsTransaction(1, 1, 7, SavingsTransactionType.values().first(), SavingsTransactionState.Pending, "", 2_000),
            SavingsTransactionFundsTransfer(), TipJarMobile(7, TipJarType.StandardTipJar, "Trip", 10_000, 3_000, StandardTipJarSettings()),
            SavingsUserBalanceTotals(0, 2_000, 3_000, 3_000, 0, 0, 0, UserLimits()))
        val api = com.ralvorio.testsupport.fake<com.welmetor.swagger_v2.api.SavingsApi> { name, args ->
            if (name == "withdrawal") ApiResponse.Success(done).also { asked += args!![0] as WithdrawalFromStandardTipJarRequest } else null
        }
        val repository = SavingsApiRepository(api, fakeOf(), userModel, serializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getWithdrawViewModelFactory" to object : WithdrawViewModel.Factory {
            override fun create(isFullWithdrawal: Boolean, tipJar: TipJar?, withdrawDetailsResponse: WithdrawDetailsResponse, savedStateHandle: SavedStateHandle) =
                WithdrawViewModel(isFullWithdrawal, tipJar, withdrawDetailsResponse, savedStateHandle, userModel, repository)
        }))

        val timing = WithdrawDetailsResponse.WithinAnHour("1234", "Checking", ZonedDateTime.now())
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java, WithdrawActivity.getStartIntent(app, jar, timing))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        idle()
        activity.findViewById<CurrencyInputTextView>(R.id.text_withdraw_amount).setCents(Cents(2_000))
        activity.findViewById<Button>(R.id.button_submit).performClick()
        idle()
        val confirm = activity.supportFragmentManager.fragments.single { it is com.ralvorio.core.design.widgets.RalvorioModalDialog }
        assertEquals(listOf<WithdrawalFromStandardTipJarRequest>(), asked)
        // No looper idling from here: the loading overlay's endless animation would never let it end; the fakes answer at once.
        confirm.requireView().findViewById<android.view.View>(com.ralvorio.core.design.R.id.primary_button).performClick()

        assertEquals(listOf(WithdrawalFromStandardTipJarRequest(7, 2_000)), asked)
        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WithdrawSuccessActivity::class.java.name to 2_000, started.component?.className to started.getIntExtra("amount", 0))
    }

    // A state with a single jar takes the tap away from the jar row; a later one with several jars gives it back, and the
    // tap opens the jar choice.
    @Test
    fun theJarRowOpensTheJarChoiceOnceThereAreSeveralJarsAgain() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        com.welmetor.swagger_v2.ApiModule.serializer = com.ralvorio.network.NetworkModule.jsonSerializer
        val serializer = com.landemex.savings.di.DataModule.provideJsonSerializer()
        val userModel = SavingsUserModel(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)), serializer)
        val jar = TipJar(7, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10_000), Cents(5_000), com.landemex.savings.models.StandardTipJarSettings(Cents(0), Cents(0), Cents(0)))
        userModel.addTipJar(jar)
        userModel.userBalances = UserBalance(availableTotal = Cents(5_000))
        lateinit var handle: SavedStateHandle
        app.componentManager.register(fakeOf<SavingsComponent>("getWithdrawViewModelFactory" to object : WithdrawViewModel.Factory {
            override fun create(isFullWithdrawal: Boolean, tipJar: TipJar?, withdrawDetailsResponse: WithdrawDetailsResponse, savedStateHandle: SavedStateHandle) =
                WithdrawViewModel(isFullWithdrawal, tipJar, withdrawDetailsResponse, savedStateHandle.also { handle = it }, userModel, SavingsApiRepository(fakeOf(), fakeOf(), userModel, serializer))
        }))
        val timing = WithdrawDetailsResponse.WithinAnHour("1234", "Checking", ZonedDateTime.now())
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java, WithdrawActivity.getStartIntent(app, jar, timing))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // A second jar comes, and with it a state with several jars (the view model keeps its state under "state").
        userModel.addTipJar(jar.copy(tipJarId = 8, name = "Rent"))
        handle["state"] = handle.get<WithdrawViewState>("state")!!.copy(hasMultipleTipJars = true)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.layout_select_jar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is JarSelectionBottomSheetDialogFragment })
    }

    // The success page as the withdrawal starts it: it tells the amount and the account it goes to; its button closes it.
    @Test
    fun theSuccessPageTellsTheAmountAndItsAccount() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val timing = WithdrawDetailsResponse.WithinAnHour("1234", "Checking", ZonedDateTime.now())
        val success = Robolectric.buildActivity(WithdrawSuccessActivity::class.java, WithdrawSuccessActivity.getStartIntent(app, Cents(2_000), timing))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        assertTrue(success.findViewById<TextView>(R.id.text_message).text.contains("$20 Checking 1234"))
        success.findViewById<Button>(R.id.button_confirm).performClick()
        assertTrue(success.isFinishing)
    }
}
