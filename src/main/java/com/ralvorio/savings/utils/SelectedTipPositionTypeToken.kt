/*
 * Captures Map<Long, Int> as a Gson type token for generic deserialization.
 */
package com.ralvorio.savings.utils

import com.google.gson.reflect.TypeToken

internal class SelectedTipPositionTypeToken : TypeToken<Map<Long, Int>>()
