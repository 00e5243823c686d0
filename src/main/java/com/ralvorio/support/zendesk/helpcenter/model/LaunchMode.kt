/*
 * Parcelable start mode: either Home, or LaunchChat with an optional problem text and department.
 */
package com.ralvorio.support.zendesk.helpcenter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LaunchMode() : Parcelable {

    @Parcelize
    object Home : LaunchMode()

    @Parcelize
    data class LaunchChat(
        val userProblem: String?,
        val department: String?
    ) : LaunchMode()
}
