/*
 * Maps a user state to an enrollment status enum, as a suspending call.
 */
package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

import com.ralvorio.data.home.state.UserState

interface GetBashEnrollmentStatusUseCase {
    suspend fun execute(userState: UserState): Enum<*>
}
