/*
 * Keeps the arguments of TextFieldKt.TextFieldContent so that composable can be called again when
 * Compose restarts its scope. The runtime calls the boxed Function2 invoke, which unboxes its
 * arguments and delegates to the typed invoke. That method replays the fifteen stored values, then
 * the composer, then the three masks. The stored values include two validators, one for plain
 * content and one for a TextFieldValue, beside matching change callbacks. They are only forwarded
 * here, never called.
 */
package com.ralvorio.design_system.components.input.text_field;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.theme.DS;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes TextFieldKt.TextFieldContent on recomposition.
public final class TextFieldContent implements Function2 {
    public final DS ds;
    public final DSTextField.Properties properties;
    public final DSTextField.State state;
    public final Modifier modifier;
    /**
     * The three Function1 callbacks and the two Function1 validators share one type, so only
     * position keeps them apart; their order must match TextFieldContent.
     */
    public final Function1 onValueChange;
    public final Function1 onTextFieldValueChange;
    public final Function1 onFocusChange;
    /**
     * Both validators are stored as given, null included.
     */
    public final Function1 contentValidator;
    public final Function1 textFieldValueValidator;
    /**
     * labelAlignment is typed DSLabel.Alignment.Center, so it can hold only a Center value.
     */
    public final DSLabel.Alignment.Center labelAlignment;
    public final boolean enabled;
    public final boolean singleLine;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final DSTextField.TestTags testTags;
    public final int changed;
    public final int changed1;
    /**
     * defaults records which parameters used their default value and is forwarded raw.
     */
    public final int defaults;

    public TextFieldContent(DS ds, DSTextField.Properties properties, DSTextField.State state, Modifier modifier, Function1 onValueChange, Function1 onTextFieldValueChange, Function1 onFocusChange, Function1 contentValidator, Function1 textFieldValueValidator, DSLabel.Alignment.Center labelAlignment, boolean enabled, boolean singleLine, int maxLines, MutableInteractionSource interactionSource, DSTextField.TestTags testTags, int changed, int changed1, int defaults) {
        this.ds = ds;
        this.properties = properties;
        this.state = state;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onTextFieldValueChange = onTextFieldValueChange;
        this.onFocusChange = onFocusChange;
        this.contentValidator = contentValidator;
        this.textFieldValueValidator = textFieldValueValidator;
        this.labelAlignment = labelAlignment;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.testTags = testTags;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // changed receives the low bit before normalisation, changed1 is only normalised, and
        // defaults is forwarded as stored. The changedFlags argument is not read.
        TextFieldKt.TextFieldContent(this.ds, this.properties, this.state, this.modifier, this.onValueChange, this.onTextFieldValueChange, this.onFocusChange, this.contentValidator, this.textFieldValueValidator, this.labelAlignment, this.enabled, this.singleLine, this.maxLines, this.interactionSource, this.testTags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
    }
}
