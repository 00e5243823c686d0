package com.ralvorio.design_system.resources

/**
 * Content is judged by equality with a new empty raw string, not by length.
 */
fun StringData.hasContent(): Boolean =
    this != "".rawData()
