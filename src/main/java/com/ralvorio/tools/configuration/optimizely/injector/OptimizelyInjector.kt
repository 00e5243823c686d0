/*
 * Declares an internal class with no members or behavior.
 */
package com.ralvorio.tools.configuration.optimizely.injector

internal class OptimizelyInjector
