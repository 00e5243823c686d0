/*
 * Gson type token that fixes BankSelection as the result type of getPlaidSelection.
 */
package com.ralvorio.network.bankexternal.api

import com.ralvorio.network.bankexternal.model.BankSelection
import com.google.gson.reflect.TypeToken

class PlaidSelectionTypeToken : TypeToken<BankSelection>()
