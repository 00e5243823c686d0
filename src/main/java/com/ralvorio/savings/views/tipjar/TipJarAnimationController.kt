package com.ralvorio.savings.views.tipjar

/**
 * Declares no members, so implementing it adds no behaviour.
 */
interface TipJarAnimationController {}
