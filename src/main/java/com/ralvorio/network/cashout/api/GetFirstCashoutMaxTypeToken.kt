/*
 * Gson TypeToken subclass capturing GetFirstCashoutMaxResponse as a runtime Type for decoding.
 */
package com.ralvorio.network.cashout.api

import com.ralvorio.network.cashout.model.GetFirstCashoutMaxResponse
import com.google.gson.reflect.TypeToken

class GetFirstCashoutMaxTypeToken : TypeToken<GetFirstCashoutMaxResponse>()
