/*
 * Shows a headline and a subhead from a TwoStringMessageScreenViewModel above one primary button.
 * newInstance stores the model as a parcelable under a key built from code points, and onCreate
 * reads it back under a key from IntArithmeticMls.decodeString. onCreateView builds the button
 * text with a similar loop, then hides each text view whose string is null. Taps are debounced and
 * passed to the host activity, which must implement ActionListener, along with the model's request
 * code. onResume sets the action bar title from the model.
 */
package com.landemex.ui.fragments.CloseAccount;

import Ly.CodePointMapper;
import Ly.ConstantSource;
import Ly.CodePointReader;
import Ly.ConstantSourceU;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.models.viewmodel.TwoStringMessageScreenViewModel;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.util.AHDebouncedOnClickListener;
import com.landemex.util.AHText;
import com.landemex.IntOps;

public class FragTwoStringMessageScreen extends AbstractSupportFragment {

    /**
     * Cast from the host activity in onActivityCreated, so a host that does not implement
     * ActionListener throws ClassCastException there.
     */
    private ActionListener actionListener;
    /**
     * Stays null when the fragment has no arguments, yet onCreateView and onResume dereference it.
     */
    private TwoStringMessageScreenViewModel viewModel;

    private Button mainButton;

    public interface ActionListener {
        /**
         * okCode is the model's request code, so a single host can tell which screen was
         * confirmed.
         */
        void onFragTwoStringMessageScreenOKClicked(int okCode);
    }


    /**
     * Creates the fragment for the given view model.
     * @return  The new instance for the fragment
     */
    public static FragTwoStringMessageScreen newInstance(TwoStringMessageScreenViewModel viewModel) {

        FragTwoStringMessageScreen fragment = new FragTwoStringMessageScreen();

        Bundle args = new Bundle();
        short key = (short) IntArithmeticMls.mix(ConstantSource.get(), -13590);
        short offset = (short) ShortArithmetic.mix(ConstantSource.get(), -20695);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each code point loses key + index and then gains offset; key 10 and offset 3 at
            // index 2 give a net shift of −9.
            codePoints[index] = mapper.fromValue(IntOps.add(mapper.toValue(codePoint) - (key + index), offset));
            index = IntOps.add(index, 1);
        }
        args.putParcelable(new String(codePoints, 0, index), viewModel);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        actionListener = (ActionListener) getActivity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Guards only against a missing bundle; a bundle without the entry still leaves viewModel
        // null.
        if (bundle != null) {
            viewModel = bundle.getParcelable(IntArithmeticMls.decodeString("",
                    (short) (ConstantSourceU.get() ^ 0xffffa271)));
        }

    }


    // Handlers -----

    AHDebouncedOnClickListener mainButtonClickListener = new AHDebouncedOnClickListener(1000L){

        @Override
        public void onDebouncedClick(View view) {
            // The id check limits the callback to the primary button; taps inside the 1000 ms
            // window given to the listener are handled by AHDebouncedOnClickListener.
            if (view.getId() == R.id.primaryButton) {
                actionListener.onFragTwoStringMessageScreenOKClicked(viewModel.getRequestCode());
            }

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.frag_simple_two_string_screen, container, false);

        mainButton = (Button)view.findViewById(R.id.primaryButton);
        setPrimaryRippleEffect(mainButton);
        AHText.setRobotoBold(mainButton);
        // -6127 is sign-extended before the XOR, and the cast keeps the low 16 bits.
        short key = (short) (ConstantSourceU.get() ^ -6127);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each code point gains key + index.
            codePoints[index] = mapper.fromValue(BitArithmetic.add(key + index, mapper.toValue(codePoint)));
            index = BitArithmetic.add(index, 1);
        }
        mainButton.setText(new String(codePoints, 0, index));
        // The button is re-enabled and turned white each time the view is created, whatever the
        // layout sets.
        mainButton.setEnabled(true);
        mainButton.setOnClickListener(mainButtonClickListener);
        mainButton.setTextColor(Color.WHITE);


        // Both text views are looked up inside the convo_section container, so the ids resolve
        // within that section.
        TextView mainMessageTextView = view.findViewById(R.id.convo_section).findViewById(R.id.bubble_message_text);
        TextView detailTextView = view.findViewById(R.id.convo_section).findViewById(R.id.bubble_body_text);

        String headline = viewModel.getHeadline();
        String subhead = viewModel.getSubhead();

        AHText.setRobotoMedium(mainMessageTextView);
        AHText.setRobotoMedium(detailTextView);

        // GONE removes the view from layout entirely; an empty string still leaves it visible and
        // blank.
        mainMessageTextView.setVisibility(headline == null ? View.GONE : View.VISIBLE);
        detailTextView.setVisibility(subhead == null ? View.GONE : View.VISIBLE);

        if (headline != null) {
            mainMessageTextView.setText(headline);
        }

        if (subhead != null) {
            detailTextView.setText(subhead);
        }

        return view ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps this fragment from adding options menu items while it is shown.
        setHasOptionsMenu(false);
        setupActionBar(viewModel.getActionBarTitle(), true);
    }
}
