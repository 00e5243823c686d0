/*
 * Gson type token whose subclassing keeps Map<String, List<String>>'s generics at runtime.
 */
package com.ralvorio.configvars.cashout

import com.google.gson.reflect.TypeToken

@Suppress("kotlin:S100")
class HigherDailyMaxTakeoverExclusionsTypeToken : TypeToken<Map<String, List<String>>>()
