/*
 * The TypeToken subclass captures T so that Gson can read the full generic type.
 */
package com.ralvorio.core.extensions

import com.google.gson.reflect.TypeToken

class DeserializeTypeToken<T> : TypeToken<T>()
