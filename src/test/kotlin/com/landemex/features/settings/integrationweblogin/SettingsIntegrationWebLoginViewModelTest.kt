package com.landemex.features.settings.integrationweblogin

import android.os.Looper
import com.google.gson.Gson
import com.landemex.repositories.integration.NativeApiSettingsIntegrationRepository
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.infrastructure.GsonSerializer
import com.welmetor.swagger.model.CredentialType
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.AssociateProviderCredential
import com.welmetor.swagger_v2.model.AssociateProviderParams
import com.welmetor.swagger_v2.model.StatusMessageResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model over NativeApiSettingsIntegrationRepository and the app's Gson serializer, as the fragment builds
// it; the native API and the user prefs store are the outside services. The callback pattern is its remote default.
@RunWith(RobolectricTestRunner::class)
class SettingsIntegrationWebLoginViewModelTest {

    private val sent = mutableListOf<AssociateProviderParams>()
    private var answer: ApiResponse<StatusMessageResponse> = ApiResponse.Error(RalvorioException("offline"))

    private val viewModel = SettingsIntegrationWebLoginViewModel(
        NativeApiSettingsIntegrationRepository(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NativeApi::class.java)) { _, m, args ->
                assertEquals("associateProvider", m.name); sent += args[0] as AssociateProviderParams; answer
            } as NativeApi,
            GsonSerializer(Gson()),
        ),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserModelPrefs::class.java)) { _, m, _ ->
            if (m.name == "getEmployerId") 77 else null
        } as UserModelPrefs,
        listOf(CredentialType().apply { name = "AccessToken" }, CredentialType().apply { name = "Code" }),
        "Deputy",
    )

    private fun parse(url: String) = viewModel.parseUrl(url).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun event() = viewModel.eventsLiveData.value?.getContentIfNotHandled()

    @Test
    fun theOauthCallbackIsBlockedAndItsPayloadSentOnceAsEveryCredential() {
        answer = ApiResponse.Success(
            StatusMessageResponse(
                "OK",
                """{"EmployerId":77,"Message":"Linked","SkipMessage":"","Content":"","UserName":"ana","Title":"Done","TimesheetProviderType":"Deputy","Success":true}""",
            ),
        )

        assertTrue(parse("https://www.company.example/callback?code=abc&state=1"))
        assertTrue(parse("https://www.company.example/callback?code=abc&state=1"))

        assertEquals(
            listOf(AssociateProviderParams("Deputy", 77, listOf(AssociateProviderCredential("AccessToken", "code=abc&state=1"), AssociateProviderCredential("Code", "code=abc&state=1")))),
            sent,
        )
        val success = event() as SettingsIntegrationWebLoginEvent.Success
        assertEquals(77 to "ana", success.data.employerId to success.data.userName)
        assertEquals(SettingsIntegrationWebLoginState(requestSent = true, isLoading = false), viewModel.viewStateLiveData.value)
    }

    @Test
    fun otherPagesLoadAndAFailedOrRejectedAssociationIsReported() {
        assertFalse(parse("https://provider.example/login?next=1"))
        assertEquals(emptyList<AssociateProviderParams>(), sent)

        answer = ApiResponse.Success(StatusMessageResponse("Error", "{}"))
        viewModel.associateProvider("token")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Server error", (event() as SettingsIntegrationWebLoginEvent.Error).error.message)
        assertFalse(viewModel.viewStateLiveData.value!!.isLoading)
    }
}
