/*
 * Wraps a string naming where a configurable variable's value comes from.
 */
package com.ralvorio.platform.models.configuration

class ConfigurationSourceType(val value: String)
