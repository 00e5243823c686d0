/*
 * A full-screen page for typing a pay period by hand. onCreateView fills hint, title and save
 * label from static texts on UploadPaystubViewModel and logs a display event; onViewCreated forces
 * the soft keyboard open and focuses the input, while onPause and the save button close it again.
 * Pressing save hands the typed text to the hosting activity's ActionListener and logs it as an
 * analytics parameter. onCreateView must run before onViewCreated and onPause, which use the bound
 * input field.
 */
package com.landemex.ui.fragments.paystub;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.landemex.R;
import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.models.viewmodel.UploadPaystubViewModel;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.landemex.util.AHText;
import com.landemex.IntOps;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.AnalyticsParameter;

public class FragEnterPayPeriodManually extends AbstractSupportFragment {
    /**
     * Assigned once by the static initializer from code points rebuilt through CodePointMapper.
     */
    public static final String TAG;

    private ActionListener mActionListener;

    /**
     * TextView of Pay period manually entered.
     */
    private TextView mPayPeriodInput;

    // Decodes the tag when the class is loaded
    static {
        int i = ConstantSourceW.get();
        // Because 0x1334 equals 4916, this is i XOR 4916 written out bitwise.
        short s = (short) (~4916 & i | ~i & 0x1334);
        short s1 = (short) BitArithmetic.xor(ConstantSourceW.get(), 15995);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i1 = 0;
        while (reader.hasNext()) {
            int e = reader.next();
            CodePointMapper mapper = CodePointMapper.of(e);
            int n_2 = mapper.decode(e);
            // Each mapped value is shifted by s combined with its position and by s1, then
            // re-encoded by the same mapper.
            is[i1] = mapper.encode(IntOps.add(s, i1) + n_2 + s1);
            i1++;
        }
        TAG = new String(is, 0, i1);
    }

    /**
     * Needs no arguments, so no bundle is set.
     */
    public static FragEnterPayPeriodManually newInstance() {
        FragEnterPayPeriodManually fragment = new FragEnterPayPeriodManually();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException unless the activity implements ActionListener; the save
        // handler calls it without a null check.
        mActionListener = (ActionListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's layout attributes are not resolved against a container;
        // the fragment manager attaches the returned view.
        View root = inflater.inflate(R.layout.frag_enter_pay_period_manually, null);

        mPayPeriodInput = root.findViewById(R.id.enter_pay_period_input);
        // The hint doubles as the content description, so accessibility services announce the same
        // text.
        mPayPeriodInput.setHint(UploadPaystubViewModel.paystubOtherEntryHint);
        mPayPeriodInput.setContentDescription(UploadPaystubViewModel.paystubOtherEntryHint);

        TextView title = root.findViewById(com.empyr.R.id.title);
        title.setText(UploadPaystubViewModel.paystubOtherHeader);
        AHText.setRobotoMedium(title);

        //back button
        root.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        //save button
        TextView save = root.findViewById(R.id.save_button);

        save.setText(UploadPaystubViewModel.paystubOtherSaveButton);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // Key for the service name: ConstantSourceY.get() XORed with 15945.
                short s = (short) BitArithmetic.xor(ConstantSourceY.get(), 15945);
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int e = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(e);
                    int n_2 = mapper.decode(e);
                    int i1 = IntArithmetic.add(s, s);
                    // (i1 & i) + (i1 | i) equals i1 + i, so each mapped value is reduced by
                    // IntArithmetic.add(s, s) plus its position.
                    is[i] = mapper.encode(n_2 - ((i1 & i) + (i1 | i)));
                    i++;
                }
                // The decoded text is used as the system-service name, and the result is cast to
                // InputMethodManager.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(is, 0, i));
                // The keyboard is closed before the listener is called, so it is already down when
                // the activity reacts.
                imm.hideSoftInputFromWindow(mPayPeriodInput.getWindowToken(), 0);
                // The text is passed unchecked; an empty field gives an empty string.
                mActionListener.onSavePressed(mPayPeriodInput.getText().toString());

                // Reads the field again after the listener has run and logs it under the
                // ENTEREDPAYFREQUENCY parameter.
                AHTracking.logEvent(new AHEvent(AnalyticsEvent.INPUT_PAYSTUBOTHER_SAVE_PRESSED).putParam(AnalyticsParameter.ENTEREDPAYFREQUENCY.toString(), mPayPeriodInput.getText().toString()));
            }
        });

        // Logged each time the view is created, not only on first display.
        AHTracking.logEvent(AnalyticsEvent.VIEW_PAYSTUBOTHER_DISPLAYED.toString());

        return root;
    }

    @Override
    public boolean onFragmentBackPressed() {

        // Returns true in every case and does nothing else.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the keyboard on every pause undoes the forced show from onViewCreated when the
        // page leaves the foreground.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(IntOps.decode("", (short) IntArithmeticMls.xor(ConstantSource.get(), -4977)));
        imm.hideSoftInputFromWindow(mPayPeriodInput.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar color and hidden action bar are reapplied each time the page resumes.
        AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.confirmation_start_color);
        hideActionBar();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        int i = ConstantSource.get();
        // ~-11229 and 0x2bdc are both 11228, so this is the bitwise XNOR of i and 11228, which is
        // i XOR -11229.
        short s = (short) (~-11229 & i | ~i & ~0x2bdc);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i1 = 0;
        while (reader.hasNext()) {
            int e = reader.next();
            CodePointMapper mapper = CodePointMapper.of(e);
            int n_2 = mapper.decode(e);
            // The offset is IntArithmetic.add(s, s) plus s; the carry loop below then adds the
            // position to it before it is subtracted from the mapped value.
            int i2 = IntArithmetic.add(s, s) + s;
            int i3 = i1;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            is[i1] = mapper.encode(n_2 - i2);
            i1 = BitArithmetic.add(i1, 1);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(is, 0, i1));
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, as onPause and the
        // save button do.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        mPayPeriodInput.requestFocus();
    }

    /**
     * Implemented by the hosting activity; onActivityCreated's cast requires it.
     */
    public interface ActionListener {

        /**
         * Called with the entered pay period when the save button is pressed.
         */
        void onSavePressed(String newPayPeriod);
    }
}
