/*
 * An exception whose message names the class of the unexpected result.
 */
package com.ralvorio.savingsv2.viewjar

import com.ralvorio.core.exceptions.RalvorioException

class UnexpectedResultTypeException(
    resultType: Class<*>
) : RalvorioException("Unexpected result type: ${resultType.name}")
