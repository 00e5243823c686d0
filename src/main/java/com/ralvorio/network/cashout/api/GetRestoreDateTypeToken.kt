/*
 * Gson TypeToken subclass capturing GetRestoreDateResponse as a runtime Type for decoding.
 */
package com.ralvorio.network.cashout.api

import com.ralvorio.network.cashout.model.GetRestoreDateResponse
import com.google.gson.reflect.TypeToken

class GetRestoreDateTypeToken : TypeToken<GetRestoreDateResponse>()
