package com.ralvorio.support.zendesk.helpcenter.viewmodel;

import androidx.lifecycle.c0;

import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory;
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.p;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that push HelpCenterViewModel state into viewStateLiveData. The selector picks the
 * update, and the LiveData must accept the type that case posts.
 */
public final class HelpCenterViewModelObserver implements Function1 {
    public final int selector;
    public final c0 viewStateLiveData;
    public final HelpCenterViewModel viewModel;

    public HelpCenterViewModelObserver(c0 liveData, HelpCenterViewModel helpCenterViewModel, int i) {
        this.selector = i;
        this.viewStateLiveData = liveData;
        this.viewModel = helpCenterViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        c0 liveData = this.viewStateLiveData;
        HelpCenterViewModel helpCenterViewModel = this.viewModel;
        switch (this.selector) {
            case 0: {
                List list = (List) obj;
                // A null list is replaced by CollectionsKt.emptyList(), so the copied state never holds null categories.
                List categories = list == null ? CollectionsKt.emptyList() : list;
                // viewState is assigned before setValue, so the view model's state and the posted
                // value are the same object.
                HelpCenterViewState state = helpCenterViewModel.viewState = HelpCenterViewState.copy$default(
                        helpCenterViewModel.viewState, categories, 0, null, null, false, null, null, null, null, 1022);
                liveData.setValue(state);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                List categories = list == null ? CollectionsKt.emptyList() : list;
                // visibility is 8 only when categories is not empty and the element chosen by p.L
                // has items. In every other case it is 0.
                int visibility = !((Collection) categories).isEmpty()
                        && !((Collection) ((ExpandableCategory) p.L(categories)).getItems()).isEmpty() ? 8 : 0;
                HelpCenterViewState state = helpCenterViewModel.viewState = HelpCenterViewState.copy$default(
                        helpCenterViewModel.viewState, categories, visibility, null, null, false, null, null, null, null, 1020);
                liveData.setValue(state);
                return Unit.INSTANCE;
            }
            case 2:
                // Re-posts the current state without changing it.
                liveData.setValue(helpCenterViewModel.viewState);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 5 all send lockUiTuple as a single event through SingleEventKt.
                SingleEventKt.setEvent(liveData, helpCenterViewModel.lockUiTuple);
                return Unit.INSTANCE;
            case 4:
                SingleEventKt.setEvent(liveData, helpCenterViewModel.lockUiTuple);
                return Unit.INSTANCE;
            default:
                SingleEventKt.setEvent(liveData, helpCenterViewModel.lockUiTuple);
                return Unit.INSTANCE;
        }
    }
}
