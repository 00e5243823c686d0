/*
 * Gson type token carrying List<JsonTipThreshold> for deserializing the built-in fallback
 * thresholds JSON.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.cashout.data.JsonTipThreshold
import com.google.gson.reflect.TypeToken

internal class FallbackTipThresholdsTypeToken : TypeToken<List<JsonTipThreshold>>()
