package com.ralvorio.savings.addtip.confirm

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.CreateDepositRequest
import com.ralvorio.network.savings.model.CreateDepositResponse
import com.ralvorio.network.savings.model.GetExpectedAvailabilityForFundsTransferResponse
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.network.savings.model.SavingsTransaction
import com.ralvorio.network.savings.model.SavingsUserBalances
import com.ralvorio.network.savings.model.SavingsUserLimits
import com.ralvorio.network.savings.model.TipJarType
import com.ralvorio.network.savings.model.TransactionState
import com.ralvorio.network.savings.model.TransactionType
import com.ralvorio.savings.R
import com.ralvorio.savings.addtip.AddTipViewModel
import com.ralvorio.savings.databinding.FragmentAddTipConfirmBinding
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset

// Confirming a tip, as the tip screen opens it with the amount and the jar: the page shows when the money arrives, and
// confirming deposits the tip into the jar and tells the user it is on its way; the title's tap shows the tip's details.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AddTipConfirmActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val sent = mutableListOf<Any?>()

    private fun openConfirm(): AddTipConfirmFragment {
        val arrival = LocalDate.of(2026, 1, 15).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val jarAfter = SavingsTipJarDetails(1, TipJarType.StandardTipJar, "Trip", 10000, 3750, com.ralvorio.network.savings.model.SavingsTipJarSettings())
        val done = SavingsTransaction(1, 1, 1, 1, TransactionType.values()[0], TransactionState.values()[0], "", 1250)
        val api = fake<SavingsApi> { n, a ->
            when (n) {
                "deposit" -> { sent += a!![0]; ApiResponse.Success(CreateDepositResponse(done, SavingsTipJarDeposit(), jarAfter, SavingsUserBalances(0, 0, 3750, 3750, 0, 0, 1250, SavingsUserLimits()))) }
                "getExpectedAvailabilityForFundsTransfer" -> ApiResponse.Success(GetExpectedAvailabilityForFundsTransferResponse(arrival))
                else -> null
            }
        }
        val prefs = app.sharedPrefsRepository()
        val user = SavingsUserModel(prefs, unusedSerializer, SavingsConfigVarsImpl())
        val repo = SavingsApiRepository(api, fake(), user, fake(), SavingsSharedPrefs(prefs), fake())
        val tipJars = TipJarsRepository(api, unusedSerializer, fake())
        app.componentManager.register(fake<SavingsComponent> { n, a ->
            when (n) {
                "getAddTipConfirmViewModelFactory" -> object : AddTipConfirmViewModel.Factory {
                    override fun create(amount: Cents, tipJar: TipJar, savedStateHandle: SavedStateHandle) = AddTipConfirmViewModel(amount, tipJar, savedStateHandle, user, repo)
                }
                "getAddTipViewModelFactory" -> AddTipViewModel.Factory { tipJar, amount, fromQuickTip -> AddTipViewModel(tipJar, amount, fromQuickTip, user, tipJars, fake { _, _ -> Unit }) }
                "inject" -> { (a!![0] as AddTipConfirmFragment).trackingManager = fake { _, _ -> Unit }; Unit }
                else -> null
            }
        })
        val trip = TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(2500), SavingsTipJarSettings(Cents(100), Cents(500), Cents(1000)))
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()

        val activity = Robolectric.buildActivity(AddTipConfirmActivity::class.java, AddTipConfirmActivity.newIntent(host, Cents(1250), trip, true))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        settleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<AddTipConfirmFragment>().single()
    }

    @Test
    fun showsTheArrivalDateAndConfirmDepositsTheTip() {
        val fragment = openConfirm()
        val binding = FragmentAddTipConfirmBinding.bind(fragment.requireView())
        assertEquals("Jan 15, 2026", binding.detailText.text.toString())

        binding.confirmButton.performClick()
        settleMainLooper()

        assertEquals(listOf(CreateDepositRequest(1, 1250, false)), sent)
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals(app.getString(R.string.savings_add_tip_confirm_fragment_dialog_title), dialog.requireView().findViewById<TextView>(R.id.title_tv).text.toString())
    }

    // The title's tap shows the tip's details in a bottom sheet.
    @Test
    fun tappingTheTitleShowsTheTipDetails() {
        val fragment = openConfirm()
        FragmentAddTipConfirmBinding.bind(fragment.requireView()).titleText.performClick()
        settleMainLooper()

        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<RalvorioBottomSheet>().single()
        assertEquals(app.getString(R.string.savings_add_tip_confirm_details_sheet_title), sheet.requireView().findViewById<TextView>(com.ralvorio.core.design.R.id.titleText).text.toString())
    }
}
