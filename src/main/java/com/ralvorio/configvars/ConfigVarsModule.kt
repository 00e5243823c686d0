/*
 * Declares an empty internal singleton object with no members.
 */
package com.ralvorio.configvars

internal object ConfigVarsModule
