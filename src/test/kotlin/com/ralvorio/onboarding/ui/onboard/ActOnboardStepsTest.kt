package com.ralvorio.onboarding.ui.onboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.cashout.data.CashOutDataModel
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.tip.data.TipRepository
import com.ralvorio.cashout.tip.ui.TipDto
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.cashout.tip.ui.TipViewModel
import com.ralvorio.cashout.tip.usecase.CalculateTipIncrementsUseCase
import com.ralvorio.cashout.tip.usecase.GetPifCurrencyHeadCountUseCase
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepositoryImpl
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVarsImpl
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipAnalyticsTracker
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationFragment
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipViewModel
import com.ralvorio.configvars.cashout.CashoutE17ConfigVarsImpl
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVarsImpl
import com.ralvorio.configvars.cashout.TipCalculationConfigVarsImpl
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.Try
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.creditmonitoring.di.CreditMonitoringRoutingModule
import com.ralvorio.creditmonitoring.onboarding.failure.CreditMonitoringOnboardingFailureFragment
import com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureDto
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureReason
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.kyc.KYCActivity
import com.ralvorio.kyc.di.KycRoutingModule
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorFragment
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.YouAreInFragment
import com.ralvorio.onboarding.onboardingfunnel.usecases.OnboardingProductIneligibleModalId
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.di.ReferralsRoutingModule
import com.ralvorio.referrals.employee.EmployeeReferralViewModel
import com.ralvorio.referrals.employee.ui.EmployeeReferralDialog
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult.ProductOnboardingResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.browseemployer.models.EmployerRepository
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.browseemployer.ui.FragBrowserEmployerViewModel
import com.ralvorio.workinfo.di.WorkInfoComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Named "Test" so that they do not evict the onboarding components.
private class OnboardCashOutInternalTestComponent(d: CashOutInternalComponent) : CashOutInternalComponent by d
private class OnboardWorkInfoTestComponent(d: WorkInfoComponent) : WorkInfoComponent by d
private class OnboardCreditMonitoringTestComponent(d: CreditMonitoringComponent) : CreditMonitoringComponent by d
private class OnboardReferralsTestComponent(d: ReferralsComponent) : ReferralsComponent by d

