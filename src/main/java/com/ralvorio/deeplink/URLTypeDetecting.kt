package com.ralvorio.deeplink

/**
 * Interface for universal link detection.
 */
interface URLTypeDetecting
