/*
 * A closed set of commands for an enrollment screen's progress bar, title and loading indicator,
 * so a when over them can be exhaustive without an else branch.
 */
package com.landemex.earninexpress.models.event

sealed class EnrollmentActivityViewStateEvent {
    /**
     * Carries both current and target percent rather than one value.
     */
    data class UpdateProgress(val currentPercent: Int, val targetPercent: Int) : EnrollmentActivityViewStateEvent()
    object HideProgressBar : EnrollmentActivityViewStateEvent()
    object ShowProgressBar : EnrollmentActivityViewStateEvent()
    data class ShowTitle(val title: String) : EnrollmentActivityViewStateEvent()
    object HideTitle : EnrollmentActivityViewStateEvent()
    data class ShowLoading(val progressMessage: Int) : EnrollmentActivityViewStateEvent()
    object HideLoading : EnrollmentActivityViewStateEvent()
}
