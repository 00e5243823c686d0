package com.ralvorio.savings.jars.actions;

import com.ralvorio.savings.jars.TipJarEvent;
import com.ralvorio.savings.jars.TipJarViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles taps in the view-more sheet; action picks the entry. Every branch, including unknown
 * codes, calls showInActivity after posting its event.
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
                TipJarViewModel tipJarViewModel = (TipJarViewModel) viewMoreActionsDialogFragment.tipJarViewModel.getValue();
                List list = (List) tipJarViewModel.userTipJars.getValue();
                // A null jar list counts as zero. The limit is five: 4 jars posts AddJarStarted,
                // while 5 or more posts AddJarMaxError carrying the limit 5.
                if ((list != null ? list.size() : i) >= 5) {
                    tipJarViewModel.postEvent(new TipJarEvent.AddJarMaxError(5));
                } else {
                    tipJarViewModel.postEvent(TipJarEvent.AddJarStarted.instance);
                }
                // This runs after the event is posted, whichever event it was.
                ViewMoreActionsDialogFragment.showInActivity(viewMoreActionsDialogFragment);
                return unit;
            case 1:
                ((TipJarViewModel) viewMoreActionsDialogFragment.tipJarViewModel.getValue()).postEvent(TipJarEvent.ViewAllSelected.instance);
                ViewMoreActionsDialogFragment.showInActivity(viewMoreActionsDialogFragment);
                return unit;
            case 2:
                TipJarViewModel tipJarViewModel2 = (TipJarViewModel) viewMoreActionsDialogFragment.tipJarViewModel.getValue();
                int i2 = TipJarViewModel.DEFAULT_QUICK_TIP_POSITION;
                tipJarViewModel2.onWithdrawalSelected(false);
                ViewMoreActionsDialogFragment.showInActivity(viewMoreActionsDialogFragment);
                return unit;
            case 3:
                ((TipJarViewModel) viewMoreActionsDialogFragment.tipJarViewModel.getValue()).postEvent(TipJarEvent.CloseAccountStarted.instance);
                ViewMoreActionsDialogFragment.showInActivity(viewMoreActionsDialogFragment);
                return unit;
            // Unknown action codes post no event and only call showInActivity.
            default:
                ViewMoreActionsDialogFragment.showInActivity(viewMoreActionsDialogFragment);
                return unit;
        }
    }
}
