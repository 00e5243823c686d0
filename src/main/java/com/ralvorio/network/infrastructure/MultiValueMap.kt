package com.ralvorio.network.infrastructure

/**
 * Maps each header or query name to all of its values, because a name may repeat; the generated
 * clients fill it key by key.
 */
typealias MultiValueMap = MutableMap<String, List<String>>
