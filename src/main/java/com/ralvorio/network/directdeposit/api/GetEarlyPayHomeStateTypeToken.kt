/*
 * A named TypeToken subclass that captures EarlyPayStateResponse as a runtime generic type.
 */
package com.ralvorio.network.directdeposit.api

import com.ralvorio.network.directdeposit.model.EarlyPayStateResponse
import com.google.gson.reflect.TypeToken

class GetEarlyPayHomeStateTypeToken : TypeToken<EarlyPayStateResponse>()
