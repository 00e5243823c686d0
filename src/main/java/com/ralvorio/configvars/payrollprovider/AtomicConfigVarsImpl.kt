/*
 * Supplies the Atomic payroll provider settings by delegating each property to a Configurable that
 * pairs a default value with a dynamic content key. Each property has its own delegate, so the
 * values share no state here and need no particular read order. Four properties implement the
 * interface, and one more is reachable only through this class.
 */
package com.ralvorio.configvars.payrollprovider

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class AtomicConfigVarsImpl : AtomicConfigVars {

    /**
     * Public but not declared in AtomicConfigVars, so callers holding the interface type cannot
     * reach it.
     */
    val atomicPrivacyPolicyUrl: String by Configurable(
        "https://atomic.financial/privacy/",
        "cas_expressAtomic_privacyURL",
        ConfigurationSourceType.DynamicContent
    )

    override val atomicIntroductionBulletPoint1: String by Configurable(
        "Get your payroll provider username and password ready",
        "cas_expressAtomic_bulletPoint1",
        ConfigurationSourceType.DynamicContent
    )

    override val atomicIntroductionBulletPoint2: String by Configurable(
        "When it's set up, your Express account receives your full paycheck",
        "cas_expressAtomic_bulletPoint2",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The %s placeholder means callers must supply one format argument, and any configured
     * replacement text has to keep exactly one placeholder for that to work.
     */
    override val payrollProviderIntroductionHeadline: String by Configurable(
        "Paycrest uses %s to set up your direct deposit",
        "cas_expressClickSwitch_headline_android",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The value is in milliseconds, so the default 1000L is one second.
     */
    override val atomicWaitMsBeforeFinish: Long by Configurable(
        1000L,
        "cas_expressAtomic_waitFinishMs",
        ConfigurationSourceType.DynamicContent
    )
}
