/*
 * Turns a tapped entry of the view-more sheet into an action on the tip-jar view model. The entry
 * is the integer action fixed at construction. invoke looks up the fragment's view model on each
 * call, then either posts a TipJarEvent or calls a view-model method. It returns Kotlin Unit so
 * the handler can serve as a no-argument callback.
 */
package com.ralvorio.savings.jars.actions;

import com.ralvorio.savings.jars.TipJarEvent;
import com.ralvorio.savings.jars.TipJarViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles taps in the view-more sheet; action picks the entry. Every branch, including unknown
 * codes, dismisses the sheet after posting its event.
 */
public final class ViewMoreActionsHandler implements Function0 {
    /**
     * Action codes are 0 for AddJarStarted, 1 for ViewAllSelected, 2 for the withdrawal call and 3
     * for CloseAccountStarted.
     */
    public final int action;
    public final ViewMoreActionsDialogFragment fragment;

    public ViewMoreActionsHandler(ViewMoreActionsDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ViewMoreActionsDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                TipJarViewModel tipJarViewModel = fragment.getTipJarViewModel();
                List list = (List) tipJarViewModel.getSavingsUserModel().getTipJarsLiveData().getValue();
                // A null jar list counts as zero jars, so adding goes ahead. With 4 jars
                // AddJarStarted is posted, while 5 or more posts AddJarMaxError(5). The same limit
                // of 5 is checked in ViewAllJarsAddJarAction.
                if ((list != null ? list.size() : 0) >= 5) {
                    tipJarViewModel.postEvent(new TipJarEvent.AddJarMaxError(5));
                } else {
                    tipJarViewModel.postEvent(TipJarEvent.AddJarStarted.INSTANCE);
                }
                fragment.dismiss();
                return unit;
            case 1:
                fragment.getTipJarViewModel().postEvent(TipJarEvent.ViewAllSelected.INSTANCE);
                fragment.dismiss();
                return unit;
            case 2:
                TipJarViewModel tipJarViewModel2 = fragment.getTipJarViewModel();
                int i2 = TipJarViewModel.DEFAULT_POSITION;
                // This entry calls the view model directly with false rather than posting an
                // event, then dismisses like the others.
                tipJarViewModel2.onWithdrawalSelected(false);
                fragment.dismiss();
                return unit;
            case 3:
                fragment.getTipJarViewModel().postEvent(TipJarEvent.CloseAccountStarted.INSTANCE);
                fragment.dismiss();
                return unit;
            // Unknown action codes post no event and only dismiss the sheet.
            default:
                fragment.dismiss();
                return unit;
        }
    }
}
