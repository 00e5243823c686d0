/*
 * Maps the flow type in JobChangeRepository's context to a pair of string resources, then resolves
 * them through the Android Context and adds a fixed Done button label.
 */
package com.ralvorio.jobchange.usecase

import android.content.Context
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.model.JobChangeCompletedModel

/**
 * Builds the completed screen's text for the flow type held in the job change context.
 */
class FetchJobChangeCompletedModelUseCase(
    private val context: Context,
    private val jobChangeRepository: JobChangeRepository
) {

    operator fun invoke(): JobChangeCompletedModel {
        // The when yields a title and description resource ID pair, which is destructured into
        // label and description.
        val (label, description) = when (jobChangeRepository.getContext().flowType) {
            JobChangeFlowType.NEW_EMPLOYER_FLOW ->
                R.string.job_change_completed_new_employer_title to R.string.job_change_completed_new_employer_description
            JobChangeFlowType.REMOVE_EMPLOYER_FLOW ->
                R.string.job_change_completed_remove_employer_title to R.string.job_change_completed_remove_employer_description
            // Both same-employer flows and UNKNOWN_FLOW share the same-employer text, so an
            // unknown flow still gets a completion message.
            JobChangeFlowType.SAME_EMPLOYER_DDA_FLOW,
            JobChangeFlowType.SAME_EMPLOYER_LBA_FLOW,
            JobChangeFlowType.UNKNOWN_FLOW ->
                R.string.job_change_completed_same_employer_title to R.string.job_change_completed_same_employer_description
        }
        // Strings are resolved on each call from the given Context's resources.
        return JobChangeCompletedModel(
            label = context.getString(label),
            description = context.getString(description),
            buttonText = context.getString(R.string.done),
        )
    }
}
