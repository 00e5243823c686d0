package com.ralvorio.intercepts.bottomsheet

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.models.GetSignUpAccess
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterceptSheetViewModelTest {

    private val trackedEvents = mutableListOf<Any?>()

    /** Answers each call of an interface from [answers] by method name; tracking calls are recorded. */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "track" || method.name == "trackEvent") trackedEvents += args?.firstOrNull()
            answers[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun intercept(secondaryAction: String = "NoAction") = AHInterceptObject(
        requiresIntercept = true,
        title = "Bank",
        message = "Reconnect your bank",
        primaryButtonText = "Reconnect",
        primaryButtonAction = "NewBankAccountSetup",
        secondaryButtonText = "Later",
        secondaryButtonAction = secondaryAction,
        tertiaryButtonText = "",
        tertiaryButtonAction = "",
        interceptReason = "GenericBankConnectionIssue",
    )

    private fun viewModel(intercept: AHInterceptObject, access: GetSignUpAccess = GetSignUpAccess.Granted): InterceptSheetViewModel {
        val configVars = fake<AuthenticationConfigVars>(
            mapOf("getInternationalAccessEnabled" to true, "getCannotChangeBanks" to "You cannot change banks now")
        )
        return InterceptSheetViewModel(
            fake<TrackingManager>(),
            AHInterceptManager { "" },
            fake<GpsEarningsRepository>(),
            GetSignUpHasGrantedAccessUseCase(fake<AaaRepository>(mapOf("logout" to access)), configVars),
            configVars,
            ApplicationProvider.getApplicationContext<Application>(),
            intercept,
            false,
        )
    }

    private fun InterceptSheetViewModel.lastEvent(): InterceptSheetEvent? {
        shadowOf(Looper.getMainLooper()).idle()
        return eventsView.value?.content
    }

    @Test
    fun viewingTracksTheInterceptAndShowsASecondButtonOnlyWhenItActs() {
        val shown = intercept(secondaryAction = "GotoPhoneSettingsLocation")
        val model = viewModel(shown)

        model.onInterceptViewed()

        assertEquals(listOf(AnalyticsEvent.UserViewedIntercept.value), trackedEvents)
        assertEquals(InterceptSheetEvent.ShowIntercept(shown, ButtonPattern.DOUBLE), model.lastEvent())

        val single = intercept()
        val singleModel = viewModel(single)
        singleModel.onInterceptViewed()
        assertEquals(InterceptSheetEvent.ShowIntercept(single, ButtonPattern.SINGLE), singleModel.lastEvent())
    }

    @Test
    fun buttonActionsRouteToTheirScreens() {
        val shown = intercept()
        val model = viewModel(shown)

        model.onInterceptButtonPressed("Settings", "GotoPhoneSettingsLocation")
        assertEquals(InterceptSheetEvent.NavigateToPhoneLevelSettings, model.lastEvent())

        model.onInterceptButtonPressed("Reconnect", "NewBankAccountSetup")
        assertEquals(InterceptSheetEvent.NavigateToSettings(shown, "NewBankAccountSetup"), model.lastEvent())

        model.onInterceptButtonPressed("Other", "SomethingElse")
        assertEquals(InterceptSheetEvent.NavigateToSettings(shown, "SomethingElse"), model.lastEvent())
    }

    @Test
    fun aDeniedSignUpCannotChangeBanks() {
        val model = viewModel(intercept(), access = GetSignUpAccess.Denied)

        model.onInterceptButtonPressed("Reconnect", "NewBankAccountSetup")

        assertEquals(InterceptSheetEvent.AccessError("You cannot change banks now"), model.lastEvent())
    }
}
