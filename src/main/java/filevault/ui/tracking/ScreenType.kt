package filevault.ui.tracking

/**
 * The file vault screens whose interactions are tracked, each with the screen name reported for
 * it.
 */
enum class ScreenType(val value: String) {
    UPLOAD("Upload"),
}
