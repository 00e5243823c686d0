/*
 * Gson TypeToken subclass that captures BalanceShieldResponse as a runtime deserialization type.
 */
package com.ralvorio.network.cashout.api

import com.ralvorio.network.cashout.model.BalanceShieldResponse
import com.google.gson.reflect.TypeToken

class CreateBalanceShieldTypeToken : TypeToken<BalanceShieldResponse>()
