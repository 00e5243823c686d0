/*
 * Collects a referral code in a funnel step. newInstance stores an optional code in the arguments,
 * onCreateView binds the widgets, and onActivityCreated gets an activity-scoped
 * ReferralCodeViewModel, subscribes to its view state and passes the stored code to init. Each
 * emitted ReferralCodeViewState is drawn by renderViewState, which fills texts, icon, error and
 * loading indicator and wires the continue and skip buttons back into the view model. When a state
 * reports done, the hosting activity, which must implement ActionListener, is told; onCreateView
 * must have run before any render because renderViewState uses the bound widgets.
 */
package com.landemex.ui.fragments.funnel;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSourceW;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.landemex.R;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.models.viewmodel.funnel.referral.ReferralCodeViewModel;
import com.landemex.models.viewmodel.funnel.referral.ReferralCodeViewState;
import com.landemex.ui.fragments.FragBaseV2;
import com.landemex.IntOps;

import java.util.Objects;

public class FragEnterReferralCode extends FragBaseV2 {
    /**
     * Assigned exactly once by the static initializer below, from code points rebuilt through
     * CodePointMapper.
     */
    private static final String ORIGINAL_REF_LINK;
    private TextView mMessageTv;
    private TextView mTitleTv;
    private EditText mInput;
    private ImageView mStatusImage;
    private Button mContinueButton;
    private TextView mSkipView;
    private ReferralCodeViewModel mViewModel;
    private TextView mErrorMessage;
    /**
     * The hosting activity, cast in onActivityCreated and notified from renderViewState when a
     * state reports done.
     */
    private ActionListener mActionListener;

    // Decodes the constant when the class is loaded
    static {
        int i = ConstantSourceW.get();
        // Because 0x1675 equals 5749, this expression is i XOR 5749 written out with AND, OR and
        // NOT.
        short s = (short) (~5749 & i | ~i & 0x1675);
        // A second key from the same source, XORed with 0x58ba; it is added to every mapped value
        // in the loop below.
        short s1 = (short) (ConstantSourceW.get() ^ 0x58ba);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i1 = 0;
        // Each code point is mapped to a raw value by its own CodePointMapper, has s combined with
        // its position by BitArithmetic.add subtracted, gets s1 added, and is re-encoded by the
        // same mapper.
        while (reader.hasNext()) {
            int e = reader.next();
            CodePointMapper mapper = CodePointMapper.of(e);
            int i2 = mapper.decode(e) - BitArithmetic.add(s, i1);
            int i3 = s1;
            // Adds i3 into i2 without using +: XOR gives the sum without carries and the shifted
            // AND gives the carries, repeated until no carry is left; for 5 and 3 the pairs run
            // (6,2), (4,4), (0,8), (8,0), ending at 8.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            is[i1] = mapper.encode(i2);
            i1++;
        }
        // Only the first i1 entries, the count actually written, form the string.
        ORIGINAL_REF_LINK = new String(is, 0, i1);
    }

