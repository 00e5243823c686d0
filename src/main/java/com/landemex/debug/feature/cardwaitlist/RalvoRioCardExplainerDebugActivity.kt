/*
 * Debug activity that shows one card onboarding explainer in a simple fragment container, with the
 * toolbar installed but hidden. onCreate sets the toolbar as the action bar, clears its title and
 * hides it. It then has the routing navigator create the direct deposit or LivePay explainer,
 * chosen by an intent extra.
 */
package com.landemex.debug.feature.cardwaitlist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.landemex.R
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent

class RalvoRioCardExplainerDebugActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        var fragment: Fragment;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_simple_fragment_container);
        this.setSupportActionBar(this.findViewById<Toolbar>(R.id.toolbar));
        var actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle("");
        }
        var actionBarToHide = this.getSupportActionBar();
        if(actionBarToHide != null) {
            actionBarToHide.hide();
        }
        // When the extra is missing it reads as false, which selects the LivePay explainer. The direct
        // deposit explainer is routed by its DirectDepositExplainer key.
        if(this.getIntent().getBooleanExtra("SHOW_DD_EXPLAINER", false)) {
            fragment = RoutingComponent.navigator.createFragment(FragmentKey.RalvoRioCardOnboarding.DirectDepositExplainer);
        }
        else {
            fragment = RoutingComponent.navigator.createFragment(FragmentKey.RalvoRioCardOnboarding.LivePayExplainer);
        }
        // A fragment is created every time, but it goes into R.id.container only when there is no
        // saved state, because after recreation the fragment manager brings back the earlier one.
        if(savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
        return;
    }

    companion object
}
