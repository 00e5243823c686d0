package com.ralvorio.earnings.workemailverification.ui

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.data.earnings.workemailverification.WorkEmailDto
import com.ralvorio.earnings.util.TopLevelDomainTypoDetector
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapperImpl
import com.ralvorio.earnings.workemailverification.data.formatEmailError
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model with the real onboarding prefs, config vars and typo detector; the work email backend (repository),
// its cached status source and the trackers are the outside services.
@RunWith(RobolectricTestRunner::class)
class WorkEmailSubmitViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args?.toList().orEmpty()) } as T

    private var status: Try<Try<Any>> = Try.Success(Try.Success(Unit))
    private val refreshes = mutableListOf<Any?>()
    private val tracked = mutableListOf<String>()

    private val model = WorkEmailSubmitViewModel(
        fake<WorkEmailVerificationRepository> { name, _ ->
            when (name) {
                "getWorkEmailStatus" -> status
                "verifyWorkEmail" -> Try.Success(WorkEmailDto("jo@acme", WevModalType.IncorrectEmailFormat, false))
                else -> null
            }
        },
        fake<TrackingManager> { _, args -> tracked += args.filterIsInstance<Map<*, *>>().joinToString(); null },
        fake(),
        EarningsConfigVars,
        fake<FlowDataSource<Void?, WorkEmailInformationMessage>> { name, args ->
            if (name == "refresh") { refreshes += args[1]; 0 } else null
        },
        WorkEmailResponseMapperImpl(fake()),
        OnboardingSharedPrefs(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()),
        TopLevelDomainTypoDetector,
        fake<GetStepProgressUseCase>(),
        fake(),
        SavedStateHandle(),
    )

    private val modal = mutableListOf<WorkEmailSubmitEvent>().also { l -> model.modalEvents.observeForever { l += it.content } }
    private val loading = mutableListOf<WorkEmailSubmitEvent>().also { l -> model.loadingEvents.observeForever { l += it.content } }

    @Test
    fun successModalFinishesTheFlowAsChanged() {
        model.onActivityResult(523, Activity.RESULT_CANCELED)
        assertEquals(listOf(WorkEmailSubmitEvent.FinishFlow(true)), modal)
        assertTrue(tracked.single().contains("wev-success-modal-got-it-button"))
    }

    @Test
    fun errorModalOkFinishesOnlyFor525() {
        model.onActivityResult(524, Activity.RESULT_OK)
        assertEquals(emptyList<WorkEmailSubmitEvent>(), modal)
        model.onActivityResult(525, Activity.RESULT_OK)
        assertEquals(listOf(WorkEmailSubmitEvent.FinishFlow(false)), modal)
        assertTrue(tracked.all { it.contains("wev-error-modal-ok-button") })
    }

    @Test
    fun errorModalCancelGoesToFaq() {
        model.onActivityResult(524, Activity.RESULT_CANCELED)
        assertEquals(listOf(WorkEmailSubmitEvent.GotoFAQ), modal)
        assertTrue(tracked.single().contains("wev-error-modal-contact-support-button"))
    }

    @Test
    fun recheckRefreshesTheCachedStatusThenFinishesWithLoadingAround() {
        model.onActivityResult(526, Activity.RESULT_OK)
        assertEquals(listOf<Any?>(true), refreshes)
        assertEquals(listOf(WorkEmailSubmitEvent.FinishFlow(true)), modal)
        assertEquals(listOf(WorkEmailSubmitEvent.Loading(true), WorkEmailSubmitEvent.Loading(false)), loading)
    }

    @Test
    fun failedRecheckShowsTheErrorAndStillClearsLoading() {
        val failure = RalvorioException("offline")
        status = Try.Failure(failure)
        model.onActivityResult(526, Activity.RESULT_OK)
        assertEquals(listOf(WorkEmailSubmitEvent.NativeApiError(failure)), modal)
        assertEquals(WorkEmailSubmitEvent.Loading(false), loading.last())
        assertEquals(emptyList<Any?>(), refreshes)
    }

    // The backend finds the email's format wrong: the modal the screen shows for it answers under its own request code,
    // so its OK (try again) keeps the flow open rather than ending it as a verified email (the success modal's 523).
    @Test
    fun wrongFormatModalOkKeepsTheFlowOpen() {
        model.startVerification("jo@acme", null)
        val invalid = modal.single() as WorkEmailSubmitEvent.EmailInvalid
        model.onActivityResult(invalid.response.requestId, Activity.RESULT_OK)
        assertEquals(listOf<WorkEmailSubmitEvent>(invalid), modal)
    }

    // The backend's wrong-format modal is reported seen under its own screen name.
    @Test
    fun wrongFormatModalIsTrackedAsSeen() {
        model.startVerification("jo@acme", null)
        assertTrue(tracked.toString(), tracked.any { "Work Email Verification Incorrect Format Error Modal" in it })
    }

    // Its title names the email, as the screen formats it (WorkEmailSubmitFragment.showResponseDialog).
    @Test
    fun wrongFormatModalTitleNamesTheEmail() {
        model.startVerification("jo@acme", null)
        val response = (modal.single() as WorkEmailSubmitEvent.EmailInvalid).response
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertTrue(response.formatEmailError(context.getString(response.titleId)).contains("jo@acme"))
    }
}
