package com.ralvorio.data.support.helparticle

/**
 * Provided by SupportDataModule for the help article file cache; it holds no state. (FileCacheDataSourceFactory.kt holds
 * other code under this name, so the class stands in a file of its own.)
 */
class FileCacheDataSourceFactory
