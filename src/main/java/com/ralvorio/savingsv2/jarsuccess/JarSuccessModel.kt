/*
 * The data the content view shows, which is only the jar's name.
 */
package com.ralvorio.savingsv2.jarsuccess

data class JarSuccessModel(
    val jarName: String
)
