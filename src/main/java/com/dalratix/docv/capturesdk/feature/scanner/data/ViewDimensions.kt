package com.dalratix.docv.capturesdk.feature.scanner.data

internal data class ViewDimensions(
    val container: Container,
    val guidingBox: GuidingBox,
    val default: Boolean = false
) {
    /**
     * The no-argument form gives all-zero sizes and sets default to true.
     */
    constructor() : this(
        container = Container(0,0),
        guidingBox = GuidingBox(0,0, 0, 0,
            Dimension(0.0,0.0) ),
        default = true
    )
}
