/*
 * Closed set of landing-screen states; every state exposes a screenModel, so a screen can render
 * from any of them.
 */
package com.ralvorio.jobchange.ui.state

import com.ralvorio.jobchange.ui.model.JobChangeLandingModel

sealed class JobChangeLandingViewState(open val screenModel: JobChangeLandingModel) {
    /**
     * Singleton state with a blank model; its string form is just the state name.
     */
    data object Empty : JobChangeLandingViewState(JobChangeLandingModel("")) {
        override fun toString(): String = "Empty"
    }

    data class Loading(override val screenModel: JobChangeLandingModel) : JobChangeLandingViewState(screenModel)
    data class Default(override val screenModel: JobChangeLandingModel) : JobChangeLandingViewState(screenModel)
    data class Error(override val screenModel: JobChangeLandingModel) : JobChangeLandingViewState(screenModel)
}
