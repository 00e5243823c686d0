/*
 * Concrete fragment-scope component that passes its fragment and orchestrator component unchanged
 * to FragmentComponentDelegate and adds no behavior of its own.
 */
package com.dalratix.docv.capturesdk.di.fragment;

import androidx.fragment.app.Fragment;

import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorComponent2;

public final class FragmentComponent extends FragmentComponentDelegate {
   public FragmentComponent(Fragment fragment, OrchestratorComponent2 orchestrator) {
      super(fragment, orchestrator);
   }
}
