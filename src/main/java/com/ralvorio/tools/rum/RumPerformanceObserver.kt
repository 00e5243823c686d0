package com.ralvorio.tools.rum

/**
 * Marks an Activity or Fragment whose screen visibility is traced.
 */
interface RumPerformanceObserver
