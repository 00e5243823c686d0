/*
 * Captures Unit as a reflected Type for a reply that is decoded as Unit.
 */
package com.ralvorio.network.aaa.api

import com.google.gson.reflect.TypeToken

class AaaApiImplGetDeviceAccessType : TypeToken<Unit>()
