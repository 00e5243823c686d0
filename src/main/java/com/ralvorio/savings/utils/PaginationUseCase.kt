/*
 * Holds a paginated fragment and its empty-state text views, and decides where the get-help action
 * leads after a load error. An unauthorized error launches the fragment's login launcher, and any
 * other error starts the "Tip Yourself" FAQ screen that the routing navigator resolves.
 */
package com.ralvorio.savings.utils

import android.widget.TextView
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.ui.util.pagination.AHPaginatedFragment

class PaginationUseCase(
    val fragment: AHPaginatedFragment<*>,
    val emptyHeaderTextView: TextView?,
    val emptyBodyTextView: TextView?,
    val tryAgainTextView: TextView?
) {

    /**
     * An expired session sends the user to login, which reloads the list when it succeeds; any
     * other failure opens the savings help pages.
     */
    fun handleGetHelpClick(error: Throwable) {
        // Throwables of other types are wrapped, so toSavingsError can classify every error in the
        // same way.
        val exception = error as? RalvorioException ?: RalvorioException(error.localizedMessage, error)
        if (exception.toSavingsError(false).isUnauthorized) {
            fragment.tokenExpirationUseCase.loginLauncher!!.launch(Unit)
        } else {
            fragment.startActivity(
                RoutingComponent.navigator.resolveIntent(
                    fragment.requireContext(),
                    IntentKey.Support.FullFaq("Tip Yourself"),
                )
            )
        }
    }

    companion object {
        const val initialPage: Int = 0
    }
}
