package com.landemex.ui.fragments.bank;

/**
 * Selects which edit flow toEditBank opens: a new bank, new credentials for the current bank,
 * or another account at the current bank.
 */
public enum EditBankType {
    Full_New_Bank,
    Login_Existing_Bank,
    Choose_Account_Existing_Bank
}
