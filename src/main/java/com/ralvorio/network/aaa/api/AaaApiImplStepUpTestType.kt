/*
 * Captures Unit as a reflected reply Type for decoding through the serializer.
 */
package com.ralvorio.network.aaa.api

import com.google.gson.reflect.TypeToken

class AaaApiImplStepUpTestType : TypeToken<Unit>()
