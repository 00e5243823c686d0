package com.ralvorio.notificationcenter.domain

import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVars.InterceptOverride
import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.InterceptDetails
import com.ralvorio.network.nativeapi.model.TextAction
import com.ralvorio.network.nativeapi.model.UserInterceptDialog
import com.ralvorio.network.nativeapi.model.UserInterceptInfo
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The use case as GetInterceptsUseCaseImpl_Factory builds it, with the real message override use case and its config
// vars (remote content given by a registered DynamicContent source) and the real intercept manager; the native API,
// the product store and the payroll lookup are the outside services.
@RunWith(RobolectricTestRunner::class)
class GetInterceptsUseCaseImplTest {
    companion object {
        private val remote = mutableMapOf<String, Any>()

        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? = remote[variable.variableKey] as T?
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.DynamicContent
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    @After
    fun clearRemote() = remote.clear()

    private fun queued(reason: String) = AHInterceptObject(true, "t-$reason", "m-$reason", "p", "a-$reason", "", "", "", "", reason)

    private val manager = AHInterceptManager { "" }.apply {
        intercepts.add(queued("LocationNotEnabled"))
        intercepts.add(queued("GotoAppNotificationLevelSettings"))
    }

    private fun useCase(server: ApiResponse<UserInterceptInfo>, payroll: Boolean = false) = GetInterceptsUseCaseImpl(
        fakeOf<NativeApi>("getOnboardingStatus" to server),
        fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(setOf(ProductType.CashOut))))),
        manager,
        fakeOf<IsActiveRalvoRioPayrollUseCase>("execute" to Result.Success(payroll)),
        GetInterceptMessageOverrideUseCaseImpl(NotificationInterceptsCenterConfigVarsImpl()),
    )

    private val bankIssue = ApiResponse.Success(
        UserInterceptInfo(
            listOf(
                InterceptDetails(
                    InterceptDetails.InterceptReason.GenericBankConnectionIssue,
                    UserInterceptDialog("Bank issue", "Reconnect", primaryButton = TextAction("Fix", TextAction.Action.UploadBankTransactions)),
                ),
            ),
        ),
    )

    @Test
    fun serverInterceptsComeFirstThenQueuedOnesThenThePaycheckIssueWithPayrollCopy() = runTest {
        remote["ralvorio_payroll_intercept_override_map_enabled"] = true
        remote["ralvorio_payroll_intercept_override_map"] = mapOf(
            "GenericBankConnectionIssue" to InterceptOverride("Payroll bank issue", null, null, null, null, null, null, null),
        )

        val intercepts = (useCase(bankIssue, payroll = true).fetchIntercepts(InterceptModel(true, 0, false, true)) as Result.Success).data

        assertEquals(listOf("GenericBankConnectionIssue", "GotoAppNotificationLevelSettings", "NotPayrollActive"), intercepts.map { it.interceptReason })
        val server = intercepts.first()
        assertEquals("Payroll bank issue", server.title)
        assertEquals("Reconnect", server.message)
        assertEquals("Fix", server.primaryButtonText)
        assertEquals("UploadBankTransactions", server.primaryButtonAction)
        assertEquals("Bank issue", server.originalTitle)
        assertEquals("Upload Screenshot", intercepts.last().primaryButtonText)
        assertEquals("UploadBankTransactions", intercepts.last().primaryButtonAction)
    }

    @Test
    fun theLocationInterceptStaysUnlessBypassedAndNoServerListOrAFailureGivesNothing() = runTest {
        suspend fun reasons(model: InterceptModel?) = (useCase(bankIssue).fetchIntercepts(model) as Result.Success).data.map { it.interceptReason }

        assertEquals(true, "LocationNotEnabled" in reasons(InterceptModel(true, 2, false)))
        assertEquals(false, "LocationNotEnabled" in reasons(InterceptModel(false, 2, true)))
        assertEquals(true, "LocationNotEnabled" in reasons(InterceptModel(null, 0, true)))
        assertEquals(true, "LocationNotEnabled" in reasons(null))

        assertEquals(Result.Success(emptyList<AHInterceptObject>()), useCase(ApiResponse.Success(UserInterceptInfo(null))).fetchIntercepts(null))
        val error = RalvorioException("down")
        assertEquals(Result.Failure(error), useCase(ApiResponse.Error(error)).fetchIntercepts(null))
    }
}
