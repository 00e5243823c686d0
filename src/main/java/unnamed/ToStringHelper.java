package unnamed;

/**
 * The string-building tails the release build pulled out of toString() bodies and messages: each
 * appends a value and a closing text to a builder already holding the opening text.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String build(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
