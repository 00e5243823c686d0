package constants;

/**
 * Key class for RoadsideAssistanceSuccessPageState.findTrailerOffset: {@code value() ^ 0x38aca7d9}
 * is the smallest buffer the scan reads, 22 bytes (the trailer record without its comment).
 */
public final class CapacityKeys {

    public static int value() {
        return 0x38aca7d9 ^ 22;
    }
}
