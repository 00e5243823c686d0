/*
 * Forwards a view click to a MoveMoneyFragmentAction and throws away whatever value invoke
 * returns.
 */
package com.ralvorio.cashout.movemoney;

import android.view.View;

public final class MoveMoneyClickListener implements View.OnClickListener {
    public final MoveMoneyFragmentAction action;

    public MoveMoneyClickListener(MoveMoneyFragmentAction action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoveMoneyFragment.Companion companion = MoveMoneyFragment.Companion;
        MoveMoneyFragmentAction action = this.action;
        // A null action makes the click do nothing instead of throwing NullPointerException.
        if (action != null) {
            action.invoke();
        }
    }
}
