package com.ralvorio.network.cashout.api

import com.ralvorio.network.cashout.model.BalanceShieldResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken for BalanceShieldResponse, the same type argument as
 * CreateBalanceShieldTypeToken.
 */
class UpdateBalanceShieldTypeToken : TypeToken<BalanceShieldResponse>()
