/*
 * Names every screen the savings flows can show, and the companion lists give the order of screens
 * for each flow. setUpAutoSaveFlow is the tail of createJarFlow without CREATE_JAR.
 */
package com.ralvorio.kmp.savingsv2.routing

internal enum class Destination {
    ENTER_AMOUNT,
    TRANSFER_CONFIRMATION,
    TRANSFER_SUCCESS,
    CREATE_JAR,
    SETUP_AUTOSAVE,
    JAR_SUCCESS,
    JAR_CLOSURE,
    JAR_CLOSURE_BALANCE,
    SAVINGS_ACTIVITY;

    companion object {
        /**
         * depositFlow and withdrawFlow hold the same screens in the same order, so the list alone
         * does not tell the two flows apart.
         */
        val depositFlow = listOf(ENTER_AMOUNT, TRANSFER_CONFIRMATION, TRANSFER_SUCCESS)
        val withdrawFlow = listOf(ENTER_AMOUNT, TRANSFER_CONFIRMATION, TRANSFER_SUCCESS)
        val createJarFlow = listOf(CREATE_JAR, SETUP_AUTOSAVE, JAR_SUCCESS)
        val setUpAutoSaveFlow = listOf(SETUP_AUTOSAVE, JAR_SUCCESS)
        val savingsActivityFlow = listOf(SAVINGS_ACTIVITY)
        val jarClosureFlow = listOf(JAR_CLOSURE, JAR_CLOSURE_BALANCE)
    }
}
