package zs;

/*
 * Stand-in for the release build's string protection: this helper decodes nothing. A decode-type
 * call hands back the text it is given, a constant, seed or key source gives 0, a code-point
 * reader or mapper hands back what it reads, and an arithmetic member does what its name says.
 */
public final class CharTable {

    private static final CharTable INSTANCE = new CharTable();

    public static CharTable forChar(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
