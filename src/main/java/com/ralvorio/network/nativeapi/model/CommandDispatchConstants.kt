/*
 * Fixed set of command names in which each constant holds the same text in its public value and
 * its @SerializedName. Gson and code reading value therefore see identical strings.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

enum class CommandDispatchConstants(val value: String) {
    /**
     * This name keeps its own capitalization, unlike the hyphenated lowercase names below.
     */
    @SerializedName("Earn1n")
    Earn1n("Earn1n"),

    @SerializedName("test-command")
    TestCommand("test-command"),

    @SerializedName("reset-user")
    ResetUser("reset-user"),

    /**
     * The mixed case adjust-Token is kept exactly, since matching the serialized name is
     * case-sensitive.
     */
    @SerializedName("adjust-Token")
    AdjustToken("adjust-Token"),

    @SerializedName("fence-notif-on")
    FenceNotifOn("fence-notif-on"),

    @SerializedName("fence-notif-off")
    FenceNotifOff("fence-notif-off"),

    @SerializedName("test-config-vars")
    TestConfigVars("test-config-vars"),

    @SerializedName("encrypted-static-id")
    EncryptedStaticId("encrypted-static-id"),

    @SerializedName("insecure-screens")
    InsecureScreens("insecure-screens"),

    @SerializedName("trigger-first-activation")
    TriggerFirstActivation("trigger-first-activation")
}
