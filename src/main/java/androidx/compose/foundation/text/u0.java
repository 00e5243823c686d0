package androidx.compose.foundation.text;

/**
 * Holds the original text and a replaceable current value, both starting as the original.
 */
public final class u0 {

    public final androidx.compose.ui.text.AnnotatedString a;
    public androidx.compose.ui.text.AnnotatedString b;

    /**
     * Both fields refer to the same object until b is reassigned; a stays fixed.
     */
    public u0(androidx.compose.ui.text.AnnotatedString text) {
        a = text;
        b = text;
    }
}
