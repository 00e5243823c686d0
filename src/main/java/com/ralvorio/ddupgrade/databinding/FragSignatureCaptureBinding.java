/*
 * Keeps the views of a signature capture screen: a title, a clear text, a next text, a divider and
 * a LinearLayout container. bind finds them in the inflated root and stores them in public final
 * fields.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Binding used in the signature capture screen: holds the signature container and its clear and next buttons.
public final class FragSignatureCaptureBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView clearButton;
    @NonNull public final View divider;
    @NonNull public final TextView nextButton;
    /**
     * Being a LinearLayout, the container places any child added with addView after its existing
     * children, along its orientation.
     */
    @NonNull public final LinearLayout signatureContainer;
    @NonNull public final TextView title;

    /**
     * clearButton, nextButton and title are all TextView, so any two in swapped order compile and
     * exchange the fields that click or text code targets.
     */
    public FragSignatureCaptureBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView clearButton,
                                        @NonNull View divider,
                                        @NonNull TextView nextButton,
                                        @NonNull LinearLayout signatureContainer,
                                        @NonNull TextView title) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.divider = divider;
        this.nextButton = nextButton;
        this.signatureContainer = signatureContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_signature_capture by the ids named after the constructor's parameters. */
  public static FragSignatureCaptureBinding bind(android.view.View view) {
    // The root must be a ConstraintLayout, and each id is searched only within the passed view's
    // subtree.
    return new FragSignatureCaptureBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.clear_button),
        (View) view.findViewById(com.landemex.R.id.divider),
        (TextView) view.findViewById(com.landemex.R.id.next_button),
        (LinearLayout) view.findViewById(com.landemex.R.id.signature_container),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
