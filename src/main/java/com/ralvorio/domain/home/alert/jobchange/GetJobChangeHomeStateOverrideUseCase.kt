/*
 * Maps a home state to the states that get the job change override.
 */
package com.ralvorio.domain.home.alert.jobchange

interface GetJobChangeHomeStateOverrideUseCase {
    operator fun invoke(homeState: String): List<String>
}
