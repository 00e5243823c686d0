/*
 * Extends a readable source with suspending bulk save, delete and delete-all operations.
 */
package com.ralvorio.core.sources

interface CrudSource<K, V : Any> : ReadableSource<K, V> {
    suspend fun save(items: Iterable<V>)
    suspend fun delete(items: Iterable<V>)
    suspend fun deleteAll()
}
