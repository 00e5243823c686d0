package decoder;

/*
 * Stand-in for the release build's string protection: this helper decodes nothing. A decode-type
 * call hands back the text it is given, a constant, seed or key source gives 0, a code-point
 * reader or mapper hands back what it reads, and an arithmetic member does what its name says.
 */
public final class CodePointMapper {

    private static final CodePointMapper INSTANCE = new CodePointMapper();

    public static CodePointMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CodePointMapper of(int codePoint) {
        return INSTANCE;
    }

    public int toValue(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int codePointOf(int value) {
        return value;
    }
}
