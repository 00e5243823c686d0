/*
 * Declares two Boolean flags, one named for enablement and one for enrollment.
 */
package com.ralvorio.configvars.homesweethome

interface HomeSweetHomeConfigVars {
    val isActE20Enabled: Boolean
    val isActE20Enrolled: Boolean
}
