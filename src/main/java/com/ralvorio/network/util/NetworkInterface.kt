package com.ralvorio.network.util

/**
 * Declares no members, so implementing it adds no methods.
 */
interface NetworkInterface
