package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.FailureScreenContent
import com.ralvorio.kyc.compose.states.KycFailScreenState.FailureReason
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

// The KYC screen texts from the repositories built as KycModule (still left out of the build) provides them,
// read through ConfigurationManagement with the remote content given by a registered DynamicContent source.
class KycContentRepositoriesTest {
    companion object {
        private val remote = mutableMapOf<String, Any>()

        // The manager is one per process and keeps its sources, so the stand-in for remote config is added once.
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

    private val logger = PlatformModule_ProvideLoggerManagerFactory.create().get()

    @After
    fun clearRemote() = remote.clear()

    @Test
    fun failureScreenShowsEachTextInItsPlace() {
        remote["kyc_cashout_softfail_screen_title"] = "Sorry, %s"

        val content = FailureScreenContent.create(
            KycFailureScreenContentRepositoryImpl(logger), DomainKycProductType.CashOut, FailureReason.SoftFail, "Ana"
        )

        assertEquals("Sorry, Ana", content.screenTitleText)
        assertEquals("You only have a limited number of tries so double check the following:", content.screenSubTitleText)
        assertEquals("Retry", content.primaryButtonText)
        assertEquals(4, content.failCausesList.size)
    }

    @Test
    fun productContentWinsOverDefaultContentWhichWinsOverTheLocalText() {
        val ssn = KycSsnScreenContentRepositoryImpl(logger)
        assertEquals("Let's verify your identity", ssn.getTitle(DomainKycProductType.CashOut))

        remote["kyc_default_ssn_screen_title"] = "Any product"
        remote["kyc_earlypay_ssn_screen_title"] = "Early Pay only"
        assertEquals("Any product", ssn.getTitle(DomainKycProductType.CashOut))
        assertEquals("Early Pay only", ssn.getTitle(DomainKycProductType.EarlyPay(false, "Early Pay")))
    }

    @Test
    fun manualReviewNamesTheProductAndOtherReasonsKeepThePlaceholder() {
        val failure = KycFailureScreenContentRepositoryImpl(logger)
        remote["kyc_default_softfail_screen_sub_title"] = "Check {product_name}"

        assertEquals(
            "We're reviewing your info so you can start using RalvoRio Card.\n\nThis usually takes up to 3 business days.",
            failure.getDescriptionText(DomainKycProductType.EarlyPay(true, "RalvoRio Card"), FailureReason.ManualReview)
        )
        assertEquals(true, failure.getDescriptionText(DomainKycProductType.SavingsV2, FailureReason.ManualReview).contains("Tip Yourself"))
        assertEquals("Check {product_name}", failure.getDescriptionText(DomainKycProductType.CashOut, FailureReason.SoftFail))
    }
}
