package com.ralvorio.savings

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.model.BankAccountInfo
import com.ralvorio.network.savings.model.DepositRiskResponse
import com.ralvorio.network.savings.model.GetTipJarsResponse
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.network.savings.model.SavingsTipJarSettings
import com.ralvorio.network.savings.model.SavingsUserBalances
import com.ralvorio.network.savings.model.SavingsUserLimits
import com.ralvorio.network.savings.model.TipJarType
import com.ralvorio.core.design.R as CoreR
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase
import com.ralvorio.lib.referrals.usecase.ReferralIncentiveSavingsUseCase
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.savings.addtip.confirm.AddTipConfirmActivity
import com.ralvorio.savings.addtip.custom.AddCustomTipDialog
import com.ralvorio.savings.addtip.custom.AddCustomTipViewModel
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.jars.TipJarEvent
import com.ralvorio.savings.jars.TipJarViewModel
import com.ralvorio.savings.jars.TipJarsFragment
import com.ralvorio.savings.jars.single.SingleTipJarFragment
import com.ralvorio.savings.jars.single.SingleTipJarViewModel
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.InvalidateCacheUseCase
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.depositBlockUseCase
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.lang.ref.WeakReference

// Savings as IntentKey.Savings opens it for a returning user: the home view model's checks pass and the fetched jars
// open the main fragment on its tip-jar tab, whose quick tips are the jar's own amounts; the add button, once the
// deposit risk check passes, starts confirming the chosen tip to that jar. The referral CTA shows the rewards XP image in
// the page's tooltip and the info image hides the early adopter info; the CTA also asks for the B2B referral link, and
// shows only while the referral entry point is visible. The onboarding tooltip shows its words and a quick tip hides it.
// A jar that fills up tells the user its goal is reached, and closing the custom tip sheet is tracked as its dismissal.
// The bank activity tab lists the savings transfers the savings API gives, with their amounts.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsMainFragmentTest {

    private fun sharesNoLink() = fakeOf<B2bPromoUseCase>("executeB2BReferralLink" to Try.Failure(RalvorioException("no promo")))

    private data class Opened(val activity: SavingsActivity, val main: SavingsMainFragment, val tipJarsPage: TipJarsFragment, val home: SavingsHomeViewModel)

    // Opens savings for a returning user with one jar, Trip ($25 of $100); the custom tip sheet's events go to [tracked],
    // the B2B referral link comes from [b2b] and the referral entry point shows for [products] as [referralEntryPoint] says.
    private fun openSavings(tracked: MutableList<Any?> = mutableListOf(), b2b: B2bPromoUseCase = sharesNoLink(),
                            products: Loadable<EnrolledProducts> = Loadable.Loading(), referralEntryPoint: Boolean = true,
                            transfers: List<com.ralvorio.network.savings.model.SavingsTransactionFundsTransfer> = emptyList()): Opened {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val serializer = NetworkModule.jsonSerializer
        val prefs = app.sharedPrefsRepository()
        val config = SavingsConfigVarsImpl()
        val userModel = SavingsUserModel(prefs, serializer, config)
        val jar = SavingsTipJarDetails(7, TipJarType.StandardTipJar, "Trip", 10_000, 2_500, SavingsTipJarSettings(
            quickTipAmountCents1 = 100, quickTipAmountCents2 = 500, quickTipAmountCents3 = 1_000))
        val jars = GetTipJarsResponse(listOf(jar), SavingsUserBalances(0, 0, 2_500, 2_500, 0, 0, 0, SavingsUserLimits()))
        val api = fakeOf<com.ralvorio.network.savings.api.SavingsApi>("getTipJars" to ApiResponse.Success(jars),
            "getSavingsUserSettings" to ApiResponse.Error<Any>(RalvorioException("offline")),
            "getSavingsFundsTransfers" to ApiResponse.Success(com.ralvorio.network.savings.model.GetFundsTransfersResponse(transfers)),
            "getDepositRisk" to ApiResponse.Success(DepositRiskResponse(false, false, false, false, BankAccountInfo(0L, 9_000, "1234", "Bank"))))
        val depositBlock = app.depositBlockUseCase()
        val tipJars = TipJarsRepository(api, serializer, fakeOf())
        val repository = SavingsApiRepository(api, fake(), userModel, fake(), SavingsSharedPrefs(prefs), fake())
        val home = SavingsHomeViewModel(tipJars, SavingsSharedPrefs(prefs), depositBlock, config, fakeOf())
        app.componentManager.register(fake<SavingsComponent> { name, args ->
            when (name) {
                "getHomeSavingsViewModel" -> home
                "inject" -> {
                    when (val target = args!![0]) {
                        is SavingsMainFragment -> target.trackingManager = fake()
                        is TipJarsFragment -> target.trackingManager = fake()
                        is com.ralvorio.savings.bankactivity.BankActivityFragment -> target.trackingManager = fake()
                    }
                    null
                }
                "getSavingsViewModelFactory" -> object : SavingsViewModel.Factory {
                    override fun create(savedStateHandle: SavedStateHandle, userData: String?) =
                        SavingsViewModel(userData, savedStateHandle, userModel, repository, serializer)
                }
                "getTipJarViewModelFactory" -> object : TipJarViewModel.Factory {
                    override fun create(onboardingEvent: OnboardingEvent, savedStateHandle: SavedStateHandle) =
                        TipJarViewModel(onboardingEvent, savedStateHandle, userModel, repository, b2b,
                            fakeOf<ReferralIncentiveSavingsUseCase>("isReferralEntryPointVisible" to referralEntryPoint), fake(), depositBlock,
                            fakeOf(), InvalidateCacheUseCase(userModel, tipJars), config,
                            fakeOf<com.ralvorio.data.product.repos.ProductRepository>("getLoadableProducts" to MutableStateFlow(products)))
                }
                "getSingleTipJarViewModelFactory" -> object : SingleTipJarViewModel.Factory {
                    override fun create(tipJar: TipJar) = SingleTipJarViewModel(tipJar, userModel, depositBlock)
                }
                "getAddCustomTipViewModelFactory" -> object : AddCustomTipViewModel.Factory {
                    override fun create(savedStateHandle: SavedStateHandle) =
                        AddCustomTipViewModel(userModel, savedStateHandle, fake { name, a -> if (name == "trackEvent") tracked += a!![1]; Unit })
                }
                "getBankActivityViewModel" -> com.ralvorio.savings.bankactivity.BankActivityViewModel(userModel, repository) {
                    com.ralvorio.savings.bankactivity.BankActivityRepository(it, repository) }
                "getBankActivityPaginatedAdapterFactory" -> object : com.ralvorio.savings.bankactivity.BankActivityPaginatedAdapter.Factory {
                    override fun create(cancelClickListener: (com.ralvorio.savings.models.FundTransfer) -> Unit) =
                        com.ralvorio.savings.bankactivity.BankActivityPaginatedAdapter(config, cancelClickListener)
                }
                "getCurrencyInputUseCaseFactory" -> object : CurrencyInputUseCase.Factory {
                    override fun create(textInputLayout: RalvorioTextInputLayout) = CurrencyInputUseCase(textInputLayout, fake { _, _ -> Unit })
                }
                else -> null
            }
        })

        val activity = Robolectric.buildActivity(SavingsActivity::class.java, SavingsActivity.getStartIntent(app, IntentKey.Savings()))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<SavingsMainFragment>().single()
        return Opened(activity, main, main.childFragmentManager.fragments.filterIsInstance<TipJarsFragment>().single(), home)
    }

    @Test
    fun returningUsersJarsShowOnTheTipJarTabAndAddStartsConfirmingTheTip() {
        val (activity, main, tipJarsPage, home) = openSavings()
        val page = tipJarsPage.binding
        assertEquals(listOf("$1", "$5", "$10"), listOf(page.firstButton, page.secondButton, page.thirdButton).map { it.text.toString() })
        // The legacy tip jars page's quick tips are its own, not under this page's.
        assertNull(page.root.findViewById(com.ralvorio.savings.R.id.button_quicktip_1))

        page.secondButton.performClick()
        // The risk check answers at once, so the tip starts within the click (idling would spin the loader's animation).
        page.ctaButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddTipConfirmActivity::class.java.name, started.component?.className)
        assertEquals(500, started.getIntExtra("amount", 0))

        // A reload hides the page behind the spinner.
        home.stateLiveData.value = com.ralvorio.savings.models.HomeSavingsState(isLoading = true)
        assertFalse(main.requireView().isShown)
    }

    @Test
    fun theReferralCtaShowsTheXpTooltipAndTheInfoImageHidesTheEarlyAdopterInfo() {
        val page = openSavings().tipJarsPage.binding
        page.root.findViewById<android.view.View>(R.id.ctaContainer).performClick()
        val tooltip = page.toolTipLayout.getChildAt(0) as com.nhaarman.supertooltips.ToolTipView
        assertSame(page.tipJarsRewardsTooltip.imageXp, tooltip.findViewById(R.id.image_xp))
        assertTrue(page.toolTipLayout.isShown)

        page.imageView.performClick()
        assertEquals(listOf(android.view.View.GONE, android.view.View.GONE),
            listOf(page.infoImage.visibility, page.earlyAdopterInfoBox.visibility))
    }

    @Test
    fun theReferralCtaAsksForTheB2bReferralLink() {
        val asked = mutableListOf<Any?>()
        val b2b = fake<B2bPromoUseCase> { name, args ->
            if (name != "executeB2BReferralLink") null
            else { asked += (args!![0] as WeakReference<*>).get(); Try.Failure(RalvorioException("no promo")) }
        }
        val (activity, _, tipJarsPage, _) = openSavings(b2b = b2b)
        tipJarsPage.binding.root.findViewById<android.view.View>(R.id.ctaContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(activity), asked)
        // Without a link the page says it couldn't make one.
        assertEquals(tipJarsPage.getString(2131955963), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theReferralCtaHidesWhileTheReferralEntryPointIsNotVisible() {
        val page = openSavings(products = com.ralvorio.core.Result.Success(EnrolledProducts(setOf(ProductType.CashOut))),
            referralEntryPoint = false).tipJarsPage.binding
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.INVISIBLE, page.root.findViewById<android.view.View>(R.id.ctaContainer).visibility)
    }

    @Test
    fun theOnboardingTooltipShowsItsWordsAndAQuickTipHidesIt() {
        val tipJarsPage = openSavings().tipJarsPage
        val page = tipJarsPage.binding
        tipJarsPage.viewModel.postEvent(TipJarEvent.ShowOnboardingTooltip)
        shadowOf(Looper.getMainLooper()).idle()
        val tooltip = page.toolTipLayout.getChildAt(0) as com.nhaarman.supertooltips.ToolTipView
        assertTrue(page.toolTipLayout.isShown)
        assertEquals(tipJarsPage.getString(2131956687), tooltip.findViewById<TextView>(android.R.id.text1).text.toString())

        page.firstButton.performClick()
        assertEquals(android.view.View.GONE, page.toolTipLayout.visibility)
        // The info image stays for the user to tap.
        assertEquals(android.view.View.VISIBLE, page.imageView.visibility)
    }

    @Test
    fun theJarFilledUpShowsItsGoalReached() {
        val jarPage = openSavings().tipJarsPage.childFragmentManager.fragments.filterIsInstance<SingleTipJarFragment>().single()
        // The jar view calls this when the celebration of a jar that has just filled up ends.
        jarPage.tipJarView!!.celebrationListener!!()
        shadowOf(Looper.getMainLooper()).idle()

        val modal = jarPage.childFragmentManager.fragments.filterIsInstance<RalvorioModalDialog>().single()
        assertEquals(jarPage.getString(R.string.auto_save_goal_reached_description, formatMoney(Cents(10_000)), "Trip"),
            modal.requireView().findViewById<TextView>(CoreR.id.body_tv).text.toString())
    }

    @Test
    fun theCustomTipSheetsCloseIsTracked() {
        val tracked = mutableListOf<Any?>()
        val tipJarsPage = openSavings(tracked).tipJarsPage
        tipJarsPage.binding.imageButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = tipJarsPage.childFragmentManager.findFragmentByTag("AddCustomTipDialog") as AddCustomTipDialog
        tracked.clear()

        sheet.requireView().findViewById<android.view.View>(R.id.close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Dismiss", (tracked.single() as Map<*, *>)["buttonContext"])
        assertNull(tipJarsPage.childFragmentManager.findFragmentByTag("AddCustomTipDialog"))
    }

    @Test
    fun theBankActivityTabListsTheSavingsTransfers() {
        val transfer = com.ralvorio.network.savings.model.SavingsTransactionFundsTransfer(41, 1_700_000_000_000, 1_700_000_000_000,
            1_700_000_000_000, 1_700_000_000_000, 0, "", com.ralvorio.network.savings.model.TransactionType.Deposit, 1_234,
            com.ralvorio.network.savings.model.FundsTransferState.Complete, 42, false)
        val main = openSavings(transfers = listOf(transfer)).main
        main.viewPager!!.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()

        val page = main.childFragmentManager.fragments.filterIsInstance<com.ralvorio.savings.bankactivity.BankActivityFragment>().single()
        val list = page.createAdapter()
        fun rows() = (0 until list.itemCount).mapNotNull { list.getItemAt(it) as? com.ralvorio.savings.models.FundTransfer }
        // The paged list loads its first page on the IO executor.
        for (i in 1..100) { if (rows().isNotEmpty()) break; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        val rows = rows()
        assertEquals(listOf(41L to 1_234), rows.map { it.fundTransferId to it.amountCents.value })
    }
}
