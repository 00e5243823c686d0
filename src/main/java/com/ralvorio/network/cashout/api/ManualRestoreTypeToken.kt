package com.ralvorio.network.cashout.api

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken over Unit, the same type argument as ManualRestoreByCashoutGuidTypeToken.
 */
class ManualRestoreTypeToken : TypeToken<Unit>()
