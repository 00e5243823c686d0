/*
 * Backs the payroll home screen flag with a delegated Configurable read of the
 * payroll_home_screen_enabled key from dynamic content, with false as its declared default.
 */
package com.ralvorio.configvars.payrollfromhomescreen

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class PayrollFromHomeScreenConfigVarsImpl : PayrollFromHomeScreenConfigVars {
    override val isFeaturePayrollHomeScreenEnabled: Boolean by Configurable(
        false,
        "payroll_home_screen_enabled",
        ConfigurationSourceType.DynamicContent
    )
}
