/*
 * Parse error naming the Kotlin class and the non-nullable member that held null.
 */
package com.ralvorio.network.typeadapter

import com.google.gson.JsonParseException

internal class JsonRequiredFieldMissingException(className: String, memberName: String) : JsonParseException("Value of non-nullable member [$className.$memberName] cannot be null")
