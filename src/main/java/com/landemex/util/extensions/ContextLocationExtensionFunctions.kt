package com.landemex.util.extensions

/**
 * Plain aliases, so any Boolean is accepted where ForceRequest is expected.
 */
typealias ForceRequest = Boolean
/**
 * Both callbacks share one lambda type, so the compiler cannot tell them apart.
 */
typealias GrantedCallback = () -> kotlin.Unit
typealias DeniedCallback = () -> kotlin.Unit
