/*
 * Loads the registered components once at construction and exposes read-only state flows; each
 * search call rebuilds the filtered list from the stored full list.
 */
package com.ralvorio.design.system.v2.playground

import androidx.lifecycle.ViewModel
import com.ralvorio.design.system.v2.playground.registry.ComponentRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlaygroundViewModel : ViewModel() {
    
    /**
     * The query is published both here and inside state, and onSearchQueryChange sets both
     * together.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()
    
    private val _state = MutableStateFlow(PlaygroundState())
    val state: StateFlow<PlaygroundState> = _state.asStateFlow()
    
    init {
        // toList takes a snapshot, so later registry changes are not seen here.
        val allComponents = ComponentRegistry.components.toList()
        // groupBy keeps registry order within each group, and groups appear in order of first
        // occurrence.
        val componentsByGroup = allComponents.groupBy { it.group }
        
        // No query yet, so the filtered list starts equal to the full list.
        _state.value = _state.value.copy(
            allComponents = allComponents,
            filteredComponents = allComponents,
            componentsByGroup = componentsByGroup
        )
        
    }

    /**
     * A blank query lists every component again; otherwise the components whose name or
     * description contains the query, ignoring case.
     */
    fun onSearchQueryChange(query: String) {
        _searchQuery.value = query
        val allComponents = _state.value.allComponents
        _state.value = _state.value.copy(
            searchQuery = query,
            filteredComponents = if (query.isBlank()) {
                allComponents
            } else {
                allComponents.filter {
                    // For example, the query "BUT" matches a component named "Button".
                    it.name.contains(query, ignoreCase = true) || it.description.contains(query, ignoreCase = true)
                }
            }
        )
    }
    
}
