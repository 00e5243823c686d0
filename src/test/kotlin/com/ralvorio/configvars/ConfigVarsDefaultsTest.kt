package com.ralvorio.configvars

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.cashout.CrossSellUiConfigVarsImpl
import com.ralvorio.configvars.di.DaggerLibConfigVarsComponent
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVarsImpl
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfigImpl
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigImpl
import com.ralvorio.configvars.manualrestore.ManualRestoreConfigImpl
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.configvars.workinfo.WorkInfoConfigVarsImpl
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

// The config vars that DaggerLibConfigVarsComponent hands out, read with no remote source registered: every key
// falls back to the default its implementation writes.
class ConfigVarsDefaultsTest {

    // The component's two dependencies are not read by the getters below, so inert stand-ins serve.
    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun componentHandsOutTheImplementations() {
        val component = DaggerLibConfigVarsComponent.builder()
            .coreComponent(inert<CoreComponent>())
            .libExperimentationServiceComponent(inert<LibExperimentationServiceComponent>())
            .build()
        assertEquals("Daily Cash Out Link updates", component.getCashOutLinkConfigVars().copyText43)
        assertEquals("urn:svc-virtual-accounts", component.getRalvoRioPayrollConfig().fallbackText)
        assertTrue(component.getCashOutPayrollConfig().isPayrollEnabled)
        assertEquals("sms", component.getReferralConfigVars().formatShareMessage("com.oneplus.mms"))
        assertFalse(component.getWorkInfoConfigVars().isHourly)
    }

    @Test
    fun cashOutLinkSlotsReadTheirDefaults() {
        val vars: CashOutLinkConfigVars = CashOutLinkConfigVarsImpl()
        assertEquals("Daily Cash Out Link updates", vars.copyText43)
        assertEquals("{cashout_amount} coming at your {account_info} in 1-2 days.", vars.copyText4)
        assertEquals(0, vars.numericConfigValue)
        assertEquals("Request up to {MAX_AVAILABLE}.", vars.alertTileCopies2["PendingNoPayrollDefault"]?.title)
        assertNull(vars.alertTileCopies2["PendingWithPayroll"])
        assertEquals(4, vars.maxInfoScreenInfo2.factors.size)
        assertTrue(vars.maxInfoScreenInfo2.factors.last().bulleted)
        assertEquals("Agree to terms", vars.ralvorioCentralAccountExplainerTexts2.primaryCTACopy)
    }

    @Test
    fun ddUpgradeSlotsFormatTheirIncentiveTexts() {
        val vars: DDUpgradeConfigVars = DDUpgradeConfigVarsImpl
        assertEquals(299, vars.count01)
        assertEquals("earlypay_explainer_ralvorio_payroll", vars.text07)
        assertEquals("Your \$10.00 bonus is waiting.", String.format(vars.text17, "\$10.00"))
        assertFalse(vars.flag01)
    }

    @Test
    fun payrollConfigsKeepTheirFlagsAndPlaceholders() {
        val cashOutPayroll: CashOutPayrollConfig = CashOutPayrollConfigImpl()
        assertTrue(cashOutPayroll.isPayrollEnabled)
        assertFalse(cashOutPayroll.isAutoRepayEnabled)
        assertEquals(
            "\$25 repayment from your upcoming paycheck scheduled for Friday.",
            cashOutPayroll.subtitleText.replace("{AMOUNT}", "\$25").replace("{DATE}", "Friday"),
        )
        assertEquals(3, cashOutPayroll.valuePropTexts.bulletPoints.size)

        val payroll: RalvoRioPayrollConfig = RalvoRioPayrollConfigImpl()
        assertEquals("urn:svc-virtual-accounts", payroll.fallbackText)
        assertTrue(payroll.subtitle.contains("{WORK_ID}"))
    }

    @Test
    fun referralShareTargetsMapToTheirChannel() {
        val vars: ReferralConfigVars = ReferralConfigVarsImpl()
        assertEquals("sms", vars.formatShareMessage("com.oneplus.mms"))
        assertNull(vars.formatShareMessage("com.example.unknown"))
        assertNull(vars.formatShareMessage(null))
    }

    @Test
    fun workInfoAndCrossSellDefaults() {
        val workInfo: WorkInfoConfigVars = WorkInfoConfigVarsImpl()
        assertFalse(workInfo.isEmployerVerified)
        assertEquals(workInfo.isEmployerVerified, workInfo.isWorkInfoEnabled)
        assertTrue(workInfo.employerOptions.contains(284441))
        assertEquals(listOf("Allow all the time", " Precise Location"), workInfo.supportText.split(','))

        assertEquals("BottomEnd", CrossSellUiConfigVarsImpl().illustrationAlignment)
        assertEquals(listOf("FulfillmentFailed"), ManualRestoreConfigImpl.transferOutFilterList)
    }
}
