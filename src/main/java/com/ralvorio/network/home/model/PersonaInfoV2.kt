/*
 * Gson model of a user's tipping persona: a required Tipper category plus optional rate and dollar
 * variance levels. Each is an enum whose constants match their @SerializedName strings. An
 * unrecognized string still deserializes to null, even for tipper, whose Kotlin type is non-null.
 * The companion also holds a Compose TextStyle, which is not part of the JSON.
 */
package com.ralvorio.network.home.model

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.gson.annotations.SerializedName
import com.landemex.R

data class PersonaInfoV2(
    @SerializedName("tipper")
    val tipper: Tipper,
    @SerializedName("tipRateVariance")
    val tipRateVariance: TipRateVariance? = null,
    @SerializedName("tipDollarVariance")
    val tipDollarVariance: TipDollarVariance? = null
) {
    companion object {
        // The label style of the static cost text (ActivityLabelText), so a ticking amount reads the same.
        @JvmField
        val TickerTextStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold))
        )
    }

    /**
     * Here value is public, unlike the private value in the payroll enums, so callers can read
     * each constant's wire string directly.
     */
    enum class Tipper(val value: String) {
        @SerializedName("Default")
        Default("Default"),

            @SerializedName("NeverCashedOut")
        NeverCashedOut("NeverCashedOut"),

            @SerializedName("ZeroTipper")
        ZeroTipper("ZeroTipper"),

            @SerializedName("LowTipper")
        LowTipper("LowTipper"),

            @SerializedName("RegularTipper")
        RegularTipper("RegularTipper"),

            @SerializedName("HighTipper")
        HighTipper("HighTipper"),

            @SerializedName("VeryHighTipper")
        VeryHighTipper("VeryHighTipper")
    }

    /**
     * Constants run from no variance up to very high, so their declaration order follows that
     * scale.
     */
    enum class TipRateVariance(val value: String) {
        @SerializedName("NoRateVariance")
        NoRateVariance("NoRateVariance"),

            @SerializedName("VeryLowRateVariance")
        VeryLowRateVariance("VeryLowRateVariance"),

            @SerializedName("LowRateVariance")
        LowRateVariance("LowRateVariance"),

            @SerializedName("ModerateRateVariance")
        ModerateRateVariance("ModerateRateVariance"),

            @SerializedName("HighRateVariance")
        HighRateVariance("HighRateVariance"),

            @SerializedName("VeryHighRateVariance")
        VeryHighRateVariance("VeryHighRateVariance")
    }

    /**
     * Has the same levels as TipRateVariance, applied to dollar variance instead of rate variance.
     */
    enum class TipDollarVariance(val value: String) {
        @SerializedName("NoDollarVariance")
        NoDollarVariance("NoDollarVariance"),

            @SerializedName("VeryLowDollarVariance")
        VeryLowDollarVariance("VeryLowDollarVariance"),

            @SerializedName("LowDollarVariance")
        LowDollarVariance("LowDollarVariance"),

            @SerializedName("ModerateDollarVariance")
        ModerateDollarVariance("ModerateDollarVariance"),

            @SerializedName("HighDollarVariance")
        HighDollarVariance("HighDollarVariance"),

            @SerializedName("VeryHighDollarVariance")
        VeryHighDollarVariance("VeryHighDollarVariance")
    }
}
