/*
 * Names command identifiers as enum constants. Each constant carries its wire string in value, and
 * SerializedName makes Gson write and read that same string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * 
 * Values: Earn1n,TestCommand,ResetUser,AdjustToken,FenceNotifOn,FenceNotifOff
 */
enum class CommandDispatchConstants(val value: String){
    @SerializedName("Earn1n") Earn1n("Earn1n"),
    @SerializedName("test-command") TestCommand("test-command"),
    @SerializedName("reset-user") ResetUser("reset-user"),
    /**
     * This wire string keeps its mixed case, and Gson matches enum strings exactly.
     */
    @SerializedName("adjust-Token") AdjustToken("adjust-Token"),
    @SerializedName("fence-notif-on") FenceNotifOn("fence-notif-on"),
    @SerializedName("fence-notif-off") FenceNotifOff("fence-notif-off");
}
