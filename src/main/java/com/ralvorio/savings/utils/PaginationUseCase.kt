package com.ralvorio.savings.utils

import android.widget.TextView
import com.ralvorio.ui.util.pagination.AHPaginatedFragment

class PaginationUseCase(
    val fragment: AHPaginatedFragment<*>,
    val emptyHeaderTextView: TextView?,
    val emptyBodyTextView: TextView?,
    val tryAgainTextView: TextView?
) {
    companion object {
        /**
         * Page numbering starts at zero.
         */
        const val initialPage: Int = 0
    }
}
