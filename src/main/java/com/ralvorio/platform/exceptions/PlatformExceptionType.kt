/*
 * Kinds of platform failure, carried by PlatformException to classify errors.
 */
package com.ralvorio.platform.exceptions

enum class PlatformExceptionType {
    FailedToStart,
    FailedToStop,
    FailedToDecodeProperties,
    FailedToLoadProperties,
    PropertyListInjectableNotSupported
}
