/*
 * Lets callers deserialize without passing a Type by hand.
 */
package com.welmetor.swagger_v2.infrastructure

import com.google.gson.reflect.TypeToken

inline fun <reified T : Any?> JsonSerializer.deserialize(json: Any?): T? =
        deserialize(json, object : TypeToken<T>() {}.type)
