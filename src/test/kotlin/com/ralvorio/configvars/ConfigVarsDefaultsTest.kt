package com.ralvorio.configvars

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVarsImpl
import com.ralvorio.configvars.di.DaggerLibConfigVarsComponent
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigImpl
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.testsupport.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Test

// The config vars that DaggerLibConfigVarsComponent hands out: a key the remote source doesn't answer falls back to
// the default its implementation writes, and a remote value reaches only the properties its key names.
class ConfigVarsDefaultsTest {
    companion object {
        // The remote content source, answering only the keys a test puts in while it runs.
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

    // The component's two dependencies are not read by the getters below, so fake stand-ins serve.

    @Test
    fun componentHandsOutTheImplementations() {
        val component = DaggerLibConfigVarsComponent.builder()
            .coreComponent(fake<CoreComponent>())
            .libExperimentationServiceComponent(fake<LibExperimentationServiceComponent>())
            .build()
        assertEquals("Daily Cash Out Link updates", component.getCashOutLinkConfigVars().copyText43)
        assertEquals("urn:svc-virtual-accounts", component.getRalvoRioPayrollConfig().fallbackText)
        assertTrue(component.getCashOutPayrollConfig().isPayrollEnabled)
        assertEquals("sms", component.getReferralConfigVars().formatShareMessage("com.oneplus.mms"))
        assertFalse(component.getWorkInfoConfigVars().isHourly)
    }

    @Test
    fun referralShareTargetsMapToTheirChannel() {
        val vars: ReferralConfigVars = ReferralConfigVarsImpl()
        assertEquals("sms", vars.formatShareMessage("com.oneplus.mms"))
        assertNull(vars.formatShareMessage("com.example.unknown"))
        assertNull(vars.formatShareMessage(null))
    }

    @Test
    fun aRemoteValueReachesOnlyTheTextItsKeyNames() {
        remote += mapOf("referral_joined_share_message" to "Joined", "referral_invited_share_message" to "Invited",
            "ralvorio_payroll_documents_url" to "https://docs.example", "incentive_eligible_alertCard_description" to "Earn %s ",
            "financial_impact_average_overdraft_fees" to 3500L)
        try {
            val referral = ReferralConfigVarsImpl()
            assertEquals(listOf("Joined", "Invited"), listOf(referral.inviteHeader, referral.shareFooter))
            assertTrue(referral.onboardingTitle.startsWith("Hey! Want to get paid early?"))
            val payroll = RalvoRioPayrollConfigImpl()
            assertEquals("https://docs.example", payroll.footerText)
            assertTrue(payroll.title.endsWith("/entry-points/view-past-paychecks?workId={WORK_ID}"))
            assertEquals(listOf("Earn %s ", "%s or more.", " Offer ends %s."),
                listOf(DDUpgradeConfigVarsImpl.text08, DDUpgradeConfigVarsImpl.text09, DDUpgradeConfigVarsImpl.text10))
            val impact = FinancialImpactConfigVars()
            assertEquals(3500L to "Average overdraft fee", impact.averageOverdraftFees to impact.averageOverdraftFee)
        } finally {
            remote.clear()
        }
    }
}
