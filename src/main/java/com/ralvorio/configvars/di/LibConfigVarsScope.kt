package com.ralvorio.configvars.di

/**
 * Marker annotation placed on LibConfigVarsComponent; it declares no members.
 */
annotation class LibConfigVarsScope()
