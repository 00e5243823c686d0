/*
 * Handles a click by switching on an action code fixed at construction, so one class can serve
 * several views; code 1 reads the static field g.w and calls e(true) on what P3.a() returns.
 */
package com.landemex.features.bank.connectionRevoke;

import android.view.View;

import com.braze.ui.inappmessage.g;
import com.google.android.gms.internal.mlkit_vision_common.P3;
import com.plaid.internal.core.ui_components.PlaidInput;

import java.util.concurrent.locks.ReentrantLock;

public final class BankConnectionRevokeActionClickListener implements View.OnClickListener {
    public final int action;

    public BankConnectionRevokeActionClickListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BankConnectionRevokeSuccessFragment.Companion companion = BankConnectionRevokeSuccessFragment.Companion;
                return;
            case 1:
                ReentrantLock reentrantLock = g.w;
                P3.a().e(true);
                return;
            // Every code other than 0 and 1, negative values included, passes the clicked view to
            // PlaidInput.a.
            default:
                PlaidInput.a(view);
                return;
        }
    }
}
