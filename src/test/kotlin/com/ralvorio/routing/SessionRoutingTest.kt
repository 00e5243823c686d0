package com.ralvorio.routing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.autorefinance.AutoRefinanceFunnelType
import com.ralvorio.autorefinance.di.AutoRefinanceRoutingModule
import com.ralvorio.carinsurance.di.CarInsuranceRoutingModule
import com.ralvorio.maxes.di.MaxRoutingModule
import com.ralvorio.productdiscovery.di.ProductDiscoveryRoutingModule
import com.ralvorio.productdiscovery.ui.ProductExploreFragment
import com.ralvorio.earninaccount.di.RalvorioAccountRoutingModule
import com.ralvorio.fileupload.di.FileUploadRoutingModule
import com.ralvorio.lightningspeed.di.LightningSpeedRoutingModule
import com.ralvorio.notificationcenter.di.NotificationCenterRoutingModule
import com.ralvorio.routing.IntentKey.AutoRefinance.AutoRefinanceSource
import com.ralvorio.routing.IntentKey.CarInsurance.CarInsuranceSource
import com.ralvorio.support.zendesk.di.SupportRoutingModule
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The navigator built from this session's routing modules (RoutingModuleInitializer itself is not built yet) opens
// their screens with the extras their hosts read.
@RunWith(RobolectricTestRunner::class)
class SessionRoutingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = RoutingComponent.init(listOf(
        NotificationCenterRoutingModule, FileUploadRoutingModule, RalvorioAccountRoutingModule, SupportRoutingModule,
        LightningSpeedRoutingModule, MaxRoutingModule, ProductDiscoveryRoutingModule, CarInsuranceRoutingModule, AutoRefinanceRoutingModule,
    ))

    private fun open(key: IntentKey) = RoutingComponent.navigator.resolveIntent(context, key)

    @Test
    fun appNavigatorOpensPreferencesUploadsPaycheckRouterAndSurveyWithTheirExtras() {
        val prefs = open(IntentKey.NotificationsPreferences(NotificationPreferenceScreenSource.CardDashboard))
        assertEquals("com.ralvorio.notificationcenter.prefs.NotificationPreferencesActivity", prefs.component!!.className)
        assertEquals(NotificationPreferenceScreenSource.CardDashboard, prefs.extras!!.get("screenSource"))

        assertEquals(
            listOf("com.ralvorio.fileupload.banktransaction.BankTransactionUploadActivity", "com.ralvorio.fileupload.paystub.PaystubUploadActivity"),
            listOf(open(IntentKey.BankTransactionsUpload), open(IntentKey.PaystubUpload)).map { it.component!!.className },
        )

        val router = open(IntentKey.PaycheckRouterSettings(showEarlyPaySelection = true))
        assertEquals("com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterSettingsActivity", router.component!!.className)
        assertEquals(true, router.extras!!.get("SHOW_EARLY_PAY_SELECTION"))

        val survey = open(IntentKey.Support.FeedbackSurvey("survey-7", "Ana"))
        assertEquals("com.ralvorio.support.survey.view.CsatFeedBackSurveyActivity", survey.component!!.className)
        assertEquals("survey-7" to "Ana", survey.getStringExtra("KEY_SURVEY_ID") to survey.getStringExtra("KEY_AGENT_NAME"))
    }

    @Test
    fun debitCardInputKeyReachesTheFragmentArguments() {
        val key = FragmentKey.E28DebitCardInput(showCloseButton = true, entryPoint = FragmentKey.E28DebitCardInput.EntryPoint.TransferOutConfirmation)
        val args = RoutingComponent.navigator.resolveFragment(key).requireArguments()
        assertEquals(true, args.get("KEY_SHOW_CLOSE_BUTTON"))
        assertEquals(false, args.get("KEY_SHOW_PENDING_VERIFICATION_MODAL"))
        assertEquals(FragmentKey.E28DebitCardInput.EntryPoint.TransferOutConfirmation, args.get("KEY_ENTRY_POINT"))
    }

    @Test
    fun maxDetailsExploreListAndCarInsuranceResolveWithTheirCampaign() {
        val max = open(IntentKey.ABC.MaxDetails)
        assertEquals("com.ralvorio.maxes.MaxDetailsABCActivity", max.component!!.className)
        assertEquals(IntentKey.ABC.MaxDetails, max.extras!!.get("intent_key"))
        assertTrue(RoutingComponent.navigator.resolveFragment(FragmentKey.ProductDiscovery.ExploreList) is ProductExploreFragment)

        val campaigns = listOf(CarInsuranceSource.PromoCard, CarInsuranceSource.DeepLink("spring"), CarInsuranceSource.DeepLink(null))
            .map { open(IntentKey.CarInsurance(it)).getStringExtra("campaignName") }
        assertEquals(listOf("promo-card", "spring", "deep-link"), campaigns)
    }

    @Test
    fun upgradeFlowAndAutoRefinanceOpenWithTheFunnelTheirScreenReads() {
        assertEquals("com.ralvorio.earninaccount.flows.upgradeflow.UpgradeFlowActivity", open(IntentKey.UpgradeFlow).component!!.className)
        val refinance = open(IntentKey.AutoRefinance(AutoRefinanceSource.DeepLink("fall")))
        assertEquals("com.ralvorio.autorefinance.AutoRefinanceActivity", refinance.component!!.className)
        assertEquals("fall", refinance.extras!!.getString("campaignName"))
        assertEquals(AutoRefinanceFunnelType.DEEP_LINK, refinance.getParcelableExtra("funnelType", AutoRefinanceFunnelType::class.java))
    }
}
