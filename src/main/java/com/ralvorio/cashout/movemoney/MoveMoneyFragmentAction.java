/*
 * One Function0 class serves four callbacks for MoveMoneyFragment, chosen by actionId: ids 0, 1
 * and 2 return a color from the fragment's resources as a boxed Integer, and any other id goes
 * back through the activity's dispatcher.
 */
package com.ralvorio.cashout.movemoney;

import com.ralvorio.cashout.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoveMoneyFragmentAction implements Function0 {
    public final int actionId;
    public final MoveMoneyFragment fragment;

    public MoveMoneyFragmentAction(MoveMoneyFragment moveMoneyFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = moveMoneyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MoveMoneyFragment moveMoneyFragment = this.fragment;
        // The result type depends on the id: actionId 1 yields the transparent_purple color as an
        // Integer, while actionId 3 returns Unit, so each caller must know which id it built.
        switch (this.actionId) {
            case 0:
                MoveMoneyFragment.Companion companion = MoveMoneyFragment.Companion;
                // A null theme resolves the color without applying theme attributes.
                return Integer.valueOf(moveMoneyFragment.getResources().getColor(R.color.purple, null));
            case 1:
                MoveMoneyFragment.Companion companion2 = MoveMoneyFragment.Companion;
                return Integer.valueOf(moveMoneyFragment.getResources().getColor(R.color.transparent_purple, null));
            case 2:
                MoveMoneyFragment.Companion companion3 = MoveMoneyFragment.Companion;
                return Integer.valueOf(moveMoneyFragment.getResources().getColor(R.color.white, null));
            default:
                // Any other id acts as a back press
                MoveMoneyFragment.Companion companion4 = MoveMoneyFragment.Companion;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this runs.
                moveMoneyFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
