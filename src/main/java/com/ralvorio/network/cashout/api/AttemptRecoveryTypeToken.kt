package com.ralvorio.network.cashout.api

import com.google.gson.reflect.TypeToken

/**
 * Type tokens for Cashout API methods
 */
class AttemptRecoveryTypeToken : TypeToken<Any>()
