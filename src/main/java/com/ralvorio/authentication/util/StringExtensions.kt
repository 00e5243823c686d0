package com.ralvorio.authentication.util

import java.net.URL

/**
 * Returns the last two non-blank path segments joined by "/". For example, /api/v1/token gives
 * v1/token and /token gives token. Root, empty or unparseable input gives null.
 */
fun String.lastPathSegments(): String? {
    return try {
        // Parse the URL using java.net.URL
        val parsedUrl = URL(this)

        // Get the path from the URL object
        val path = parsedUrl.path

        // Check if path is null, blank, or root
        if (path.isNullOrBlank() || path == "/") {
            return null
        }

        // Split the path into segments, filtering out blank segments
        val segments = path.split("/").filter { it.isNotBlank() }

        // If no segments, return null
        if (segments.isEmpty()) {
            return null
        }

        // Take the last 2 segments or all if fewer than 2
        val lastTwoSegments = segments.takeLast(2)

        // Join the last 2 segments with "/" and return
        lastTwoSegments.joinToString("/")
    } catch (e: Exception) {
        // Return null if the URL cannot be handled
        null
    }
}
