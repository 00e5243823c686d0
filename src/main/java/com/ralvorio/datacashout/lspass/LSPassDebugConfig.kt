package com.ralvorio.datacashout.lspass

/**
 * Debug settings of the LS pass subscription, handed to its repository like GoPassDebugConfig;
 * none is read yet.
 */
object LSPassDebugConfig
