/*
 * Legal sheet state: whether a continue request is loading and whether the sheet is shown.
 */
package com.ralvorio.autorefinance

sealed class AutoRefinanceLegalBottomSheetState {
    data class BottomSheet(val isLoading: Boolean = false, val isShowing: Boolean = false) :
        AutoRefinanceLegalBottomSheetState()
}
