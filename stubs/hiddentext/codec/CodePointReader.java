package codec;

/*
 * Stand-in for the release build's string protection: this helper decodes nothing. A decode-type
 * call hands back the text it is given, a constant, seed or key source gives 0, a code-point
 * reader or mapper hands back what it reads, and an arithmetic member does what its name says.
 */
public final class CodePointReader {

    private final String text;
    private int offset;

    public CodePointReader(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return offset < text.length();
    }

    public boolean hasMore() {
        return offset < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(offset);
        offset += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCodePoint() {
        int codePoint = text.codePointAt(offset);
        offset += Character.charCount(codePoint);
        return codePoint;
    }
}
