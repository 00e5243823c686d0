/*
 * Lists the five levels a log call can carry, alphabetically.
 */
package com.ralvorio.core.logging

enum class LogLevel {
    Debug,
    Error,
    Info,
    Verbose,
    Warning,
}
