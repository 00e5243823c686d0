/*
 * Names the three kinds an incoming URL can be classified as.
 */
package com.ralvorio.deeplink

enum class DetectedURLType {
    UniversalLink,
    UrlScheme,
    External
}
