package com.ralvorio.datacashout.unionplus

import com.ralvorio.configvars.cashout.UnionPlusConfigVars
import com.ralvorio.core.utils.JsonSerializer

/**
 * Holds only the config vars and serializer; it has no members.
 */
class UnionPlusThresholdsRepository(
    private val unionPlusConfigVars: UnionPlusConfigVars,
    private val serializer: JsonSerializer,
)
