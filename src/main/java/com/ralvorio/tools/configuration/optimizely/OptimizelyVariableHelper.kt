/*
 * Declares typed reads of the variable described by an OptimizelyVariable: boolean, integer,
 * string, double, URL and image URL at a chosen resolution. Every result is nullable.
 */
package com.ralvorio.tools.configuration.optimizely

import com.ralvorio.network.nativeapi.model.Image
import java.net.URL

interface OptimizelyVariableHelper {
    fun getBoolean(optimizelyVariable: OptimizelyVariable): Boolean?
    fun getInteger(optimizelyVariable: OptimizelyVariable): Int?
    fun getString(optimizelyVariable: OptimizelyVariable): String?
    fun getImageUrl(optimizelyVariable: OptimizelyVariable, resolution: Image.Resolution): String?
    fun getUrl(optimizelyVariable: OptimizelyVariable): URL?
    fun getDouble(optimizelyVariable: OptimizelyVariable): Double?
}
