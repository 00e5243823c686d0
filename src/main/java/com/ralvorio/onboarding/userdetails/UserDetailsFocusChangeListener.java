/*
 * Routes focus changes for several unrelated widgets through one listener and casts the stored
 * target by the kind code. Kind 0 refreshes the sign-up fragment, kinds 1 and 2 rerun phone or SSN
 * validation, kind 3 manages a currency field's placeholder, and any other kind goes to
 * PlaidSearchView.a.
 */
package com.ralvorio.onboarding.userdetails;

import android.view.View;
import android.widget.EditText;

import com.ralvorio.ui.util.validators.PhoneValidator;
import com.ralvorio.ui.util.validators.SsnValidator;
import com.ralvorio.ui.widgets.currency.CurrencyInputTextWatcher;
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase;
import com.plaid.internal.core.ui_components.PlaidSearchView;

public final class UserDetailsFocusChangeListener implements View.OnFocusChangeListener {
    // Selects which kind of target this shared listener handles.
    public final int kind;
    public final Object target;

    public UserDetailsFocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                UserDetailsPhoneSignUpFragment.Companion companion = UserDetailsPhoneSignUpFragment.Companion;
                // Only focus loss acts here: errors are refreshed first, then the button's enabled
                // state.
                if (!z) {
                    UserDetailsPhoneSignUpFragment fragment = (UserDetailsPhoneSignUpFragment) obj;
                    fragment.updateErrors();
                    fragment.updateEnableButton();
                }
                return;
            // Validation runs on both focus gain and focus loss, since z is not checked in this
            // case or in case 2.
            case 1:
                int phoneInitialValue = PhoneValidator.INITIAL_VALUE;
                ((PhoneValidator) obj).validatePhone();
                return;
            case 2:
                int ssnInitialValue = SsnValidator.INITIAL_VALUE;
                ((SsnValidator) obj).validateSsn();
                return;
            case 3:
                CurrencyInputUseCase currencyInputUseCase = (CurrencyInputUseCase) obj;
                CurrencyInputTextWatcher currencyInputTextWatcher = currencyInputUseCase.watcher;
                EditText editText = currencyInputUseCase.editText;
                if (z) {
                    CharSequence text = editText.getText();
                    // On focus gain, existing text keeps its content and the cursor moves to its
                    // end, while an empty field is shown as "0".
                    if (text != null && text.length() != 0) {
                        editText.setSelection(editText.getText().length());
                    } else {
                        editText.setText("0");
                        // hasValue is reset after setText, so the placeholder "0" counts as no
                        // value even if the watcher reacted to it. Leaving the field without
                        // typing then clears it.
                        currencyInputTextWatcher.hasValue = false;
                    }
                } else if (!currencyInputTextWatcher.hasValue) {
                    editText.setText((CharSequence) null);
                }
                return;
            default:
                PlaidSearchView.a((PlaidSearchView) obj, view, z);
                return;
        }
    }
}
