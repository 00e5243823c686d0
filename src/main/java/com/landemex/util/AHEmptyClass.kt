/*
 * Exposes two string values that are read from ActiveHoursValues again on every access.
 */
package com.landemex.util

import com.ralvorio.core.utils.ActiveHoursValues

object AHEmptyClass {
    val certV2: String
        get() = ActiveHoursValues.string2

    val kaminoCertV2: String
        get() = ActiveHoursValues.string4
}
