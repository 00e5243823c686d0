/*
 * Holds an image URL that defaults to empty and may be null.
 */
package com.ralvorio.tools.configuration.optimizely

data class ImageVariable(val url: String? = "")
