/*
 * Fills the empty-state views of a paginated fragment with either an empty message or an error
 * message. onPaginationEmptyOrError picks the error path when an exception is present and the
 * empty path when it is null. The error path shows a try-again view whose click sends a
 * session-expired error to re-login and otherwise calls refreshData on the fragment. Each text
 * view is optional, and a null view is skipped.
 */
package com.landemex.savings.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.landemex.savings.R
import com.landemex.savings.models.isSessionExpiredError
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.util.navigationcallbacks.TokenExpirationHandler
import com.landemex.util.pagination.AHPaginatedFragment
import com.ralvorio.core.exceptions.RalvorioException

class PaginationUseCase(
    private val fragment: AHPaginatedFragment<*>,
    private val emptyHeaderTextView: TextView?,
    private val emptyBodyTextView: TextView?,
    private val tryAgainTextView: TextView?
) {

    fun onPaginationEmpty(@StringRes emptyTitleRes: Int, @StringRes emptyBodyRes: Int) {
        emptyHeaderTextView?.setText(emptyTitleRes)
        emptyBodyTextView?.setText(emptyBodyRes)
        // The retry view is hidden so it does not stay visible after an earlier error.
        tryAgainTextView?.visibility = View.GONE
    }

    fun onPaginationError(
        error: Throwable,
        @StringRes errorTitleRes: Int,
        @StringRes errorBodyRes: Int
    ) {
        emptyHeaderTextView?.setText(errorTitleRes)
        emptyBodyTextView?.setText(errorBodyRes)

        tryAgainTextView?.apply {
            setText(R.string.try_again)
            visibility = View.VISIBLE
            // Each call replaces the click listener, so a click acts on the latest error passed
            // in.
            setOnClickListener {
                // Any other Throwable is wrapped, with itself as the cause, so it can be mapped
                // through toSavingsError.
                val exception: RalvorioException =
                    if (error is RalvorioException) error else RalvorioException(
                        error.localizedMessage,
                        error
                    )
                if (exception.toSavingsError().isSessionExpiredError()) {
                    val activity = fragment.requireActivity()
                    (activity.application as TokenExpirationHandler).goToPopLogin(activity)
                } else {
                    fragment.refreshData()
                }
            }
        }

    }

    fun onPaginationEmptyOrError(
        error: RalvorioException?,
        @StringRes emptyTitleRes: Int,
        @StringRes emptyBodyRes: Int,
        @StringRes errorTitleRes: Int,
        @StringRes errorBodyRes: Int
    ) {
        // A null error means the page loaded with no items, not that loading failed.
        if (error == null) {
            onPaginationEmpty(emptyTitleRes, emptyBodyRes)
        } else {
            onPaginationError(error, errorTitleRes, errorBodyRes)
        }
    }

    companion object {
        const val PAGE_SIZE = 25
    }
}
