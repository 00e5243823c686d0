package com.landemex.savings

import android.os.Looper
import android.widget.Button
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.addtip.AddTipActivity
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.jars.TipJarViewModel
import com.landemex.savings.jars.TipJarsFragment
import com.landemex.savings.jars.single.SingleTipJarViewModel
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.models.TipJar
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.DepositRiskBankInfo
import com.welmetor.swagger_v2.model.DepositRiskResponse
import com.welmetor.swagger_v2.model.GetAllTipJarsMobileResponse
import com.welmetor.swagger_v2.model.SavingsUserBalanceTotals
import com.welmetor.swagger_v2.model.StandardTipJarSettings
import com.welmetor.swagger_v2.model.TipJarMobile
import com.welmetor.swagger_v2.model.TipJarType
import com.welmetor.swagger_v2.model.UserLimits
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Savings as CashoutSuccessActivity opens it (SavingsActivity with the account's tip jars as "userdata"): the main
// fragment opens on its tip-jar tab, whose quick tips are the jar's own amounts, and a chosen quick tip that passes the
// deposit risk check starts adding that tip to the jar; back leaves with the session's tip count.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsMainFragmentTest {

    @Test
    fun userDataJarsShowOnTheTipJarTabAndAQuickTipStartsAddingIt() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        // The app sets the swagger clients' serializer at start; the savings data module hands it on.
        com.welmetor.swagger_v2.ApiModule.serializer = com.ralvorio.network.NetworkModule.jsonSerializer
        val serializer = com.landemex.savings.di.DataModule.provideJsonSerializer()
        val userModel = SavingsUserModel(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)), serializer)
        val risk = DepositRiskResponse(false, false, false, DepositRiskBankInfo(0L, 9_000, "1234", "Bank"))
        val api = fakeOf<com.welmetor.swagger_v2.api.SavingsApi>("getDepositRisk" to ApiResponse.Success(risk))
        val repository = SavingsApiRepository(api, fakeOf(), userModel, serializer)
        app.componentManager.register(fakeOf<SavingsComponent>(
            "getSavingsViewModelFactory" to object : SavingsViewModel.Factory {
                override fun create(privateAccount: Boolean?, userData: String?, savedStateHandle: SavedStateHandle) =
                    SavingsViewModel(privateAccount, userData, savedStateHandle, userModel, serializer)
            },
            "getTipJarViewModelFactory" to object : TipJarViewModel.Factory {
                override fun create(onboardingEvent: OnboardingEvent, savedStateHandle: SavedStateHandle) =
                    TipJarViewModel(onboardingEvent, savedStateHandle, userModel, repository)
            },
            "getSingleTipJarViewModelFactory" to object : SingleTipJarViewModel.Factory {
                override fun create(tipJar: TipJar) = SingleTipJarViewModel(tipJar, userModel)
            }))
        val jar = TipJarMobile(7, TipJarType.StandardTipJar, "Trip", 10_000, 2_500, StandardTipJarSettings(quickTipAmountCents1 = 100, quickTipAmountCents2 = 500, quickTipAmountCents3 = 1_000))
        val userData = serializer.serialize(GetAllTipJarsMobileResponse(listOf(jar), SavingsUserBalanceTotals(0, 0, 2_500, 2_500, 0, 0, 0, UserLimits())))!!

        val activity = Robolectric.buildActivity(SavingsActivity::class.java, SavingsActivity.getStartIntent(app, false, userData))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tipJars = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<TipJarsFragment>().single()
        val view = tipJars.requireView()
        fun button(id: Int) = view.findViewById<Button>(id)
        assertEquals(listOf("$1", "$5", "$10"), listOf(R.id.button_quicktip_1, R.id.button_quicktip_2, R.id.button_quicktip_3).map { button(it).text.toString() })

        button(R.id.button_quicktip_2).performClick()
        // The risk check answers at once, so the tip starts within the click (idling would spin the loader's animation).
        button(R.id.button_add_tip).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddTipActivity::class.java.name, started.component?.className)
        assertEquals(500 to true, started.getIntExtra("amount", 0) to started.getBooleanExtra("from_quick_tip", false))

        // Leaving savings hands the host the number of tips added this session (AddTipViewModel counts each one).
        userModel.tipsThisSession = 2
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(true to 2, activity.isFinishing to shadowOf(activity).resultIntent.getIntExtra(SavingsMainFragment.REQUEST_DATA_SAVINGS_TIPS, 0))
    }
}
