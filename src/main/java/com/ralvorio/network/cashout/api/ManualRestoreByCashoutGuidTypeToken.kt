/*
 * Gson TypeToken over Unit, for calls whose result is Unit.
 */
package com.ralvorio.network.cashout.api

import com.google.gson.reflect.TypeToken

class ManualRestoreByCashoutGuidTypeToken : TypeToken<Unit>()
