package financial.atomic.muppet.impl

/**
 * The events a muppet page sends about itself; listeners register for them by name.
 */
@Suppress("EnumEntryName")
enum class PageEvent {
    started,
    finished,
    progress,
    visible,
    locationchange,
    console,
    hostblocked,
    close
}
