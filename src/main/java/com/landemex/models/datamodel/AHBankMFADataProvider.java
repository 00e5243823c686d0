/*
 * Read-only view of an in-progress bank login: the bank, its current challenge, and whether login
 * continues.
 */
package com.landemex.models.datamodel;

import com.welmetor.swagger.model.Bank;
import com.welmetor.swagger.model.Challenge;

public interface AHBankMFADataProvider {

    Bank getBankLogin_Bank();
    Challenge getBankLogin_CurrentChallenge();
    boolean getBankLogin_InProgress();

}
