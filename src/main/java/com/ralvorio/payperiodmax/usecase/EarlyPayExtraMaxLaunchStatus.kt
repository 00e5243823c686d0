/*
 * Routing outcomes for early pay; only Ineligible suppresses the extra row.
 */
package com.ralvorio.payperiodmax.usecase

enum class EarlyPayExtraMaxLaunchStatus {
    LaunchDDValueProp,
    LaunchDDSetup,
    Ineligible,
}
