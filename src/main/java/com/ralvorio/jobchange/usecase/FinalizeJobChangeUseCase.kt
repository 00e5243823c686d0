package com.ralvorio.jobchange.usecase

import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.jobchange.repos.JobChangeRepository

class FinalizeJobChangeUseCase(
    private val jobChangeRepository: JobChangeRepository,
    private val appEventRepository: AppEventRepository
) {

}
