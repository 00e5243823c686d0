/*
 * Captures Boolean as a reflected Type for decoding a true or false JSON reply.
 */
package com.ralvorio.network.aaa.api

import com.google.gson.reflect.TypeToken

class AaaApiImplListTrustedDevicesType : TypeToken<Boolean>()
