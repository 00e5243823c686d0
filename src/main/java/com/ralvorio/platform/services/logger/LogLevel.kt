/*
 * Defines the five severity levels passed with every log call.
 */
package com.ralvorio.platform.services.logger

enum class LogLevel { Debug, Error, Info, Verbose, Warning }
