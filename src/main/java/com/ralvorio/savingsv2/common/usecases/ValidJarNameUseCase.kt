/*
 * Contract for checking a jar name, returning validity and optional error text.
 */
package com.ralvorio.savingsv2.common.usecases

interface ValidJarNameUseCase {
    fun validate(name: String): Pair<Boolean, String?>
}
