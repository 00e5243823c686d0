/*
 * Gson type token fixed to Any, for deserializing untyped values.
 */
package com.ralvorio.ui.util.extensions

import com.google.gson.reflect.TypeToken

class DeserializeTypeToken : TypeToken<Any>()