// The sign-up funnel's cash-out, employer, product selector, credit monitoring failure and exit steps in ActOnboard as
// the app opens it: what the view model or a step hands the activity shows its page in the onboarding container, and
// each end of the funnel finishes the activity with the result its caller reads. Tip bands and employers are outside
// services that have none.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActOnboardStepsTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    @Before
    fun components() {
        val cashOutPrefs = CashOutSharedPrefs(app.sharedPrefsRepository())
        val noBands = object : TipRepository {
            override fun getTipThreshold(cashOutAmount: Int, isEnrolledInGoPass: Boolean) = null
            override fun getMaxTipAmount(cashOutAmount: Cents, isEnrolledInGoPass: Boolean) = Cents(0)
            override fun getTipIncrement(cashOutAmount: Cents, isEnrolledInGoPass: Boolean): Int? = null
            override fun calculateTipAmount(threshold: com.ralvorio.cashout.data.TipThreshold?): Cents? = null
        }
        val tips = object : TipViewModel.Factory {
            override fun create(tipDto: TipDto, iconOverlap: Int) = TipViewModel(tipDto, noBands, iconOverlap, emptyList(),
                GetPifCurrencyHeadCountUseCase(noBands), CalculateTipIncrementsUseCase(), TipCalculationConfigVarsImpl(),
                LsFeeCachedDataRepository(cashOutPrefs), LsFeeDataModel(), CashoutE17ConfigVarsImpl(), CashOutDataModel(),
                StateCashoutComplianceConfigVarsImpl())
        }
        val whyTip = object : WhyTipViewModel.Factory {
            override fun create(isLightningSpeed: Boolean, isExistingUser: Boolean) = WhyTipViewModel(isLightningSpeed, isExistingUser,
                fakeOf<UserModelPrefs>("getFirstName" to "Sam"), WhyTipConfigRepositoryImpl(WhyTipConfigVarsImpl(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()),
                WhyTipAnalyticsTracker(fake { _, _ -> Unit }), cashOutPrefs)
        }
        app.componentManager.register(OnboardCashOutInternalTestComponent(fake { name, args ->
            when (name) {
                "getTipViewModelFactory" -> tips
                "getWhyTipViewModelFactory" -> whyTip
                "getPifChainCalculationConfigVars" -> inert<com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars>()
                "inject" -> when (val target = args!![0]) {
                    is TipFragment -> target.run { homeToCashOutSummary = HomeToCashOutSummary(fake { _, _ -> Unit }); launchViewCompleted = LaunchViewCompleted(fake { _, _ -> Unit }) }
                    is WhyTipExplanationFragment -> target.run { homeToCashOutSummary = HomeToCashOutSummary(fake { _, _ -> Unit }); launchViewCompleted = LaunchViewCompleted(fake { _, _ -> Unit }) }
                    else -> null
                }
                else -> null
            }
        }))
        val noEmployers = object : EmployerRepository {
            override suspend fun searchEmployers(limit: Int, searchText: String) = Try.Success<List<Employer>?>(emptyList())
            override fun getEmployer(index: Int): Employer? = null
            override suspend fun fetchEmployersInfo() = Try.Success<List<Employer>?>(emptyList())
        }
        app.componentManager.register(OnboardWorkInfoTestComponent(fake { name, args ->
            when (name) {
                "getFragBrowserEmployerViewModel" -> FragBrowserEmployerViewModel(ScreenLog().manager, noEmployers)
                "inject" -> (args!![0] as? BrowseEmployerFragment)?.run {
                    tracker = ScreenLog().manager; rumTraceManager = fake(); launchViewCompleted = LaunchViewCompleted(fake())
                }
                else -> null
            }
        }))
    }

    @Test
    fun aCustomTipOpensTheTipPage() {
        val activity = app.startOnboarding()
        // As the PIF currency sheet hands on its custom tip choice.
        activity.onCustomTipSelected()
        idle()
        val tip = activity.supportFragmentManager.fragments.single { it is TipFragment } as TipFragment
        activity.shown(tip)
        assertTrue(tip.tipDto.isCustomizingTip)
        // The page's palette (the dark one) colours its button.
        assertEquals(app.getColor(com.ralvorio.cashout.R.color.shade_04),
            tip.binding.badgedButton.findViewById<TextView>(com.ralvorio.cashout.R.id.text).currentTextColor)
    }

    @Test
    fun theWhyTipExplanationShowsAsItsOwnPage() {
        val activity = app.startOnboarding()
        // As the view model answers a completed registration while the explanation is unseen.
        activity.viewModel.eventLiveData.setSingleEventValue(OnboardEvent.ShowWhyTipExplanation)
        idle()
        activity.shown(activity.supportFragmentManager.fragments.single { it is WhyTipExplanationFragment })
    }

    @Test
    fun theEarnedWageFallbackModalOpensTheEmployerList() {
        val activity = app.startOnboarding()
        // As the ineligibility modal's primary button answers for the earned-wage fallback.
        activity.onRalvorioModalPrimaryButtonClicked(OnboardingProductIneligibleModalId.ID_EWA_FALLBACK_REQUIRED.code, null)
        settleMainLooper()
        activity.shown(activity.supportFragmentManager.fragments.single { it is BrowseEmployerFragment })
        assertEquals(EnrollmentProduct.CashOut, activity.viewModel.getCurrentProduct())
    }

    @Test
    fun aHardFailureOfCreditMonitoringsIdCheckShowsTheFailurePage() {
        val failures = object : OnboardingFailureViewModel.Factory {
            override fun create(dto: OnboardingFailureDto) = OnboardingFailureViewModel(dto, CreditMonitoringConfigVars(),
                CreditMonitoringAnalytics(fake { _, _ -> Unit }), fakeOf<UserModelPrefs>("getFirstName" to "Sam"))
        }
        app.componentManager.register(OnboardCreditMonitoringTestComponent(fakeOf("getOnboardingFailureViewModelFactory" to failures)))
        RoutingComponent.init(listOf(CreditMonitoringRoutingModule))
        val activity = app.startOnboarding()
        val manager = activity.supportFragmentManager
        // As the credit monitoring identity check answers a hard failure.
        manager.setFragmentResult(FragmentAction.CreditMonitoringOnboarding::class.java.name + manager.hashCode(), bundleOf("Result" to
            FragmentAction.CreditMonitoringOnboarding.OnFailure(false, OnboardingFailureReason.HardFail.toException())))
        settleMainLooper()
        val page = manager.fragments.single { it is CreditMonitoringOnboardingFailureFragment }
        activity.shown(page)
        assertEquals(OnboardingFailureReason.HardFail, ViewModelProvider(page)[OnboardingFailureViewModel::class.java].dto.failureReason)
    }

    @Test
    fun leavingAStepAsksOverItInTheExitModal() {
        val modals = object : ExitOnboardingModalViewModel.Factory {
            override fun create(product: EnrollmentProduct?, screenContext: ScreenContext) =
                ExitOnboardingModalViewModel(inert(), MultiProductMapper(inert(), inert(), inert()), product, screenContext)
        }
        val activity = app.startOnboarding("getExitOnboardingModalViewModelFactory" to modals)
        // A product started, as the product selector starts it (its funnel waits on the backend).
        activity.viewModel.startEnrollment(EnrollmentProduct.CashOut, OnboardingContext.MultiProduct)
        settleMainLooper()
        val step = activity.supportFragmentManager.findFragmentById(com.ralvorio.onboarding.R.id.splash_container)!!
        // As the debit card step's exit asks for the confirmation.
        activity.onExit(true)
        settleMainLooper()
        val modal = activity.supportFragmentManager.fragments.single { it is ExitOnboardingModalFragment }
        activity.shown(modal)
        // Added over the step, which stays underneath.
        activity.shown(step)
    }

    @Test
    fun aFailedRegistrationIsToldInAModal() {
        val activity = app.startOnboarding()
        // As the view model answers a registration it couldn't mark complete.
        activity.viewModel.eventLiveData.setSingleEventValue(OnboardEvent.RegistrationFailed(RalvorioException()))
        idle()
        val modal = activity.supportFragmentManager.fragments.single { it is RalvorioModalDialog }
        assertEquals(app.getString(com.ralvorio.onboarding.R.string.onboard_registration_failed),
            modal.requireView().findViewById<TextView>(com.ralvorio.core.design.R.id.body_tv).text.toString())
    }

    @Test
    fun anEmployerNotServedYetOffersToReferItsSuggestedEmployers() {
        app.componentManager.register(OnboardReferralsTestComponent(fakeOf("getEmployeeReferralViewModel" to EmployeeReferralViewModel(inert()))))
        RoutingComponent.init(listOf(ReferralsRoutingModule))
        val activity = app.startOnboarding()
        // As the view model answers an employer the backend refuses with 462, naming the employers it suggests instead.
        val body = """{"suggestedEmployers":[{"EmployerName":"Acme Stores","EmployerId":7}]}"""
        activity.viewModel.eventLiveData.setSingleEventValue(OnboardEvent.RegisterEmployerError(HttpException(462, body), " Acme Foods\n"))
        idle()
        val dialog = activity.supportFragmentManager.fragments.single { it is EmployeeReferralDialog } as EmployeeReferralDialog
        assertTrue(dialog.requireDialog().isShowing)
        assertTrue(texts(dialog.requireDialog().window!!.decorView).contains(app.getString(
            com.ralvorio.referrals.R.string.referrals_employee_referral_opt_in_modal_one_org_body, "Acme Foods", "Acme Stores")))
    }

    @Test
    fun theSignUpAnimationShowsItsYouAreInHeader() {
        val activity = app.startOnboarding()
        // As the view model answers a registration whose sign-up animation is not yet shown.
        activity.viewModel.eventLiveData.setSingleEventValue(OnboardEvent.ShowSignUpAnimation)
        idle()
        val page = activity.supportFragmentManager.fragments.single { it is YouAreInFragment }
        assertTrue(texts(page.requireView()).contains(app.getString(com.ralvorio.onboarding.R.string.multi_products_1_deposit_setup_complete)))
    }

    private fun texts(view: View): List<String> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        return nodes(root(view)!!.semanticsOwner.rootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    /** The activity, as its caller sees it once [event] ends the funnel: finished with RESULT_OK, and the result it reads. */
    private fun finishedOn(event: OnboardEvent): Intent {
        val activity = app.startOnboarding()
        activity.viewModel.eventLiveData.setSingleEventValue(event)
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun leavingTheSignUpTellsTheCallerWhetherAnAccountWasMade() {
        // As the view model answers a user who backs out of the funnel after their account was made.
        val result = finishedOn(OnboardEvent.ExitSignup(accountCreated = true, backedOutOfFlow = true))
        assertTrue(result.getBooleanExtra("accountCreated", false))
        assertTrue(result.getBooleanExtra("backedOutOfFlow", false))
    }

    @Test
    fun aCompletedRegistrationReportsTheSignUpDoneWithItsCashOutUpsell() {
        // As the view model answers a registration complete for cash out, with the cash-out upsell due.
        val result = finishedOn(OnboardEvent.RegistrationComplete(EnrollmentProduct.CashOut, showCashoutUpsell = true,
            ralvoRioCardCompletionScenario = RalvoRioCardCompletionScenario.CompletedCashOut))
        assertEquals(ProductOnboardingResult(hasCompletedSignUp = true, showCashoutUpsell = true, hasFinishedRalvoRioCardCashOutOnboarding = true),
            ProductOnboardingResult.fromIntent(result))
    }

    @Test
    fun aFunnelFinishedReportsTheSignUpDone() {
        // As the view model answers a funnel finished (its home-screen ends, ActE06 and payroll, answer the same).
        assertEquals(ProductOnboardingResult(hasCompletedSignUp = true), ProductOnboardingResult.fromIntent(finishedOn(OnboardEvent.FinishFunnelSuccess)))
    }

    @Test
    fun theOffersPreviewEndAsksTheCallerToShowTheOffers() {
        assertEquals(ProductOnboardingResult(hasCompletedSignUp = true, goToOffersListPreview = true),
            ProductOnboardingResult.fromIntent(finishedOn(OnboardEvent.GotoOffersListPreview)))
    }

    @Test
    fun aSavingsJarMadeWithAutoSaveOpensTheSavingsTabsAutoSave() {
        // As the savings jar step answers a jar made with auto-save.
        assertEquals(ProductOnboardingResult(hasCompletedSignUp = true, goToSavingsV2Tab = true, goToSavingsV2AutoSave = true),
            ProductOnboardingResult.fromIntent(finishedOn(OnboardEvent.GoToSavingsV2AutoSave)))
    }

    @Test
    fun aSavingsJarMadeAloneOpensTheSavingsTab() {
        assertEquals(ProductOnboardingResult(hasCompletedSignUp = true, goToSavingsV2Tab = true),
            ProductOnboardingResult.fromIntent(finishedOn(OnboardEvent.GoToSavingsV2Tab)))
    }

    @Test
    fun aKycStepLeftByHandOpensTheProductSelector() {
        val activity = app.startOnboarding("getProductSelectorViewModelFactory" to productSelectors())
        RoutingComponent.init(listOf(KycRoutingModule))
        // As the view model hands on a product's KYC step.
        activity.viewModel.eventLiveData.setSingleEventValue(OnboardEvent.LaunchIntentKey(IntentKey.Kyc(IntentKey.Kyc.Source.CashOut, 0)))
        settleMainLooper()
        val kyc = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KYCActivity::class.java.name, kyc.intent.component!!.className)
        // The user leaves KYC by hand.
        shadowOf(activity).receiveResult(kyc.intent, Activity.RESULT_CANCELED, Intent().putExtra("EXTRA_EXIT_MANUAL", true))
        settleMainLooper()
        activity.shown(activity.supportFragmentManager.fragments.single { it is ProductSelectorFragment })
    }

    /** The product selector's view models, over a user enrolled in nothing. */
    private fun productSelectors(): ProductSelectorViewModel.Factory {
        val prefs = OnboardingSharedPrefs(app.sharedPrefsRepository())
        val config = inert<MultiProductConfigVars> { name, _ -> if (name == "isEnabled") true else null }
        return object : ProductSelectorViewModel.Factory {
            override fun create(shouldPreselectProduct: Boolean) = ProductSelectorViewModel(
                inert<OnboardRepository> { name, _ -> if (name == "clearOnboardingState") ProductEnrollmentData.Data(emptyList()) else null }, MultiProductMapper(config, inert(), inert()),
                prefs, config, inert(), inert(), inert(), fake(), fake(), RalvoRioCardFunnelAnalytics(), EarlyPayFunnelAnalytics(fake()), shouldPreselectProduct)
        }
    }

    @Test
    fun theSignUpAnimationsEndOpensTheProductSelector() {
        // A registration bound for the product selector.
        val activity = app.startOnboarding("getProductSelectorViewModelFactory" to productSelectors(), goToProductSelector = true)
        val manager = activity.supportFragmentManager
        // As the sign-up animation answers when it ends.
        manager.setFragmentResult(YouAreInFragment.Action::class.java.name + manager.hashCode(), bundleOf("Result" to YouAreInFragment.Action.OnComplete))
        settleMainLooper()
        activity.shown(manager.fragments.single { it is ProductSelectorFragment })
    }
}
