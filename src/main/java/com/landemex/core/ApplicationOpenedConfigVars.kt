/*
 * Supplies the minimum number of hours between ApplicationOpened emissions.
 */
package com.landemex.core

interface ApplicationOpenedConfigVars {
    val emissionIntervalHours: Long
}
