/*
 * Shows a success screen built from a SuccessViewModel that travels in the fragment's argument
 * bundle. newInstance stores the model under a key that createBundleFromViewModel builds at
 * runtime, and onCreateView reads it back under a key rebuilt the same way, then fills the image,
 * both messages and the button. Each key comes from a loop that shifts every code point of a
 * source string by a 16-bit key plus its index, in some loops together with a second offset.
 * onViewCreated runs after onCreateView, so the RewardsViewModel is only used later, from the
 * button's click handler.
 */
package com.landemex.ui.fragments;

import Ly.CodePointMapper;
import Ly.CodePointReader;
import Ly.ConstantSourceU;
import Ly.ConstantSourceW;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landemex.R;
import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.models.viewmodel.RewardsViewModel;
import com.landemex.models.viewmodel.SuccessViewModel;
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository;
import com.landemex.tracking.AHTracking;
import com.landemex.IntOps;
import com.welmetor.swagger.api.EmpyrApi;
import com.welmetor.swagger.api.NativeAPI;

public class FragSuccess extends FragBaseV2 {

    /**
     * Set in onCreateView and dereferenced in onResume, which runs later in the lifecycle, so it
     * must come from the arguments.
     */
    private SuccessViewModel mViewModel;
    /**
     * Assigned in onViewCreated; only the click listener reads it, so it is set before any tap can
     * occur.
     */
    private RewardsViewModel mRewardsViewModel;
    public static final String TAG;

    static {
        // Builds the tag from its encoded form
        short key = (short) (ConstantSourceU.get() ^ 0xffffc743);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Code point i is shifted by key + i on the mapper's value scale, then mapped back;
            // with key 5, the third code point (index 2) gains 7.
            codePoints[index] = mapper.fromValue(IntArithmetic.add(key, index) + value);
            index = IntArithmetic.add(index, 1);
        }
        // The array has one slot per source code point, so index never passes its length.
        TAG = new String(codePoints, 0, index);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frag_success, container, false);

        Bundle arguments = getArguments();
        // Here the shift is key + index, plus the mapper value, plus offset.
        short key = (short) IntArithmeticMls.mix(ConstantSourceW.get(), 1194);
        short offset = (short) BitArithmetic.mix(ConstantSourceW.get(), 8607);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[index] = mapper.fromValue(IntArithmetic.add(IntOps.add(key + index, mapper.toValue(codePoint)), offset));
            index = IntArithmetic.add(index, 1);
        }
        // Expects the bundle set by newInstance; getArguments returns null for a fragment created
        // any other way.
        mViewModel = arguments.getParcelable(new String(codePoints, 0, index));

        ImageView imageView = rootView.findViewById(R.id.success_image);
        imageView.setImageResource(mViewModel.getImageResource());

        TextView successMessage = rootView.findViewById(R.id.success_message);
        successMessage.setText(mViewModel.getMessageText());

        TextView secondaryMessage = rootView.findViewById(R.id.secondary_message);
        secondaryMessage.setText(mViewModel.getSecondaryMessageText());

        Button okButton = rootView.findViewById(R.id.primaryButton);
        okButton.setText(mViewModel.getButtonText());
        // The success action goes to the RewardsViewModel first; the click event is logged only
        // when the model supplies one.
        okButton.setOnClickListener((view) -> {
            mRewardsViewModel.sendActionEvent(mViewModel.getSuccessAction());
            if (mViewModel.getButtonClickEvent() != null) {
                AHTracking.logEvent(mViewModel.getButtonClickEvent());
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        hideActionBar();
        // The page-view event is logged on every resume, so coming back from another screen logs
        // it again.
        if (mViewModel.getPageViewEvent() != null) {
            AHTracking.logEvent(mViewModel.getPageViewEvent());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The model gets the host activity and a new CashBackRewardsRepository built on fresh
        // NativeAPI and EmpyrApi clients; requireActivity throws IllegalStateException if the
        // fragment is not attached.
        mRewardsViewModel = RewardsViewModel.Companion.create(
                requireActivity(), new CashBackRewardsRepository(new NativeAPI(), new EmpyrApi()));
    }

    /**
     * Keeping the model in the arguments lets Android restore it when it recreates the fragment.
     */
    public static FragSuccess newInstance(SuccessViewModel viewModel) {
        FragSuccess fragSuccess = new FragSuccess();
        fragSuccess.setArguments(createBundleFromViewModel(viewModel));
        return fragSuccess;
    }

    private static Bundle createBundleFromViewModel(SuccessViewModel viewModel) {

        final Bundle bundle = new Bundle();
        short key = (short) (ConstantSourceU.get() ^ 0xffff9eae);
        short offset = (short) BitArithmetic.mix(ConstantSourceU.get(), -31830);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // In this loop, key + index and then offset are subtracted from each code point's
            // value.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.add(key, index) - offset);
            index++;
        }
        bundle.putParcelable(new String(codePoints, 0, index), viewModel);
        return bundle;
    }

}
