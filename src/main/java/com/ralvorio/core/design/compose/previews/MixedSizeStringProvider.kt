/*
 * Supplies four placeholder strings that grow from two words to a long paragraph, so one preview
 * renders at each length.
 */
package com.ralvorio.core.design.compose.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Strings of mixed length that are used to test different sizes of strings.
 */
class MixedSizeStringProvider : PreviewParameterProvider<String> {
    /**
     * Each string begins with the whole of the one before it, so the same text is laid out ever
     * longer: a two-word label, a short phrase, a few sentences, then a full paragraph.
     */
    override val values: Sequence<String>
        get() = sequenceOf(
            "Lorem ipsum",
            "Lorem ipsum dolor sit amet",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis cursus in leo nec varius. Cras semper tempus iaculis.",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis cursus in leo nec varius. Cras semper tempus iaculis. Nullam a leo urna. Nunc finibus dui eget ipsum vestibulum accumsan. Sed lorem ligula, gravida ut dui a, efficitur pellentesque elit. Duis sit amet pellentesque leo. Morbi vel consectetur justo, nec porta nunc. Phasellus a enim nec diam pretium consequat. Nullam sodales lectus sed vestibulum pellentesque. Aenean convallis, lacus eu laoreet tempor, justo magna dictum nibh, sit amet cursus velit nulla vel diam. Nam nec interdum sapien. Praesent nisi erat, porta quis convallis pretium, laoreet nec velit. Etiam in auctor mauris."
        )
}
