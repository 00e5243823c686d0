/*
 * Turns objects into JSON text and back.
 */
package com.welmetor.swagger_v2.infrastructure

import java.lang.reflect.Type

interface JsonSerializer {
    fun serialize(obj: Any?): String
    /**
     * Returns null when the JSON parses to nothing.
     */
    fun <T> deserialize(json: Any?, type: Type): T?
}
