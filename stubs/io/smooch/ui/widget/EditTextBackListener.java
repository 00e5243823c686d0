/*
 * Stand-in for io.smooch.ui.widget.EditTextBackListener of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: told when the back key closes the keyboard of a BackEventEditText.
 */
package io.smooch.ui.widget;

public interface EditTextBackListener {

    void onEditTextBack(BackEventEditText editText, String text);
}
