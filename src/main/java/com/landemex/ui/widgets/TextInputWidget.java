package com.landemex.ui.widgets;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;

/**
 * A labelled text field: a description label above an input. Subclasses give their own layout
 * (with the same input and label ids) and look up their extra views in init.
 */
public class TextInputWidget extends LinearLayout {
    private EditText input;
    private TextView descriptionLabel;

    public TextInputWidget(Context context) {
        super(context);
        setUp(null);
    }

    public TextInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(attrs);
    }

    public TextInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(attrs);
    }

    private void setUp(AttributeSet attrs) {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(getLayoutResource(), this, true);
        input = view.findViewById(R.id.input_text);
        descriptionLabel = view.findViewById(R.id.description_label);
        init(view, attrs);
    }

    protected int getLayoutResource() {
        return R.layout.text_input_widget;
    }

    protected void init(View view, AttributeSet attrs) {
        init(view);
    }

    protected void init(View view) {
    }

    public EditText getInput() {
        return input;
    }

    public String getInputText() {
        return input.getText().toString();
    }

    public void setInputText(String text) {
        input.setText(text);
    }

    public void addTextWatcher(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    protected void setDescriptionLabel(TextView label) {
        descriptionLabel = label;
    }

    public void setDescriptionText(CharSequence text) {
        descriptionLabel.setText(text);
    }

    public int getImeOptions() {
        return input.getImeOptions();
    }

    public void setImeOptions(int imeOptions) {
        input.setImeOptions(imeOptions);
    }

    public void setEditTextContentDescription(CharSequence description) {
        input.setContentDescription(description);
    }

    public void setOnEditorAction(TextView.OnEditorActionListener listener) {
        input.setOnEditorActionListener(listener);
    }

    /** Marks the input as wrong, or clears the mark. */
    public void showError(boolean show) {
        input.setError(show ? getContext().getString(R.string.text_input_widget_error) : null);
    }
}
