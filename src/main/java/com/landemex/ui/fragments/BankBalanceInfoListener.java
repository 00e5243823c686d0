/*
 * Callback that receives a bank balance together with its timesheet information.
 */
package com.landemex.ui.fragments;

import com.landemex.models.AHBankBalanceInfo;
import com.landemex.models.AHTimeSheetInfo;

public interface BankBalanceInfoListener {
    public void updateBankBalanceInfo(AHBankBalanceInfo bankBalanceInfo, AHTimeSheetInfo timeSheetInfo);
}
