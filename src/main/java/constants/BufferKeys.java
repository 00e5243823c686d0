package constants;

/**
 * Key class for RoadsideAssistanceSuccessPageState.findTrailerOffset: {@code value() ^ 0xdc98073b}
 * is the not-found offset the scan returns, -1.
 */
public final class BufferKeys {

    public static int value() {
        return 0xdc98073b ^ -1;
    }
}
