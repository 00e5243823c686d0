/*
 * Writes help-center view state to a MutableLiveData whenever an observed value arrives, and the
 * selector decides how that value is applied. Selectors 0 and 1 treat the value as a list of
 * ExpandableCategory and copy the view model's current state with those categories. They store the
 * copy on the view model and then publish it, and selector 1 also recomputes the no-search-results
 * visibility. Selector 2 republishes the current state unchanged, and every other selector
 * publishes the view model's unlocked state as a single event. The view model gets the new state
 * before the LiveData does, so both hold the same state by the time observers run.
 */
package com.ralvorio.support.zendesk.helpcenter.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory;
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HelpCenterViewModelObserver implements Observer {
    public final int selector;
    public final MutableLiveData viewStateLiveData;
    public final HelpCenterViewModel viewModel;

    /**
     * liveData receives the result of every branch; viewModel supplies the state to copy and takes
     * back each updated copy.
     */
    public HelpCenterViewModelObserver(MutableLiveData liveData, HelpCenterViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewStateLiveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        MutableLiveData liveData = this.viewStateLiveData;
        HelpCenterViewModel viewModel = this.viewModel;
        switch (this.selector) {
            case 0: {
                // value is cast to List without a check, so a value of any other type throws
                // ClassCastException.
                List list = (List) value;
                // A null list is replaced by CollectionsKt.emptyList(), so the copied state never holds null categories.
                List categories = list == null ? CollectionsKt.emptyList() : list;
                HelpCenterViewState old = viewModel.getViewState();
                // Only categories change; the search-results visibility, query, article, exit flag
                // and banner fields are copied from the old state.
                HelpCenterViewState state = old.copy(categories, old.getNoSearchResultsVisibility(), old.getSearchQuery(),
                        old.getCurrentArticle(), old.getExitHelpCenter(), old.getShowBanner(), old.getBannerTitle(),
                        old.getBannerBody(), old.getRecentRescheduleBanner(), old.getBankTransactionBanner());
                viewModel.setViewState(state);
                liveData.setValue(state);
                return;
            }
            case 1: {
                List list = (List) value;
                List categories = list == null ? CollectionsKt.emptyList() : list;
                // visibility is GONE only when categories is not empty and its first element has
                // items. In every other case it is VISIBLE.
                int visibility = !((Collection) categories).isEmpty()
                        && !((Collection) ((ExpandableCategory) CollectionsKt.first(categories)).getItems()).isEmpty() ? View.GONE : View.VISIBLE;
                // For example, an empty list or a first category with no items gives VISIBLE,
                // while a first category with two items gives GONE, whatever the later categories
                // hold.
                HelpCenterViewState old = viewModel.getViewState();
                // Unlike case 0, the visibility field is replaced too, and the query and the other
                // fields are kept.
                HelpCenterViewState state = old.copy(categories, visibility, old.getSearchQuery(),
                        old.getCurrentArticle(), old.getExitHelpCenter(), old.getShowBanner(), old.getBannerTitle(),
                        old.getBannerBody(), old.getRecentRescheduleBanner(), old.getBankTransactionBanner());
                viewModel.setViewState(state);
                liveData.setValue(state);
                return;
            }
            case 2:
                // value is not read; the stored state is published again as it is.
                liveData.setValue(viewModel.getViewState());
                return;
            case 3:
                // Cases 3 to 5 all unlock the screen: data or an error has arrived.
                SingleEventKt.setSingleEventValue(liveData, viewModel.getUnlockedState());
                return;
            case 4:
                SingleEventKt.setSingleEventValue(liveData, viewModel.getUnlockedState());
                return;
            // Selectors 5 and above, and negative ones, also land here.
            default:
                SingleEventKt.setSingleEventValue(liveData, viewModel.getUnlockedState());
                return;
        }
    }
}
