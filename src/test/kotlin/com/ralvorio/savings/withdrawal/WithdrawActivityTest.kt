package com.ralvorio.savings.withdrawal

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.UserBalance
import com.ralvorio.savings.models.WithdrawDetailsResponse
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase_Factory
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase_Factory_Impl
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

// The withdraw screen as the jars list starts it (WithdrawActivity.intent), over the savings component's own view model
// and currency input factories; the savings server is never reached. Its withdraw-all button and jar icon go through
// WithdrawClickListener.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WithdrawActivityTest {

    private fun jar(id: Long, cents: Int) =
        TipJar(id, TipJar.TipJarType.StandardTipJar, "Jar $id", Cents(0), Cents(cents), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0)))

    private fun start(jars: List<TipJar>, available: Int): WithdrawActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val userModel = SavingsUserModel(fakeOf(), unusedSerializer, fakeOf("getSavingsDailyDepositLimitCents" to 0)).apply {
            tipJars = ArrayList(jars)
            userBalance = UserBalance(availableTotal = Cents(available))
        }
        val repository = SavingsApiRepository(fakeOf(), fakeOf(), userModel, fakeOf(), SavingsSharedPrefs(fakeOf()), fakeOf())
        app.componentManager.register(fakeOf<SavingsComponent>(
            "getWithdrawViewModelFactory" to WithdrawViewModel_Factory_Impl(WithdrawViewModel_Factory({ userModel }, { repository })),
            "getCurrencyInputUseCaseFactory" to
                CurrencyInputUseCase_Factory_Impl(CurrencyInputUseCase_Factory(Provider { PlatformModule_ProvideLoggerManagerFactory.create().get() })),
        ))
        val details = WithdrawDetailsResponse.WithinAnHour("1234", "Checking", ZonedDateTime.now())
        return Robolectric.buildActivity(WithdrawActivity::class.java, WithdrawActivity.intent(app, details)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    // One jar turns the full withdrawal into one from that jar: withdraw-all types the smaller of its balance and the
    // available total, and the screen stays.
    @Test
    fun withdrawAllFillsTheWithdrawableAmount() {
        val activity = start(listOf(jar(1, 5000)), available = 3000)
        val amount = activity.findViewById<RalvorioTextInputLayout>(R.id.withdraw_amount_input).editText!!
        assertEquals("", amount.text.toString())
        activity.findViewById<View>(R.id.withdraw_secondary_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("30.00", amount.text.toString())
        assertFalse(activity.isFinishing)
    }

    // With two jars the jar icon opens the selection sheet: both jars, then the all-jars entry with their sum, which
    // asks for the full withdrawal; a single jar chosen after it clears the amount.
    @Test
    fun jarIconOpensTheJarSelectionSheet() {
        val jars = listOf(jar(1, 5000), jar(2, 1250))
        val activity = start(jars, available = 6000)
        activity.findViewById<View>(R.id.withdraw_second_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<JarSelectionBottomSheetDialogFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val offered = sheet.requireArguments().get("tipjars") as List<TipJar>
        assertEquals(jars, offered.take(2))
        assertEquals(-200L to Cents(6250), offered[2].tipJarId to offered[2].balanceAmount)

        // Choosing the all-jars entry turns the screen into a full withdrawal of the available total, not one from jar -200.
        activity.viewModel.onJarSelected(offered[2])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("60.00", activity.findViewById<RalvorioTextInputLayout>(R.id.withdraw_amount_input).editText!!.text.toString())
        assertEquals(true, activity.viewModel.stateLiveData.value?.isFullWithdrawal)

        // Then choosing one jar leaves the full withdrawal: the amount starts again from zero for that jar.
        activity.viewModel.onJarSelected(offered[1])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0.00", activity.findViewById<RalvorioTextInputLayout>(R.id.withdraw_amount_input).editText!!.text.toString())
        assertEquals(false, activity.viewModel.stateLiveData.value?.isFullWithdrawal)
    }

    // The layout's toolbar is the screen's action bar: it shows the close icon, and pressing it closes the screen.
    @Test
    fun toolbarCloseFinishesTheScreen() {
        val activity = start(listOf(jar(1, 5000)), available = 3000)
        val toolbar = activity.findViewById<Toolbar>(R.id.ralvorio_toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
