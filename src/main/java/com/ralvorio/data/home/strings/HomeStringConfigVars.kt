package com.ralvorio.data.home.strings

/**
 * The home strings' remote config: the CDN URLs of the alert-card strings and their overrides,
 * the flags that turn the overrides on, and the GPS-required alert copy. HomeStringConfigVarsImpl
 * reads each from the configuration sources.
 */
interface HomeStringConfigVars {
    val noEarningsButOtherwiseGoodV2GpsName: String
    val noEarningsButOtherwiseGoodV2GpsRequiredExperimentEnabled: Boolean
    val noEarningsButOtherwiseGoodV2GpsRequiredLocationEnabledTitle: String
    val noEarningsButOtherwiseGoodV2GpsRequiredLocationEnabledMessage: String
    val noEarningsButOtherwiseGoodV2GpsRequiredLocationDisabledTitle: String
    val noEarningsButOtherwiseGoodV2GpsRequiredLocationDisabledMessage: String
    val homeStringsUrl: String
    val ralvoRioPayrollOverrideUrl: String
    val ralvoRioPayrollOverrideEnabled: Boolean
    val cashoutAbcOverrideUrl: String
    val cashoutLinkOverrideEnabled: Boolean
    val isE32Enabled: Boolean
    val transferOutActionCopy: String
}
