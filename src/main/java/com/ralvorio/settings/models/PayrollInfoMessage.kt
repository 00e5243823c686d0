/*
 * A payroll message with a display flag and an optional section, parcelable through Parcelize.
 */
package com.ralvorio.settings.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayrollInfoMessage(val text:String, val display:Boolean, val sectionName: SectionName?):Parcelable
