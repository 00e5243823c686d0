/*
 * Compares dotted version strings numerically, part by part, and returns a compareTo-style sign.
 */
package com.ralvorio.core.utils

object AppVersionCheckerV2 {

    fun compareVersions(v1: String, v2: String): Int {
        val v1Parts = v1.split(".").toTypedArray()
        val v2Parts = v2.split(".").toTypedArray()

        val maxLength: Int = v1Parts.size.coerceAtMost(v2Parts.size)

        for (i in 0..<maxLength) {
            val part1 = v1Parts[i].toInt()
            val part2 = v2Parts[i].toInt()

            if (part1 != part2) {
                return part1.compareTo(part2)
            }
        }
        // If the shared parts match, the string with more parts is greater: "1.2" against "1.2.0"
        // gives -1.
        return v1Parts.size.compareTo(v2Parts.size)
    }
}
