/*
 * Maps each named backend environment to the base URL string it holds, so code can pick a host by
 * enum constant and read it through url. Most entries are HTTPS hosts with no trailing slash. The
 * entries that differ are noted below.
 */
package com.ralvorio.network.util

public enum class NativeEndpoints(public val url: String) {
    DEV("https://nativeapi-dev.corp.example"),
    DEV02("https://nativeapi-dev-02.corp.example"),
    DEV_ACTIVATION("https://nativeapi-activation.us-west-2.dev.corp.example"),
    DEV_ACTIVATION_2("https://nativeapi-activation-2.us-west-2.dev.corp.example"),
    DEV_PAYROLL("https://nativeapi-payroll.us-west-2.dev.corp.example"),
    DEV_RISK("https://nativeapi-risk.us-west-2.dev.corp.example"),
    DEV_CORE("https://nativeapi-core.us-west-2.dev.corp.example"),
    DEV_REWARDS("https://nativeapi-rewards.us-west-2.dev.corp.example"),
    DEV_PARTNERSHIPS("https://nativeapi-partnerships.us-west-2.dev.corp.example"),
    DEV_BILLS("https://nativeapi-bills.us-west-2.dev.corp.example"),
    DEV_MONEY_MOVEMENT("https://nativeapi-money-movement.us-west-2.dev.corp.example"),
    DEV_BANK_CONNECTION("https://nativeapi-bank-connection.us-west-2.dev.corp.example"),
    DEV_KYC("https://nativeapi-kyc.us-west-2.dev.corp.example"),
    MOBILE_DEV("https://nativeapi-dev-mobile.corp.example"),
    WEB_AUTOMATION("https://nativeapi-automation.us-west-2.dev.corp.example"),
    DEV_DATA_LAKE("https://nativeapi-earnings.us-west-2.dev.corp.example"),
    DEV_EXPRESS("https://api.dev.corp.example/express"),
    /**
     * DEV_DCM, and LOCAL further down, use plain http rather than https.
     */
    DEV_DCM("http://nativeapi-dcm.us-west-2.dev.corp.example"),
    PROD("https://nativeapi.corp.example"),
    /**
     * TEST holds the same URL as MOBILE_DEV, so both constants reach one host.
     */
    TEST("https://nativeapi-dev-mobile.corp.example"),
    LOCAL("http://localhost:3042"),
    /**
     * Only TOOLS ends with a slash, so appending a path that starts with a slash gives a double
     * slash.
     */
    TOOLS("https://nativeapi-tools.us-west-2.dev.corp.example/"),
    /**
     * CUSTOM's url is the bare word custom, with no scheme or host.
     */
    CUSTOM("custom");

    public companion object
}
