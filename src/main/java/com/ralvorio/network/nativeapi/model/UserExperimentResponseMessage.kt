/*
 * Carries the numeric assignment id read from the key "assignmentId".
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class UserExperimentResponseMessage(@SerializedName("assignmentId") val assignmentId: Int)
