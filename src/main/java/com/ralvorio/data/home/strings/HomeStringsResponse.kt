package com.ralvorio.data.home.strings

import com.ralvorio.core.Result

/**
 * What one load of a home strings source gives: the strings by key, or the failure.
 */
typealias HomeStringsResponse = Result<Map<String, HomeStringModel>>
