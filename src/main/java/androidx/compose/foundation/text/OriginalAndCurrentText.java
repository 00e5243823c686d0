package androidx.compose.foundation.text;

/**
 * Holds the original text and a replaceable current value, both starting as the original.
 */
public final class OriginalAndCurrentText {

    public final androidx.compose.ui.text.AnnotatedString original;
    public androidx.compose.ui.text.AnnotatedString current;

    /**
     * Both fields refer to the same object until current is reassigned; original stays fixed.
     */
    public OriginalAndCurrentText(androidx.compose.ui.text.AnnotatedString text) {
        original = text;
        current = text;
    }
}
