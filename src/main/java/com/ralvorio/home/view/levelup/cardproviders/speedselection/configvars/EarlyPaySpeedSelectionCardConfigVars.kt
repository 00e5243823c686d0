/*
 * Declares the settings a speed-selection card reads: an enabled flag and three text strings.
 */
package com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars

interface EarlyPaySpeedSelectionCardConfigVars {
    val isEnabled: Boolean

    val boldedText2: String
    val standardText2: String
    val buttonText2: String
}
