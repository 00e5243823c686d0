/*
 * Kinds of failure that PlatformException takes as its type.
 */
package com.ralvorio.platform.platform.exceptions

enum class PlatformExceptionType {
    FailedToStart,
    FailedToStop
}
