/*
 * Builds the debug menu's controls once, at construction, and groups them by section, with
 * recently used controls pulled into a leading recent section. Fixed text controls showing session
 * identifiers are combined with one control per enum constant, sorted, grouped by section, and
 * then stripped of any control already shown as recent. Lookups check the recent section before
 * the control's own section. addRecentlyUsed only writes to storage, so an existing container's
 * grouping does not change until a new container is built.
 */
package com.landemex.debug.data

import com.landemex.debug.DebugControl
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule

class DebugMenuDataContainer(private val storage: DebugMenuStorage) {

    /**
     * Set once in init. Sections left with no controls are absent, so a lookup by section can
     * return null.
     */
    private lateinit var elements: Map<Sections, List<DebugControl>>

    init {
        val nonEnumsItems = listOf(
            DebugControl.Text(
                key = "user_id",
                label = "User ID",
                section = Sections.SESSION,
                value = UserModelPrefsModule.instance.userId
            ),
            DebugControl.Text(
                key = "device_id",
                label = "Device ID",
                section = Sections.SESSION,
                value = DeviceInfoSourceModule.getInstance().installationId
            ),
            DebugControl.Text(
                key = "static_id",
                label = "Static ID",
                section = Sections.SESSION,
                value = DeviceInfoSourceModule.getInstance().getDeviceFingerprint()
            ),
            DebugControl.Text(
                key = "encrypted_static_id",
                label = "Encrypted static ID",
                section = Sections.SESSION,
                value = DeviceInfoSourceModule.getInstance().getAlphanumericStaticDeviceIdHash()
            )
        )

        val list = mutableListOf<Enum<*>>().apply {
            addAll(Actions.values())
            addAll(Navigations.values())
            addAll(Toggles.values())
            addAll(Fields.values())
            addAll(Dropdowns.values())
        }
        val enumsItems = list.map { getControl(it) }

        // Stored keys that match no enum constant name are dropped, including the text control
        // keys. Recent controls keep the order in which storage lists them.
        val recentElements = mutableListOf<DebugControl>().apply {
            storage.recent.forEach { savedKey ->
                val control = list
                    .find { savedKey == it.name }
                    ?.let { getControl(it) }
                control?.let { add(it) }
            }
        }
        val unsorted = (nonEnumsItems + enumsItems)
        // The sort runs before grouping, so controls within each section come out in sorted order.
        val groupedSections = sortDebugControls(unsorted).groupBy { it.section }.toList()
        // Controls found in the recent list are taken out of their own section, so they are listed
        // only under recent.
        val groupedSectionsMinusRecent = groupedSections.map { pair ->
            pair.first to pair.second.filter { recentElements.contains(it).not() }
        }
        // The recent section is placed before all other sections
        val groupedSectionsWithRecentFirst =
            (mapOf<Sections, List<DebugControl>>(Sections.RECENT to recentElements) + groupedSectionsMinusRecent)
                .map { it.key to it.value.toMutableList() }

        // Empty sections are dropped, including recent when nothing is stored. toMap keeps
        // insertion order, so recent stays first.
        elements = groupedSectionsWithRecentFirst
            .filter { it.second.isNotEmpty() }
            .toMap()
    }

    /**
     * Toggles always start off. An enum of any other type throws.
     */
    private fun getControl(enum: Enum<*>) = when (enum) {
        is Actions -> DebugControl.Action(enum.name, enum.label, enum.section)
        is Navigations -> DebugControl.Navigation(enum.name, enum.label, enum.section)
        is Toggles -> DebugControl.Toggle(enum.name, enum.label, enum.section, false)
        is Fields -> DebugControl.Field(enum.name, enum.label, enum.section, enum.defaultValue)
        is Dropdowns -> DebugControl.Dropdown(enum.name, enum.label, enum.section, enum.options)
        else -> error("Unknown enum class: ${enum::class.java}")
    }

    private fun sortDebugControls(debugControls: List<DebugControl>): List<DebugControl> = debugControls
        .sortedBy {
            // Session controls all get the same key, so the stable sort keeps them in the order
            // they were listed. Other sections also sort by control label.
            if (it.section == Sections.SESSION) {
                "${it.section.order}${it.section.label}"
            } else {
                "${it.section.order}${it.section.label}${it.label}"
            }

        }

    /**
     * If the control is in the recent section, that section is returned. Otherwise `!!`
     * throws if the control's own section has no controls.
     */
    fun getSection(section: Dropdowns) = elements[Sections.RECENT]
        ?.takeIf { recent -> recent.any { it.key == section.name } } ?: elements[section.section]!!

    /**
     * This is the same lookup as the Dropdowns overload, matched by the toggle's name.
     */
    fun getSection(section: Toggles) = elements[Sections.RECENT]
        ?.takeIf { recent -> recent.any { it.key == section.name } } ?: elements[section.section]!!

    /**
     * The recent section is searched first. If the name is not there, the given section is
     * searched.
     */
    fun getIndexOf(controlName: String, section: Sections): Int = elements[Sections.RECENT]
        ?.indexOfFirst { it.key == controlName }
        ?.takeIf { it >= 0 }
        ?: elements[section]!!.indexOfFirst { it.key == controlName }

    /**
     * A name already present is ignored and keeps its place. A new name goes to the front and the
     * list is cut to five, so adding f to [a,b,c,d,e] gives [f,a,b,c,d].
     */
    fun addRecentlyUsed(controlName: String) {
        val recent = storage.recent
        if (recent.contains(controlName)) return

        val updated = recent.toMutableList().also { it.add(0, controlName) }.take(5)
        storage.recent = updated
    }
}
