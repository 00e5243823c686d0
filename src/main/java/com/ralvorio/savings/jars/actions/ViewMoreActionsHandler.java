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
    public final int action;
    public final ViewMoreActionsDialogFragment fragment;

    public ViewMoreActionsHandler(ViewMoreActionsDialogFragment viewMoreActionsDialogFragment, int i) {
        this.action = i;
        this.fragment = viewMoreActionsDialogFragment;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        ViewMoreActionsDialogFragment viewMoreActionsDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                TipJarViewModel tipJarViewModel = viewMoreActionsDialogFragment.getTipJarViewModel();
                List list = (List) tipJarViewModel.getSavingsUserModel().getTipJarsLiveData().getValue();
                // A null jar list counts as zero. The limit is five: 4 jars posts AddJarStarted,
                // while 5 or more posts AddJarMaxError carrying the limit 5.
                if ((list != null ? list.size() : i) >= 5) {
                    tipJarViewModel.postEvent(new TipJarEvent.AddJarMaxError(5));
                } else {
                    tipJarViewModel.postEvent(TipJarEvent.AddJarStarted.INSTANCE);
                }
                // This runs after the event is posted, whichever event it was.
                viewMoreActionsDialogFragment.dismiss();
                return unit;
            case 1:
                (viewMoreActionsDialogFragment.getTipJarViewModel()).postEvent(TipJarEvent.ViewAllSelected.INSTANCE);
                viewMoreActionsDialogFragment.dismiss();
                return unit;
            case 2:
                TipJarViewModel tipJarViewModel2 = viewMoreActionsDialogFragment.getTipJarViewModel();
                int i2 = TipJarViewModel.DEFAULT_POSITION;
                tipJarViewModel2.onWithdrawalSelected(false);
                viewMoreActionsDialogFragment.dismiss();
                return unit;
            case 3:
                (viewMoreActionsDialogFragment.getTipJarViewModel()).postEvent(TipJarEvent.CloseAccountStarted.INSTANCE);
                viewMoreActionsDialogFragment.dismiss();
                return unit;
            // Unknown action codes post no event and only dismiss the sheet.
            default:
                viewMoreActionsDialogFragment.dismiss();
                return unit;
        }
    }
}
