/*
 * Holds Unit, the reply Type that getSignUp passes to requestResponse.
 */
package com.ralvorio.network.aaa.api

import com.google.gson.reflect.TypeToken

class AaaApiImplGetSignUpType : TypeToken<Unit>()
