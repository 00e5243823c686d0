/*
 * Immutable input for QuickCashSheet. withLoading returns a copy with only the loading flag
 * replaced and every other field kept.
 */
package com.ralvorio.quickcash.compose

import androidx.annotation.DrawableRes

data class QuickCashSheetState(
    val loading: Boolean,
    val sheetContent: String,
    val sheetCta: String,
    @DrawableRes val sheetIcon: Int
) {
    companion object {
        fun withLoading(
            state: QuickCashSheetState,
            loading: Boolean,
        ): QuickCashSheetState {
            return state.copy(
                loading = loading
            )
        }
    }
}
