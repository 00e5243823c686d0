/*
 * Gson TypeToken subclass fixed to BalanceShieldAutoTransferResponse, capturing that type for
 * runtime deserialization.
 */
package com.ralvorio.network.cashout.api

import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferResponse
import com.google.gson.reflect.TypeToken

class CreateBalanceShieldAutoTransferTypeToken : TypeToken<BalanceShieldAutoTransferResponse>()
