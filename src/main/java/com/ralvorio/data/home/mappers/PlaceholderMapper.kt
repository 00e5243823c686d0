package com.ralvorio.data.home.mappers

object PlaceholderMapper {
    fun populatePlaceHolders(
        string: String,
        placeholdersMap: LinkedHashMap<String, String>,
    ): String {
        // Keys are replaced in insertion order, so later keys also match text that earlier values
        // inserted.
        return placeholdersMap.entries.fold(string) { acc, entry ->
            acc.replace(entry.key, entry.value)
        }
    }

    object Placeholder
}
