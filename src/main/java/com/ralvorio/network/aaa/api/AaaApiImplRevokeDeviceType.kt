/*
 * Captures Boolean as the reply Type, and the named subclass keeps that argument readable at
 * runtime.
 */
package com.ralvorio.network.aaa.api

import com.google.gson.reflect.TypeToken

class AaaApiImplRevokeDeviceType : TypeToken<Boolean>()
