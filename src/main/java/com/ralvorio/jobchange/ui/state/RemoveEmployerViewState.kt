/*
 * States for the remove-employer flow, each wrapping the EmployerInfo to show; separate subclasses
 * distinguish loading, load failure, empty data, moving onward and the removal's own outcome.
 */
package com.ralvorio.jobchange.ui.state

import com.ralvorio.jobchange.ui.model.EmployerInfo

sealed class RemoveEmployerViewState(open val screenModel: EmployerInfo) {
    /**
     * Starting state, holding an EmployerInfo built from two blank strings.
     */
    data object Initial : RemoveEmployerViewState(EmployerInfo("", ""))
    /**
     * Optional loading text, blank unless given.
     */
    data class Loading(override val screenModel: EmployerInfo, val loadingMessage: String = "") : RemoveEmployerViewState(screenModel)
    data class Error(override val screenModel: EmployerInfo) : RemoveEmployerViewState(screenModel)
    data class Default(override val screenModel: EmployerInfo) : RemoveEmployerViewState(screenModel)
    data class EmptyData(override val screenModel: EmployerInfo) : RemoveEmployerViewState(screenModel)
    data class NextScreen(override val screenModel: EmployerInfo) : RemoveEmployerViewState(screenModel)
    data class RemoveEmployerSuccess(override val screenModel: EmployerInfo) : RemoveEmployerViewState(screenModel)
    data class RemoveEmployerError(override val screenModel: EmployerInfo) : RemoveEmployerViewState(screenModel)
}
