/*
 * Closed set of requests from the legal bottom sheet to its host: open a web page, launch the
 * partner page, exit, or show an error, which defaults to the generic type.
 */
package com.ralvorio.autorefinance

sealed class AutoRefinanceBottomSheetEvent {
    data class WebPage(val webUrl: String) : AutoRefinanceBottomSheetEvent()

    data class LaunchWayPage(val webUrl: String) : AutoRefinanceBottomSheetEvent()

    /**
     * This event carries no data; it finishes the flow.
     */
    data object Exit : AutoRefinanceBottomSheetEvent()

    data class ShowError(
        val errorType: ErrorModalState.ErrorType = ErrorModalState.ErrorType.Generic,
    ) : AutoRefinanceBottomSheetEvent()
}
