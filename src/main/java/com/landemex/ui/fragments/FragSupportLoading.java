/*
 * Shows a frameless dialog with a loading message that does not close on an outside tap.
 * newInstance stores the message in the arguments under a key rebuilt from code points. onCreate
 * builds a default message, reads the argument under a second key, and falls back to the default
 * when the read yields null or throws. onCreateView then puts loadingMessage into the inflated
 * layout, so onCreate has to run first.
 */
package com.landemex.ui.fragments;

import Ly.CodePointMapper;
import Ly.ConstantSource;
import Ly.CodePointReader;
import Ly.ConstantSourceU;
import Ly.ConstantSourceW;
import Ly.ConstantSourceY;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.ui.widgets.EDialogFragment;
import com.landemex.IntOps;

public class FragSupportLoading extends EDialogFragment {

    private static final String KEY_MESSAGE;
    public static String TAG;

    /**
     * Not null once onCreate returns, because the finally block swaps in the default.
     */
    private String loadingMessage;

    static {
        // Builds the tag and the message key from their encoded forms
        short key = (short) BitArithmetic.mix(ConstantSource.get(), -5300);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each code point loses key + index; with key 4, index 2 subtracts 6.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(key, index));
            index = IntOps.add(index, 1);
        }
        TAG = new String(codePoints, 0, index);
        KEY_MESSAGE = IntArithmeticMls.decode("", (short) IntArithmeticMls.mix(ConstantSourceY.get(), 16003));
    }

    public static FragSupportLoading newInstance(String message) {
        FragSupportLoading frag = new FragSupportLoading();
        Bundle arguments = new Bundle();
        short key = (short) IntArithmeticMls.mix(ConstantSourceU.get(), -16173);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // The shift is twice the key plus the index: key 3 at index 1 subtracts 7.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
            index = IntArithmetic.add(index, 1);
        }
        arguments.putString(new String(codePoints, 0, index), message);
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        short key = (short) BitArithmetic.mix(ConstantSourceW.get(), 28972);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The default message adds 2 × key + index to each code point, the reverse sign of the
            // loop in newInstance.
            codePoints[index] = mapper.fromValue(IntOps.add(key + key + index, value));
            index = index + 1;
        }
        // Built before the try block so that both the catch path and the finally block can fall
        // back to it.
        String defaultMessage = new String(codePoints, 0, index);
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog frame; the custom style supplies the remaining look.
        setStyle(STYLE_NO_FRAME, R.style.CustomDialog);
        try {
            Bundle arguments = getArguments();
            String messageKey = IntOps.decode("", (short) BitArithmetic.mix(ConstantSourceU.get(), -23136),
                    (short) (ConstantSourceU.get() ^ 0xffffb3ce));
            // Bundle.getString with a default already returns defaultMessage for a missing or null
            // entry.
            loadingMessage = arguments.getString(messageKey, defaultMessage);

        } catch (Exception e) {
            // Covers, for example, a null bundle when no arguments were set; finally then applies
            // the default.
            loadingMessage = null;
        } finally {
            if (loadingMessage == null) {
                loadingMessage = defaultMessage;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is set only when the fragment is shown as a dialog; back-press cancelling is
        // left as is.
        getDialog().setCanceledOnTouchOutside(false);
        View progressDialogView = inflater.inflate(R.layout.frag_fullscreen_progress, container, false);
        TextView loadingMessageTextView = (TextView) progressDialogView.findViewById(R.id.loadingMessageTextView);
        loadingMessageTextView.setText(loadingMessage);
        return progressDialogView;
    }

}
