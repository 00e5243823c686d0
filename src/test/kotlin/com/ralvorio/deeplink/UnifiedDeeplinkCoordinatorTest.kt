package com.ralvorio.deeplink

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.deeplink.data.DeeplinkConfigVars
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler
import com.ralvorio.deeplink.ui.handlers.repository.DeeplinkHandlerResult
import com.ralvorio.deeplink.util.DeepLinkLogConfig
import com.ralvorio.deeplink.util.DeepLinkLogger
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/**
 * A link the app is opened with goes through the coordinator into the stored pending link, which the
 * home and landing screens later resolve through DeepLinkRepositoryImpl into the DeepLink they route on.
 */
@RunWith(RobolectricTestRunner::class)
class UnifiedDeeplinkCoordinatorTest {
    private val prefs = ApplicationProvider.getApplicationContext<android.app.Application>().sharedPrefsRepository()
    private var currentUserId: String? = "me"
    private val userPrefs: UserModelPrefs = fake { name, _ -> if (name == "getUserId") currentUserId else null }
    private val clock = object : ClockProvider {
        override fun getClock(): Clock = Clock.fixed(Instant.ofEpochMilli(1_700_000_000_000), ZoneOffset.UTC)
    }
    private val dataSource = DeepLinkDataSourceImpl(prefs, userPrefs, clock)
    private val outcomes = mutableListOf<Any?>()
    private val telemetry = UnifiedDeeplinkTelemetry(
        fake<RumActionManager>(),
        fake<RumTraceManager> { name, args -> if (name == "startTraceWithAttributes") outcomes += (args!![2] as Map<*, *>)["outcome"]; null },
    )
    private val coordinator = UnifiedDeeplinkCoordinator(
        UnifiedUriResolver(emptyList()),
        UnifiedResolvedUriProcessor(dataSource, DeepLinkFactory(), UnifiedMaxBoostProcessor(userPrefs, dataSource)),
        telemetry,
    )
    private val repository = DeepLinkRepositoryImpl(dataSource, DeepLinkFactory(), DeepLinkLogger(DeepLinkLogConfig(), fake()))

    private fun open(link: String) = runBlocking { coordinator.processDeepLink(Uri.parse(link)) }

    @Test
    fun storedLinksResolveToTheirDeepLinkAndTheMultiProductFlagFollowsTheLastOne() {
        val result = open("ralvorio://referral?inbound=true&type=incentive_jars&campaign=spring&referralCode=ABC")

        val inbound = DeepLink.Referral.InboundReferral(
            referralType = ReferralType.IncentiveJars,
            campaignName = "spring",
            referralCode = "ABC",
            extraData = mapOf("inbound" to "true", "type" to "incentive_jars", "campaign" to "spring", "referralCode" to "ABC"),
        )
        assertEquals(DeeplinkHandlerResult.Success(inbound), result)
        // Read back, the params also carry whether they came from a notification.
        val resolved = inbound.copy(extraData = inbound.extraData!! + ("is_push_notification" to "false"))
        assertEquals(resolved, repository.resolveDeepLink(false))
        assertEquals(resolved, repository.getState().value)

        // A multi-product link raises the flag the onboarding reads; the next stored link lowers it.
        assertEquals(DeeplinkHandlerResult.Success(DeepLink.MultiProduct("EarlyPay")), open("ralvorio://multiproduct?product=EarlyPay"))
        assertTrue(dataSource.isLaunchedFromMultiProductDeepLink)
        open("ralvorio://cashout")
        assertFalse(dataSource.isLaunchedFromMultiProductDeepLink)
        assertEquals(DeepLink.Cashout, repository.resolveDeepLink(false))

        // Clearing drops the pending link: the next resolve has nothing to route.
        repository.clear()
        assertEquals(DeepLink.None, repository.resolveDeepLink(false))
        assertEquals(listOf("success", "success", "success"), outcomes)
    }

    @Test
    fun linksThatRouteNowhereFailAndLeaveThePendingLinkAlone() {
        open("ralvorio://statements")

        // No authority (opaque), an unknown path, an inbound referral of an unknown type, and no uri at all.
        assertEquals(DeeplinkHandlerResult.Failure, open("ralvorio:cashout"))
        assertEquals(DeeplinkHandlerResult.Failure, open("ralvorio://no_such_screen"))
        assertEquals(DeeplinkHandlerResult.Failure, open("ralvorio://referral?inbound=true&type=other"))
        assertEquals(DeeplinkHandlerResult.Failure, runBlocking { coordinator.processDeepLink(null) })

        assertEquals(DeepLink.AccountStatements, repository.resolveDeepLink(false))
    }

    @Test
    fun maxBoostRequestsKeepTheRequesterAndItsReferralButNotTheirOwn() {
        // The requester opening their own link is told so, and nothing is kept.
        assertEquals(
            DeeplinkHandlerResult.MaxBoostRequesterOpenedTheirOwnLink,
            open("ralvorio://max_boost_request?user_id=me&user_name=Me"),
        )
        assertNull(dataSource.requesterId)

        // Someone else's request keeps who asked (and when) and, with a code and campaign, an inbound
        // MaxBoost referral in place of the pending link.
        val result = open("ralvorio://max_boost_request?user_id=u7&user_name=Ann&referral_code=R1&campaign_name=boost")

        assertEquals(DeeplinkHandlerResult.Failure, result)
        assertEquals("u7", dataSource.requesterId)
        assertEquals("Ann", dataSource.requesterName)
        assertEquals(1_700_000_000_000, dataSource.requesterTimestamp)
        val referral = repository.resolveDeepLink(false) as DeepLink.Referral.InboundReferral
        assertEquals(ReferralType.MaxBoost, referral.referralType)
        // Sign-up attributes the referral by the code the request link carried.
        assertEquals("R1", referral.referralCode)
        assertEquals("boost", referral.campaignName)
        assertEquals(listOf("maxboost_own_link", "failure"), outcomes)

        // The legacy handler (the notification center's links, sign-up's deferred link) keeps the same referral.
        repository.clear()
        val logger = DeepLinkLogger(DeepLinkLogConfig(), fake())
        DeepLinkHandlerRepository(
            userPrefs, logger, dataSource, DeepLinkFactory(), ShortLinkHandler({ fake() }, logger, DeeplinkConfigVars()),
            AdjustLinkHandler(logger), LcmLinkHandler(logger, Dispatchers.Unconfined),
        ).handleDeferredLink(Uri.parse("ralvorio://max_boost_request?user_id=u8&user_name=Bo&referral_code=R2&campaign_name=c2"))
        assertEquals("R2", (repository.resolveDeepLink(false) as DeepLink.Referral.InboundReferral).referralCode)
    }
}
