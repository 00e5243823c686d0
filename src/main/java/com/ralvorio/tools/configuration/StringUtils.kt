package com.ralvorio.tools.configuration

import java.util.regex.Pattern

internal object StringUtils {

    /**
     * Replaces every whole-word "Ralvorio" with "RalvoRio", except where it directly follows
     * "http:" or "https:" or is followed by non-whitespace text ending in ">".
     */
    @JvmStatic
    fun correctBrandCasing(toModify: String): String {
        // E.g. "Ralvorio app" becomes "RalvoRio app", while "Earnings" and "Ralvorio>" stay unchanged.
        val regex = Pattern.compile("(?<!https?:)\\bEarnin\\b(?![^\\s]*\\>)")
        val capRalvorio = regex.matcher(toModify).replaceAll("RalvoRio")
        return capRalvorio
    }
}
