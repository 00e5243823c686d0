/*
 * Carries the cash-out value-prop texts decoded by Gson, each field bound to a fixed JSON key, so
 * renaming a Kotlin property leaves the wire format unchanged.
 */
package com.ralvorio.configvars.earninpayroll.model

import androidx.annotation.Keep

import com.ralvorio.configvars.model.Link
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a missing key can leave a non-null type null.
 */
@Keep
data class PayrollCashOutValuePropTexts(
    @SerializedName("illustrationUrl")
    val illustrationUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("bulletPoints")
    val bulletPoints: List<BulletPoint>,
    @SerializedName("ctaText")
    val ctaText: String,
    @SerializedName("legalDisclosure")
    val legalDisclosure: String,
    @SerializedName("links")
    val links: List<Link>,
    @SerializedName("viewDisclosuresBottomSheetTitle")
    val viewDisclosuresBottomSheetTitle: String,
    @SerializedName("viewDisclosuresBottomSheetDescription")
    val viewDisclosuresBottomSheetDescription: String,
    @SerializedName("disclosureLinks")
    val disclosureLinks: List<Link>,
    @SerializedName("viewDisclosuresText")
    val viewDisclosuresText: String,
)
