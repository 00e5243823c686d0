/*
 * Wraps a logger's name; equal strings make equal map keys.
 */
package com.ralvorio.platform.services.logger

data class LoggerName(val value: String)
