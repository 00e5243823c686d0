/*
 * Exposes a single flag telling whether the payroll home screen feature is on.
 */
package com.ralvorio.configvars.payrollfromhomescreen

interface PayrollFromHomeScreenConfigVars {
    val isFeaturePayrollHomeScreenEnabled: Boolean
}
