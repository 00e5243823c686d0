/*
 * One function class stands in for three fragment callbacks chosen by index: 0 builds the sheet
 * view model from the fragment's prompt configuration and rating score, 1 passes a sheet
 * interaction event to the view model, and any other index opens a URL in a custom tab.
 */
package com.ralvorio.ratings.compose

import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent
import com.ralvorio.ratings.di.injector
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/** Callback used by [AppRatingFragment]; [index] selects which of its callbacks this instance serves. */
class AppRatingSheetCallback(
    val fragment: AppRatingFragment,
    val index: Int,
) : (Any?) -> Any {
    /**
     * Arguments are cast unchecked, so the wrong argument type for an index throws
     * ClassCastException; index 0 ignores its argument.
     */
    override fun invoke(argument: Any?): Any =
        when (index) {
            0 -> { // viewModelFactory
                fragment.injector.appRatingSheetViewModelFactory.create(
                    ratingConfig = fragment.promptConfiguration,
                    initialRating = fragment.appRatingScore,
                )
            }
            1 -> { // sheetCallback
                val event = argument as AppRatingSheetInteractionEvent
                fragment.viewModel.handleEvent(event)
                // Returning Unit satisfies the (Any?) -> Any signature.
                Unit
            }
            else -> { // customTabCallback
                val url = argument as String
                // requireActivity throws if the fragment is not attached to an activity.
                CustomTabsLauncher.launch(url, fragment.requireActivity())
                Unit
            }
        }
}
