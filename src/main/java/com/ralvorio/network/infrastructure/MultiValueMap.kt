package com.ralvorio.network.infrastructure

/**
 * Maps each header name to all of its values, because a header may repeat.
 */
typealias MultiValueMap = Map<String, List<String>>
