/*
 * The anonymous TypeToken subclass captures T, nullable allowed, so Gson sees the generic type.
 */
package com.ralvorio.core.extensions

import com.google.gson.reflect.TypeToken

class DeserializeOrNullTypeToken<T : Any?> : TypeToken<T>()
