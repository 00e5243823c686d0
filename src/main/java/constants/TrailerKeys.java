package constants;

/**
 * Key class for RoadsideAssistanceSuccessPageState.findTrailerOffset: {@code value() ^ 0x5ea3ea04}
 * is the trailer record's signature, 0x06054b50 (the zip end-of-central-directory record, read
 * little-endian; its comment length sits 20 bytes into the record).
 */
public final class TrailerKeys {

    public static int value() {
        return 0x5ea3ea04 ^ 0x06054b50;
    }
}
