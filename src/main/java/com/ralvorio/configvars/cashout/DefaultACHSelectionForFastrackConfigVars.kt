/*
 * Declares a flag, an experiment variant and three speed-selection labels; Variant ties each
 * constant to the string identifier that the config carries.
 */
package com.ralvorio.configvars.cashout

interface DefaultACHSelectionForFastrackConfigVars {

    val enabled: Boolean
    val variant: Variant

    val unselectedTransferSpeedCopy: String
    val selectSpeedLabel: String
    val fastrackSpeedLabel: String

    enum class Variant(val value: String){
        VARIANT_A_IDENTIFIER("VariantA"),
        VARIANT_B_IDENTIFIER("VariantB"),
        CONTROL("Control");

        companion object
    }
}
