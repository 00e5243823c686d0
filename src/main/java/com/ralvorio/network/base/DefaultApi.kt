package com.ralvorio.network.base

/**
 * Empty marker type; injection sites depend on it instead of DefaultApiImpl.
 */
interface DefaultApi
