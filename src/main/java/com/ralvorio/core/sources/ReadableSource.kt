package com.ralvorio.core.sources

/** A source that items of type [V] are read from by key [K]; CrudSource adds the writes. */
interface ReadableSource<K, V : Any>
