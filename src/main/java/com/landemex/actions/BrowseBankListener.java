/*
 * Callbacks that a bank browsing flow reports through: loading, a filled adapter, a chosen bank,
 * or no bank found; two of them also say whether a search produced the result.
 */
package com.landemex.actions;

import com.landemex.ui.adapters.BrowseBankAdapter;
import com.welmetor.swagger.model.Bank;

public interface BrowseBankListener {
    void onLoading();

    void onLoaded(BrowseBankAdapter browseBankAdapter,
            boolean fromSearch);

    void onBankSelected(Bank bank,
            boolean fromSearch);

    void onBankNotFound();
}
