package com.landemex.ui.activities

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.di.getAppCashOutComponentForActivity

/**
 * Serves as a view model factory. Variant 0 yields the preview view model, any other variant the
 * list view model, both from the activity's cash-out component.
 */
class OffersListPreviewViewModelProvider(
    val activity: OffersListPreviewActivity, val variant: Int
) : (SavedStateHandle) -> ViewModel {
    // Variant 0 supplies the preview view model, any other variant the list view model.
    override fun invoke(p1: SavedStateHandle): ViewModel =
        if (variant == 0) {
            activity.getAppCashOutComponentForActivity().offersPreviewViewModel()
        } else {
            activity.getAppCashOutComponentForActivity().offersListViewModel()
        }
}
