/*
 * Gson type token holding HigherDailyMaxTakeoverV2Config as a runtime Type.
 */
package com.ralvorio.configvars.cashout

import com.google.gson.reflect.TypeToken

@Suppress("kotlin:S100")
class HigherDailyMaxTakeoverConfigTypeToken : TypeToken<HigherDailyMaxTakeoverV2Config>()
