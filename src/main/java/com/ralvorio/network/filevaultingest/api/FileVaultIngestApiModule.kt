/*
 * Declares an empty abstract class with no members or constructor parameters.
 */
package com.ralvorio.network.filevaultingest.api

abstract class FileVaultIngestApiModule
