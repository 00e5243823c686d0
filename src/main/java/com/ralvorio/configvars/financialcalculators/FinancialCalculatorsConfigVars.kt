/*
 * Declares a single read-only Boolean flag, isEnabled, for the financial calculators package.
 */
package com.ralvorio.configvars.financialcalculators

interface FinancialCalculatorsConfigVars {
    val isEnabled: Boolean
}
