package com.ralvorio.savings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * All three flags resolve from dynamic content under these keys. Payroll auto-save defaults on,
 * and both paycheck-schedule flags default off.
 */
public object SavingsDataModel {
    public val defaultPayrollAutoSaveEnabled: Boolean by Configurable<Boolean>(
        defaultValueProvider = { true },
        key = "savings_defaultPayroll_autoSaveEnabled",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    public val payrollAutoSaveRuleEnabled: Boolean by Configurable<Boolean>(
        defaultValue = false,
        key = "savings_autoSave_paycheckScheduleEnabled",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    public val skipForPaycheckScheduleEnabled: Boolean by Configurable<Boolean>(
        defaultValue = false,
        key = "savings_autosave_allowPaycheckTransferSkips",
        sourceType = ConfigurationSourceType.DynamicContent,
    )
}
