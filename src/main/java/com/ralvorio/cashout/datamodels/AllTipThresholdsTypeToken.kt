/*
 * Gson type token carrying List<JsonTipThreshold> for deserializing the configured thresholds.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.cashout.data.JsonTipThreshold
import com.google.gson.reflect.TypeToken

internal class AllTipThresholdsTypeToken : TypeToken<List<JsonTipThreshold>>()
