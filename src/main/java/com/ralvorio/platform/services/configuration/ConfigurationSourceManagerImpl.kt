package com.ralvorio.platform.services.configuration

import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.combineResults
import kotlinx.coroutines.flow.Flow

/**
 * Default implementation that aggregates multiple ConfigurationSources and resolves values
 * by querying all sources from the type of the provided [ConfigurableVariable] and returning the
 * first non-null value. If all sources return null, the variable's default value is used.
 *
 */
internal class ConfigurationSourceManagerImpl: ConfigurationSourceManager {
    // Registered sources keyed by their ConfigurationSourceType; keys are matched by runtime class.
    private val sourcesByType: MutableMap<ConfigurationSourceType, List<ConfigurationSource>> = mutableMapOf()
    private var initialized = false

    /**
     * Keys match by class only, so every ABTesting variable shares one list whatever its
     * featureKey; addSource keeps one key per class.
     */
    private fun getSourcesFor(type: ConfigurationSourceType): List<ConfigurationSource> {
        return sourcesByType.keys.lastOrNull {
            it::class == type::class
        }?.let {
            sourcesByType[it]
        }
            ?: emptyList()
    }

    override fun <T : Any> resolveValue(variable: ConfigurableVariable<T>): T? {
        val type = variable.sourceType
        val candidateSources = getSourcesFor(type)

        // Sources are asked in registration order and the first non-null value wins.
        for (source in candidateSources) {
            val value = source.readValue(variable)
            if (value != null) return value
        }
        // Runs on every miss, including when no source of this type is registered.
        return variable.defaultValueProvider()
    }

    override fun addSource(source: ConfigurationSource) {
        // Normalize key to match how sources are looked up: by runtime class of the ConfigurationSourceType
        val key = sourcesByType.keys.lastOrNull { it::class == source.type::class }
            ?: source.type
        val current = sourcesByType[key] ?: emptyList()
        // A new list replaces the old one; adding the same source twice lists it twice.
        sourcesByType[key] = current + source
    }

    override fun initialize(dependencies: LifecycleParameters): LifecycleResult {
        // A repeat call returns Success(false) and leaves sources alone; after an Error the flag
        // stays false so initialize can run again.
        if (initialized) return LifecycleResult.Success(false)
        val flattenForm = sourcesByType.values.flatten()
        return when (val result = flattenForm.combineResults(dependencies)) {
            is LifecycleResult.Success -> {
                initialized = true
                LifecycleResult.Success(true)
            }
            is LifecycleResult.Error -> result
        }
    }

    override fun <T> observeDynamicContent(type: ConfigurationSourceType.DynamicContent): Flow<T>? {
        // Only the first registered source of this type is observed.
        val source = getSourcesFor(type).firstOrNull()
        return source?.observe()
    }

    /**
     * Same order and default fallback as resolveValue, but each source may suspend.
     */
    suspend fun <T : Any> awaitValue(variable: ConfigurableVariable<T>): T? {
        val type = variable.sourceType
        val candidateSources = getSourcesFor(type)

        for (source in candidateSources) {
            val value = source.fetchValue(variable)
            if (value != null) return value
        }
        return variable.defaultValueProvider()
    }
}
