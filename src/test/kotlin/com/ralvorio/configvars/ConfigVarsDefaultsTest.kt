package com.ralvorio.configvars

import com.ralvorio.configvars.di.DaggerLibConfigVarsComponent
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import com.ralvorio.testsupport.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// The config vars that DaggerLibConfigVarsComponent hands out, read with no remote source registered: every key
// falls back to the default its implementation writes.
class ConfigVarsDefaultsTest {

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
}
