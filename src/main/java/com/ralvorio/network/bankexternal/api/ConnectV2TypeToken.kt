/*
 * Gson type token that fixes BankConnectionModel as the result type of connectV2.
 */
package com.ralvorio.network.bankexternal.api

import com.ralvorio.network.bankexternal.model.BankConnectionModel
import com.google.gson.reflect.TypeToken

class ConnectV2TypeToken : TypeToken<BankConnectionModel>()
