/*
 * Exposes three savings feature flags as read-only Booleans. Each is delegated to a Configurable
 * that is given a default, its own key and the DynamicContent source type.
 */
package com.ralvorio.savings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

public object SavingsDataModel {
    /**
     * The default here is true and is passed as a lambda, while the two flags below take a plain
     * false.
     */
    public val defaultPayrollAutoSaveEnabled: Boolean by Configurable<Boolean>(
        { true },
        "savings_defaultPayroll_autoSaveEnabled",
        ConfigurationSourceType.DynamicContent,
    )

    public val payrollAutoSaveRuleEnabled: Boolean by Configurable<Boolean>(
        false,
        "savings_autoSave_paycheckScheduleEnabled",
        ConfigurationSourceType.DynamicContent,
    )

    public val skipForPaycheckScheduleEnabled: Boolean by Configurable<Boolean>(
        false,
        "savings_autosave_allowPaycheckTransferSkips",
        ConfigurationSourceType.DynamicContent,
    )
}
