/*
 * Captures Map<Long, Cents> as a Gson type token for generic deserialization.
 */
package com.ralvorio.savings.utils

import com.ralvorio.core.models.Cents
import com.google.gson.reflect.TypeToken

internal class LastCustomTipAmountTypeToken : TypeToken<Map<Long, Cents>>()
