/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.ralvorio.data.savingsv2.datasource

@Suppress("unused")
object SavingsJarDataSourceDebug
