package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * moshi.adapter(type, emptySet(), fieldName) for the generated JSON adapters; expression names
 * the call in the NullPointerException thrown if Moshi gives no adapter.
 */
internal object AdapterFactory {
    fun <T> adapter(moshi: Moshi, type: Class<*>, fieldName: String, expression: String): JsonAdapter<T> {
        val adapter: JsonAdapter<T>? = moshi.adapter(type, emptySet(), fieldName)
        return adapter ?: throw NullPointerException("$expression must not be null")
    }

    fun <T> createAdapter(moshi: Moshi, type: Class<*>, fieldName: String, expression: String): JsonAdapter<T> =
        adapter(moshi, type, fieldName, expression)
}
