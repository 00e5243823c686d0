/*
 * Contract mapping a home state string to a list of override strings.
 */
package com.ralvorio.data.home.alert.jobchange

interface GetJobChangeHomeStateOverrideUseCase {
    operator fun invoke(homeState: String): List<String>
}
