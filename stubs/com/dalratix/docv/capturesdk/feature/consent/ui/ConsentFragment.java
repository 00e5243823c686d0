/*
 * Stand-in for the consent screen of the Dalratix document-capture SDK (served by no registry),
 * with only the members the app's agree-button click (ClickActionListener id 26) calls, under the
 * release build's short names: s (the consent view model: t the consent model, w the checked
 * state by item id, O() the checked ids, s the holder whose b_3 scope saves the choice), Q() (the
 * screen's component), M (an analytics event, not sent: the stand-in has no analytics), O() (the
 * checked ids as an event property) and r (the view binding, e its progress view; null, as the
 * stand-in inflates no view). The SDK stand-in (DalratixDocVActivity) never opens this screen.
 */
package com.dalratix.docv.capturesdk.feature.consent.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalratix.docv.capturesdk.models.k;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class ConsentFragment extends Fragment {

    public static final class Holder {
        public Object b_3;
    }

    public static final class ViewModel {
        public k t = new k();
        public Map<String, Boolean> w = new LinkedHashMap<>();
        public Holder s = new Holder();

        /** Ids of the checked items, in item order. */
        public List<Object> O() {
            List<Object> checked = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : w.entrySet()) {
                if (Boolean.TRUE.equals(entry.getValue())) checked.add(entry.getKey());
            }
            return checked;
        }
    }

    public static final class Binding {
        public View e;
    }

    public final ViewModel s = new ViewModel();
    public Binding r;
    private final com.dalratix.docv.capturesdk.di.consent.a component = new com.dalratix.docv.capturesdk.di.consent.a(s.t);

    public ConsentFragment() {
        s.s.b_3 = LifecycleOwnerKt.getLifecycleScope(this);
    }

    public Object Q() {
        return component;
    }

    @SafeVarargs
    public final void M(String event, Pair<String, ? extends Object>... properties) {
    }

    public Pair<String, Object> O() {
        return new Pair<>("consents", s.O());
    }
}
