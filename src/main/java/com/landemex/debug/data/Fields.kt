package com.landemex.debug.data

/**
 * The numeric defaults are the fallbacks DebugViewModel.setField uses for unparsable input.
 */
enum class Fields(val label: String, val defaultValue: String?, val section: Sections = Sections.NONE) {
    ALREADYEARNEDINCENTS("Already earned (cents)", "10000"),
    TOBEEARNEDEARNINGSINCENTS("To be earned (cents)", "72000"),
    START_TIME("Start time", null),
    END_TIME("End time", null),
    ANIMATION_DURATION("Animation duration", "1.5"),
    ANIMATION_INTERVAL("Animation interval", "2.5"),
    PRECISION("Precision", "2"),
}
