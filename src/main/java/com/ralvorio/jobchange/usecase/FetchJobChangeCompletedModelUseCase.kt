package com.ralvorio.jobchange.usecase

import android.content.Context
import com.ralvorio.data.jobchange.repos.JobChangeRepository

/**
 * Holds its two dependencies and defines no members.
 */
class FetchJobChangeCompletedModelUseCase(
    private val context: Context,
    private val jobChangeRepository: JobChangeRepository
) {

}
