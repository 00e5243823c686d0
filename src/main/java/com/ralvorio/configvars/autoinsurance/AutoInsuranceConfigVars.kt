/*
 * Exposes the auto insurance on switch and its disclosure text.
 */
package com.ralvorio.configvars.autoinsurance

interface AutoInsuranceConfigVars {
    val enabled: Boolean
    val autoInsuranceDisclosureText: String
}
