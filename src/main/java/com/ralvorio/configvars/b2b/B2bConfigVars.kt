/*
 * Declares the set of employer ids read as business-to-business settings.
 */
package com.ralvorio.configvars.b2b

interface B2bConfigVars {
    val b2bEmployerIds: Set<Int>
}
