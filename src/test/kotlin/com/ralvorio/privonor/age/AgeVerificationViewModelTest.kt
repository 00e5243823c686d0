package com.ralvorio.privonor.age

import com.ralvorio.data.privonor.config.PrivonorDataConfigVarsImpl
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.privonor.analytics.PrivonorTrackerImpl
import com.ralvorio.routing.FragmentKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it: PrivonorDataConfigVarsImpl and PrivonorTrackerImpl over a recording
// tracking manager; the privonor UI state repository (leaderboard service) is the outside service.
@RunWith(RobolectricTestRunner::class)
class AgeVerificationViewModelTest {

    private val tracked = mutableListOf<String>()
    private fun model(leaderboardSkipsAgeCheck: Boolean) = AgeVerificationViewModel(
        FragmentKey.PrivonorAgeVerification.PrivonorSource.DiscoveryPageV2,
        PrivonorDataConfigVarsImpl(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PrivonorUiStateRepository::class.java)) { _, m, _ ->
            if (m.name == "refreshLeaderboard") leaderboardSkipsAgeCheck else null
        } as PrivonorUiStateRepository,
        PrivonorTrackerImpl(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, args ->
            tracked += args.orEmpty().joinToString(); null
        } as TrackingManager),
    )

    @Test
    fun ageCheckIsShownAndItsLandingPageTracked() {
        val model = model(leaderboardSkipsAgeCheck = false)
        val content = model.uiState.value as AgeVerificationViewState.Content
        assertTrue(content.ageVerificationModel.isModalShowing)
        assertTrue(tracked.single().contains("Privonor Offer Landing Page - Age"))
    }

    @Test
    fun passedCheckLaunchesTheSdkWithoutShowingOrTrackingTheAgeCheck() {
        val model = model(leaderboardSkipsAgeCheck = true)
        val events = mutableListOf<AgeVerificationNavigationEvent>().also { l -> model.navEvents.observeForever { l += it.content } }
        assertEquals(listOf(AgeVerificationNavigationEvent.LaunchPlaytimeSdk), events)
        assertEquals(AgeVerificationViewState.Loading, model.uiState.value)
        assertEquals(emptyList<String>(), tracked)
    }
}
