package zs;

/**
 * Key class for DepositAccountLegalViewState.locateEndRecord: {@code value() ^ 0x24A83B00} is the
 * not-found end-record offset it compares with, -1.
 */
public final class MaskKeys {

    public static int value() {
        return 0x24A83B00 ^ -1;
    }
}
