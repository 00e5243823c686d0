/*
 * Shows an explanatory screen whose action bar title, image, button text and list of bullet rows
 * all come from a BankExplainState published by a view model. onViewCreated binds the view fields
 * first and then starts observing, so the fields are already assigned when the first state is
 * delivered. Each state clears the bullet container and inflates one heading/subheading row per
 * message. A debounced main-button click is forwarded to the host activity only when it implements
 * FragInterstitial.ActionListener, and every resume logs a screen-view analytics event.
 */
package com.landemex.features.funnel.bankexplain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landemex.R;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.UserViewedScreenParameters;
import com.landemex.ui.fragments.FragBaseV2;
import com.landemex.ui.fragments.FragInterstitial;
import com.landemex.util.extensions.LiveDataExtensionsKt;
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener;

import kotlin.Unit;

public class BankExplainFragment extends FragBaseV2 {
    private TextView bottomMessageTextView;
    private ImageView imageView;
    private Button mainButton;
    private LinearLayout messagesLinearLayout;

    private BankExplainViewModel viewModel;

    /**
     * Created on the first call and cached in the field, so the observer and any later caller
     * share one view model instance.
     */
    @NonNull
    private BankExplainViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = BankExplainViewModel.Companion.create(this);
        }

        return viewModel;
    }

    @Nullable
    protected FragInterstitial.ActionListener getListener () {
        if (getActivity() instanceof FragInterstitial.ActionListener) {
            return (FragInterstitial.ActionListener) getActivity();
        } else {
            return null;
        }
    }

    public static BankExplainFragment newInstance() {
        return new BankExplainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_bank_explain, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpViews(view);
        setUpObservers();
    }

    /**
     * Any of these lookups yields null if the inflated layout lacks that id, which is why each
     * later use of the fields is guarded.
     */
    private void setUpViews(@NonNull View v) {
        bottomMessageTextView = v.findViewById(R.id.bottom_message);
        imageView = v.findViewById(R.id.image);
        mainButton = v.findViewById(R.id.main_button);
        messagesLinearLayout = v.findViewById(R.id.bank_messages);

        if (mainButton != null) {
            mainButton.setOnClickListener(new AHDebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    FragInterstitial.ActionListener listener = getListener();

                    if (listener != null) {
                        // The view model's simple class name is passed as the identifier of the
                        // interstitial whose main button was pressed.
                        listener.onInterstitialMainButtonClicked(BankExplainViewModel.class.getSimpleName());
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen from another one logs a second view.
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen,
                new UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.BankExplainer, null));
    }

    private void setUpObservers() {
        // Bound to the view lifecycle owner, so the observer stops with the view and a recreated
        // view registers a fresh one.
        LiveDataExtensionsKt.nonNullObserve(getViewModel().getState(), getViewLifecycleOwner(),
                state -> this.loadState(state));
    }

    /**
     * Returns Unit because the observer lambda is a Kotlin function type that must return a value
     * to Java callers.
     */
    private Unit loadState(BankExplainState state) {
        setupActionBar(state.getActionBarTitle(), false);

        if (bottomMessageTextView != null) {
            bottomMessageTextView.setText(state.getBottomMessage());
        }

        if (imageView != null) {
            imageView.setImageResource(state.getImageResource());
        }

        if (mainButton != null) {
            mainButton.setText(state.getButtonTitle());
        }

        if (messagesLinearLayout != null) {
            // Clearing first keeps repeated emissions from stacking duplicate bullets; for
            // example, two states with three messages each still leave three rows.
            messagesLinearLayout.removeAllViews();
        }

        // requireActivity throws if the fragment is detached, so this must only run while the view
        // is alive.
        LayoutInflater inflater = LayoutInflater.from(requireActivity());

        for (BankExplainMessage message : state.getMessages()) {
            addMessage(inflater, message);
        }

        return Unit.INSTANCE;
    }

    private void addMessage(LayoutInflater inflater, BankExplainMessage message) {
        // attachToRoot is false so the row gets LinearLayout parameters from the container without
        // being added twice; it is added explicitly below.
        View v = inflater.inflate(R.layout.frag_bank_explain_bullet, messagesLinearLayout, false);

        // Neither lookup is null-checked, so the bullet layout must contain both ids.
        TextView head = v.findViewById(R.id.bank_message_head);
        TextView subhead = v.findViewById(R.id.bank_message_subhead);

        head.setText(message.getHeading());
        subhead.setText(message.getSubHeading());

        if (messagesLinearLayout != null) {
            messagesLinearLayout.addView(v);
        }
    }
}
