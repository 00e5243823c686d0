/*
 * Moves the payday experience pager according to the id given at construction. Id 0 moves forward
 * one page, id 1 moves back one page, and any other id logs a skip interaction and jumps to the
 * last page. Each call fetches the fragment's view model lazily, reads the current index from its
 * mutable view state, and asks the view model to show the target page. Every branch returns Unit.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.views;

import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState;
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceViewModelV2;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayDayExperienceStepAction implements Function0 {
    /**
     * Selects the branch in invoke. Every value other than 0 and 1 takes the skip-to-recap path.
     */
    public final int id;
    public final PayDayExperienceV2Fragment fragment;

    public PayDayExperienceStepAction(PayDayExperienceV2Fragment payDayExperienceV2Fragment, int i) {
        this.id = i;
        this.fragment = payDayExperienceV2Fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    PayDayExperienceViewModelV2 viewModel = (PayDayExperienceViewModelV2) this.fragment.viewModel.getValue();
                    int i = ((PayDayExperienceV2ViewState) viewModel.mutableViewState.getValue()).currentIndex;
                    // This keeps the index inside pages. With 4 pages and currentIndex 3, the test
                    // 3 < 3 fails and nothing changes; at index 2 it shows page 3.
                    if (i < ((List) viewModel.pages).size() - 1) {
                        viewModel.showPage(i + 1);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PayDayExperienceViewModelV2 viewModel = (PayDayExperienceViewModelV2) this.fragment.viewModel.getValue();
                    int i = ((PayDayExperienceV2ViewState) viewModel.mutableViewState.getValue()).currentIndex;
                    // At index 0 there is no earlier page, so the call does nothing.
                    if (i > 0) {
                        viewModel.showPage(i - 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PayDayExperienceViewModelV2 viewModel = (PayDayExperienceViewModelV2) this.fragment.viewModel.getValue();
                    // The interaction is tracked before the page changes. The trailing 6 is
                    // Kotlin's default-argument mask, which leaves the two null parameters at
                    // their defaults.
                    TrackingManagerExtensionsKt.trackElementInteractionWithDefaults$default(viewModel.experienceTracker.trackingManager, "skipToRecapButtonPaydayScreen", null, null, 6);
                    // The target is always the last index, size minus one. With an empty pages
                    // list that value is -1, and it is passed on unchanged.
                    viewModel.showPage(((List) viewModel.pages).size() - 1);
                    return Unit.INSTANCE;
                }
        }
    }
}
