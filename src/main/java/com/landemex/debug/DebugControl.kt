/*
 * Models debug menu rows as a closed set of control kinds that share a key, label and section.
 * Toggle holds the only mutable state, while Field, Text and Dropdown carry an optional value.
 * Because equality and hashing ignore kind and values, a Toggle and a Field with one key are
 * equal, and flipping isChecked never changes a control's hash.
 */
package com.landemex.debug

import com.landemex.debug.data.Sections

sealed class DebugControl(val key: String, val label: String, val section: Sections) {

    class Navigation(key: String, label: String, section: Sections) :
        DebugControl(key, label, section)

    class Action(key: String, label: String, section: Sections) :
        DebugControl(key, label, section)

    class Toggle(
        key: String,
        label: String,
        section: Sections,
        var isChecked: Boolean
    ) : DebugControl(key, label, section)

    class Field(
        key: String,
        label: String,
        section: Sections,
        val value: String?
    ) : DebugControl(key, label, section)

    class Text(
        key: String,
        label: String,
        section: Sections,
        val value: String?
    ) : DebugControl(key, label, section)

    /**
     * Dropdown alone defaults its section to NONE and its value to null, so callers may omit both.
     */
    class Dropdown(
        key: String,
        label: String,
        section: Sections = Sections.NONE,
        val options: List<String>,
        val value: String? = null
    ) : DebugControl(key, label, section)

    // Controls are identified by their key alone.
    override fun equals(other: Any?): Boolean {
        /**
         * Anything that is not a DebugControl goes to Any.equals, which compares identity and so
         * gives false.
         */
        return when (other) {
            is DebugControl -> key == other.key
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int = key.hashCode()
}
