/*
 * Parcelable step settings; close stays enabled unless isCloseEnabled is set false.
 */
package com.ralvorio.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepConfiguration(val isCloseEnabled: Boolean = true) : Parcelable
