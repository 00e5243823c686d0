/*
 * Reads typed Optimizely feature variables for one fixed user id. Every getter goes through the
 * private getVariable extension, which checks that the feature is enabled (unless avoidImpressions
 * is set) through a per-instance cache. It then calls the typed SDK getter and turns strings into
 * ARGB colour form and URL variables into https URL objects. getImageUrl reads resolution-suffixed
 * variable keys and, when the requested resolution has no usable URL, searches outward through
 * neighbouring resolutions. Errors go to a local logger, and failures to load that logger are
 * swallowed.
 */
package com.ralvorio.tools.configuration.optimizely

import android.webkit.URLUtil
import com.ralvorio.network.nativeapi.model.Image.Resolution
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.ui.util.ImageUtil
import com.optimizely.ab.android.sdk.OptimizelyClient
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList

class OptimizelyVariableHelperImpl(
    private val client: OptimizelyClient,
    private val userId: String
) : OptimizelyVariableHelper {

    /**
     * The pattern is anchored at both ends, so containsMatchIn accepts only a whole string of "#"
     * plus 6 or 8 hex digits.
     */
    private val colorPattern = "^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$".toRegex()
    /**
     * Keyed by feature flag only, so the first enablement result for a flag is reused for every
     * later call, whatever attributes those calls pass.
     */
    private val featureCache = mutableMapOf<String, Boolean>()

    override fun getBoolean(variable: OptimizelyVariable): Boolean? =
        client.getVariable<Boolean>(
            featureFlag = variable.featureKey,
            variableName = variable.variableKey,
            avoidImpressions = variable.avoidImpressions,
            attributes = variable.attributes
        )

    override fun getInteger(variable: OptimizelyVariable): Int? =
        client.getVariable<Int>(
            featureFlag = variable.featureKey,
            variableName = variable.variableKey,
            avoidImpressions = variable.avoidImpressions,
            attributes = variable.attributes
        )

    /**
     * Strings starting with "#" go through toArgbColor, so a colour-like value comes back
     * reordered, and a malformed one comes back as null.
     */
    override fun getString(variable: OptimizelyVariable): String? =
        client.getVariable<String>(
            featureFlag = variable.featureKey,
            variableName = variable.variableKey,
            avoidImpressions = variable.avoidImpressions,
            attributes = variable.attributes
        )

    override fun getImageUrl(variable: OptimizelyVariable, resolution: Resolution): String? {
        if (!variable.avoidImpressions && !client.isFeatureEnabled(variable.featureKey, variable.attributes)) {
            return null
        }

        // Try to find the image with the specified original resolution
        var imageUrl = getImageUrlForResolution(variable, resolution)

        if (imageUrl.isNullOrEmpty() || imageUrl == URL("https://invalid.invalid").toString()) {
            // BFS approach to find an image of the closest available resolution.
            val visited = mutableSetOf(resolution)
            val queue = LinkedList<Resolution>()
            queue.add(resolution)

            while (queue.isNotEmpty()) {

                // For each level of the queue:
                for (i in queue.indices) {
                    val curr = queue.poll()

                    if (curr != null) {

                        // Enqueue right and left neighbours
                        val neighbours = mutableListOf<Resolution>()
                        // Resolutions are numbered 1 to 5, and each step tries number + 1 before
                        // number - 1. From 3, numbers 4 and then 2 are tried; the next level goes
                        // from 4 to 5 and from 2 to 1.
                        val currIndex = when (curr) { // Mdpi is 1, Xxxhdpi is 5.
                            Resolution.Mdpi -> 1
                            Resolution.Hdpi -> 2
                            Resolution.Xhdpi -> 3
                            Resolution.Xxhdpi -> 4
                            Resolution.Xxxhdpi -> 5
                        }

                        val rightNeighbor = currIndex + 1
                        val leftNeighbor = currIndex - 1
                        if (rightNeighbor <= 5) {
                            neighbours.add(ImageUtil.getResolution(rightNeighbor))
                        }
                        if (leftNeighbor >= 1) {
                            neighbours.add(ImageUtil.getResolution(leftNeighbor))
                        }

                        for (neighbour in neighbours) {

                            if (neighbour !in visited) {

                                imageUrl = getImageUrlForResolution(variable, neighbour)

                                if (!imageUrl.isNullOrEmpty() && imageUrl != URL("https://invalid.invalid").toString()) {
                                    return imageUrl
                                }
                                visited.add(neighbour)
                                queue.add(neighbour)
                            }
                        }
                    }

                }
            }

            // Reached once every reachable resolution has been tried without a usable URL.
            return null
        }

        return imageUrl
    }

    override fun getUrl(variable: OptimizelyVariable): URL? {
        return client.getVariable<URL>(
            featureFlag = variable.featureKey,
            variableName = variable.variableKey,
            avoidImpressions = variable.avoidImpressions,
            attributes = variable.attributes
        )
    }

    override fun getDouble(variable: OptimizelyVariable): Double? =
        client.getVariable<Double>(
            featureFlag = variable.featureKey,
            variableName = variable.variableKey,
            avoidImpressions = variable.avoidImpressions,
            attributes = variable.attributes
        )

    private inline fun <reified T> OptimizelyClient.getVariable(
        featureFlag: String,
        variableName: String,
        avoidImpressions: Boolean,
        attributes: Map<String, Any?>?
    ): T? {
        // When avoidImpressions is true, the enablement check is skipped entirely.
        val isEnabled = avoidImpressions || isFeatureEnabled(featureFlag, attributes)

        var value = if (isEnabled) {
            val validUserAttributes = attributes ?: emptyMap()
            @Suppress("UNCHECKED_CAST")
            when (T::class) {
                Int::class -> getFeatureVariableInteger(featureFlag, variableName, userId, validUserAttributes)
                String::class -> getFeatureVariableString(featureFlag, variableName, userId, validUserAttributes).toArgbColor()
                Boolean::class -> getFeatureVariableBoolean(featureFlag, variableName, userId, validUserAttributes)
                Double::class -> getFeatureVariableDouble(featureFlag, variableName, userId, validUserAttributes)
                URL::class -> getFeatureVariableString(featureFlag, variableName, userId, validUserAttributes).toHttpsUrl()
                else -> {
                    logError("$TAG: Unknown variable type")
                    getFeatureVariableString(featureFlag, variableName, userId, validUserAttributes)
                }
            } as? T
        } else {
            null
        }

        return value
    }

    // Converts "#RRGGBB" or "#RRGGBBAA" into "#AARRGGBB"; other strings are returned unchanged
    private fun Any?.toArgbColor(): String? {
        // Example: "#11223344" becomes "#44112233", and "#AABBCC" gets "ff" appended and becomes
        // "#ffAABBCC". A null receiver gives null, and a string without a leading "#" is returned
        // unchanged by the final elvis.
        return (this?.toString())
            ?.takeIf { it.startsWith("#") }
            ?.let { string ->
                string.takeIf { colorPattern.containsMatchIn(it) }
                    ?: run {
                        logError("$TAG: The provided string '$string' is not a valid color")
                        return null
                    }
            }
            ?.removePrefix("#")
            ?.let { hex ->
                when (hex.length) {
                    6 -> "${hex}ff" // Add alpha if it's not present
                    else -> hex
                }
            }
            ?.let {
                "#${it.substring(6, 8)}${it.substring(0, 2)}${it.substring(2, 4)}${it.substring(4, 6)}"
            }
            ?: this?.toString()
    }

    private fun Any?.toHttpsUrl(): URL? {
        // Only non-empty strings starting with "https:" pass. Anything else, including null,
        // reaches the final elvis, which logs and returns null.
        return (this?.toString()?.takeIf { it.isNotEmpty() && it.startsWith("https:") })
            ?.let { string ->
                string.takeIf { URLUtil.isValidUrl(it) }
                    ?: run {
                        logError("$TAG: The provided url '$string' is not a valid URL")
                        return null
                    }
            }
            ?.let {
                try {
                    URL(it)
                } catch (e: MalformedURLException) {
                    // The message shows the receiver value, not the string that was checked.
                    logError("$TAG: MalformedURLException for '$this'")
                    return null
                }
            }
            ?: run {
                logError("$TAG: The provided url '$this' is not httpsUrl")
                null
            }
    }

    private fun OptimizelyClient.isFeatureEnabled(featureFlag: String, attributes: Map<String, Any?>?): Boolean {
        return featureCache.getOrPut(featureFlag) {
            // The attributes are passed to the SDK only when they are non-empty; the result of
            // this first call is then cached for the flag.
            if (!attributes.isNullOrEmpty()) {
                isFeatureEnabled(featureFlag, userId, attributes)
            } else {
                isFeatureEnabled(featureFlag, userId)
            }
        }
    }

    private fun getImageUrlForResolution(variable: OptimizelyVariable, resolution: Resolution): String? {
        // The variable key is the original key, an underscore, and the resolution's string form;
        // the other fields are copied so enablement and attributes match the original variable.
        val resVariable = OptimizelyVariable(
            featureKey = variable.featureKey,
            variableKey = "${variable.variableKey}_$resolution", // Resolution-specific variable key
            attributes = variable.attributes,
            avoidImpressions = variable.avoidImpressions
        )

        val imageUrl = client.getVariable<URL>(
            featureFlag = resVariable.featureKey,
            variableName = resVariable.variableKey,
            avoidImpressions = resVariable.avoidImpressions,
            attributes = resVariable.attributes
        )

        // Values come from the URL branch of getVariable, so only https URLs that pass validation
        // survive here.
        return imageUrl?.toString()
    }

    private companion object {
        private const val TAG = "OptimizelyVariableHelperImpl"

        private fun logError(message: String) {
            // Both link-time errors are caught, so a missing logger never makes a getter throw.
            try {
                LoggerManagers.getManager().logErrorTo(message, LoggerType.LOCAL)
            } catch (e: UnsatisfiedLinkError) {
                // Logger is unavailable; the message is dropped
            } catch (e: NoClassDefFoundError) {
                // Logger is unavailable; the message is dropped
            }
        }
    }
}
