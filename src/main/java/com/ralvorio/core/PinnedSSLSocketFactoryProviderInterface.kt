package com.ralvorio.core

/**
 * Marker interface with no members.
 */
interface PinnedSSLSocketFactoryProviderInterface