    /**
     * @param referralCode <code>String</code> passed on to the view model when the fragment is set up.
     *                     Can also be null.
     */
    public static FragEnterReferralCode newInstance(@Nullable String referralCode) {
        Bundle bundle = new Bundle();
        int i = ConstantSourceW.get();
        // Because 0x6e8d equals 28301, this is i XOR 28301 written out bitwise.
        short s1 = (short) ((i | 0x6e8d) & (~i | ~28301));
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i1 = 0;
        while (reader.hasNext()) {
            int e = reader.next();
            CodePointMapper mapper = CodePointMapper.of(e);
            int n_2 = mapper.decode(e);
            // (s1 & s1) + (s1 | s1) equals s1 + s1, since (a & b) + (a | b) is a + b; that is
            // combined with s1 and the position and added to the mapped value.
            is[i1] = mapper.encode(IntOps.add(BitArithmetic.add((s1 & s1) + (s1 | s1), s1), i1) + n_2);
            i1 = IntArithmetic.add(i1, 1);
        }
        // The decoded text is the argument key; onActivityCreated rebuilds its key separately, and
        // it must come out the same for the code to be read back. A null referralCode is stored
        // as-is.
        bundle.putString(new String(is, 0, i1), referralCode);
        FragEnterReferralCode fragment = new FragEnterReferralCode();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Redraws the whole screen from one state and is called for every value the view model emits.
     */
    private void renderViewState(ReferralCodeViewState viewState) {
        setupActionBar(viewState.getScreenTitle(), true);

        mMessageTv.setText(viewState.getScreenMessage());
        mTitleTv.setText(viewState.getInputTitle());
        mInput.setHint(viewState.getInputHint());
        mContinueButton.setText(viewState.getButtonText());
        mSkipView.setText(viewState.getSkipButtonText());

        // The field's text is replaced only when the state carries a non-empty input title;
        // otherwise what the user typed stays.
        if (!TextUtils.isEmpty(viewState.getInputTitle())) {
            mInput.setText(viewState.getInputText());
        }

        mInput.setEnabled(viewState.isInputEnabled());

        mStatusImage.setImageResource(viewState.getIconResource());
        // INVISIBLE rather than GONE keeps the icon's space, so showing or hiding it does not
        // shift the layout; the error text below works the same way.
        mStatusImage.setVisibility(viewState.isIconVisible() ? View.VISIBLE : View.INVISIBLE);

        mErrorMessage.setText(viewState.getErrorMessage());
        mErrorMessage.setVisibility(viewState.hasErrorMessage() ? View.VISIBLE : View.INVISIBLE);

        // Handle loading indicator
        if (viewState.isLoading()) {
            showSupportLoadingFragment(null, false);
        } else {
            dismissSupportLoadingFragment();
        }

        // Listeners are set again on every render; the click reads the field's text at tap time,
        // not at render time.
        mContinueButton.setOnClickListener((v) -> {
            mViewModel.onUserEnteredReferralCode(mInput.getText().toString());
        });

        // Every rendered state that reports done notifies the listener again; with no listener set
        // nothing happens.
        if (viewState.isDone()) {
            if (mActionListener != null) {
                mActionListener.onUserVerifiedReferralCode();
            }
        }

        mSkipView.setOnClickListener((v) -> {
            mViewModel.onUserSkipped();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity gives all fragments of that activity one shared instance;
        // requireNonNull throws if the fragment is not attached.
        mViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ReferralCodeViewModel.class);

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // renders never touch widgets of a dead view.
        mViewModel.getViewState().observe(getViewLifecycleOwner(), (viewState) -> {
            renderViewState(viewState);
        });

        // Throws when the fragment was built without arguments; newInstance always sets them.
        Bundle arguments = Objects.requireNonNull(getArguments());
        // Key for the argument name: ConstantSourceW.get() XORed with 15097, combined with each
        // position and added to each mapped value.
        short s = (short) ShortArithmetic.xor(ConstantSourceW.get(), 15097);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int e = reader.next();
            CodePointMapper mapper = CodePointMapper.of(e);
            int n_2 = mapper.decode(e);
            is[i] = mapper.encode(IntOps.add(IntArithmetic.add(s, i), n_2));
            i++;
        }
        // Bundle.getString returns null for a missing key, so init can receive null, as
        // newInstance also allows.
        mViewModel.init(arguments.getString(new String(is, 0, i)));
        // Throws ClassCastException unless the activity implements ActionListener.
        mActionListener = (ActionListener) getActivity();
        setHasOptionsMenu(true);
        setMenuVisibility(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.frag_enter_referral_code, container, false);

        mMessageTv = root.findViewById(R.id.referral_code_funnel_title);
        mTitleTv = root.findViewById(R.id.referral_code_funnel_title_2);
        mInput = root.findViewById(R.id.referral_code_funnel_input);
        mStatusImage = root.findViewById(R.id.referral_code_funnel_image);
        mContinueButton = root.findViewById(R.id.referral_code_funnel_continue_button);
        mSkipView = root.findViewById(R.id.referral_code_funnel_skip);
        mErrorMessage = root.findViewById(R.id.referral_code_funnel_error);

        return root;
    }

    public interface ActionListener {
        /**
         * Called when the view state reports the referral code step as done.
         */
        void onUserVerifiedReferralCode();
    }
}
