/*
 * Enumerates where a cashout came from, with each constant mapped by @SerializedName to the
 * underscored string Gson reads and writes. The public value property holds the same string, so
 * code can get it without going through Gson.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

enum class CashoutOrigin(val value: String) {
    /**
     * Gson reads a string missing from this list as null, not as UNKNOWN, so readers must handle
     * both cases.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @SerializedName("REGULAR_FLOW")
    REGULARFLOW("REGULAR_FLOW"),

    @SerializedName("BALANCE_SHIELD")
    BALANCESHIELD("BALANCE_SHIELD"),

    @SerializedName("REPEAT")
    REPEAT("REPEAT"),

    @SerializedName("FUNNEL_FLOW")
    FUNNELFLOW("FUNNEL_FLOW"),

    @SerializedName("TRANSFER_OUT")
    TRANSFEROUT("TRANSFER_OUT"),

    @SerializedName("TRANSFER_IN_TO_DDA")
    TRANSFERINTODDA("TRANSFER_IN_TO_DDA"),

    @SerializedName("TRANSFER_OUT_FROM_DDA")
    TRANSFEROUTFROMDDA("TRANSFER_OUT_FROM_DDA"),

    @SerializedName("B2B_BALANCE_SHIELD")
    B2BBALANCESHIELD("B2B_BALANCE_SHIELD"),

    @SerializedName("B2B_REGULAR_FLOW")
    B2BREGULARFLOW("B2B_REGULAR_FLOW"),

    @SerializedName("PULLED_FORWARD_REGULAR_FLOW")
    PULLEDFORWARDREGULARFLOW("PULLED_FORWARD_REGULAR_FLOW"),

    @SerializedName("ABC_REGULAR_FLOW")
    ABCREGULARFLOW("ABC_REGULAR_FLOW"),

    @SerializedName("ABC_FUNNEL_FLOW")
    ABCFUNNELFLOW("ABC_FUNNEL_FLOW"),

    @SerializedName("ABC_PULLED_FORWARD_REGULAR_FLOW")
    ABCPULLEDFORWARDREGULARFLOW("ABC_PULLED_FORWARD_REGULAR_FLOW"),

    @SerializedName("ABC_BALANCE_SHIELD")
    ABCBALANCESHIELD("ABC_BALANCE_SHIELD"),

    @SerializedName("ABC_TRANSFER_OUT")
    ABCTRANSFEROUT("ABC_TRANSFER_OUT"),
    /**
     * The semicolon closes the constant list, so any property or function added to the enum must
     * go after it.
     */
    ;
}
