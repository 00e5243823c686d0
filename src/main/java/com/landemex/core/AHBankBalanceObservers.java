/*
 * Keeps a static, app-wide list of BankBalanceInfoListener objects and pushes bank balance and
 * timesheet updates to them. Listeners register, refresh calls each one in registration order, and
 * clear empties the list. The list is created on the first register, so refresh and clear before
 * that do nothing.
 */
package com.landemex.core;

import com.landemex.models.AHBankBalanceInfo;
import com.landemex.models.AHTimeSheetInfo;
import com.landemex.ui.fragments.BankBalanceInfoListener;

import java.util.ArrayList;
import java.util.List;

public final class AHBankBalanceObservers {
    public static final String TAG = AHBankBalanceObservers.class.getSimpleName();
    private static List<BankBalanceInfoListener> observers;


    public static void register(BankBalanceInfoListener listener) {
        if (observers == null) {
            observers = new ArrayList<>();
        }

        // contains compares with equals, so registering the same listener twice adds it only once.
        if (!observers.contains(listener)) {
            observers.add(listener);

        } else {
            String.valueOf("[" + listener.getClass().getName() + "] observer exists");

        }
    }

    public static void clear() {
        if (observers != null) {
            observers.clear();
        }
    }

    public static void refresh(AHBankBalanceInfo bankBalanceInfo,AHTimeSheetInfo timeSheetInfo) {
        if (observers != null) {
            // The list is iterated directly, so a callback must not call register or clear while
            // refresh is running.
            for (BankBalanceInfoListener listener : observers) {
                listener.updateBankBalanceInfo(bankBalanceInfo,timeSheetInfo);
            }
        }
    }

}
