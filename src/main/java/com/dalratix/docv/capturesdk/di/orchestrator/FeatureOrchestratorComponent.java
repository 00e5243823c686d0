/*
 * Adds one CaptureOrchestrator to the orchestrator scope. It is built lazily by an initializer
 * that receives this component and runs on the first getFeatureController call; later calls return
 * that same instance.
 */
package com.dalratix.docv.capturesdk.di.orchestrator;

import kotlin.LazyKt;
import com.google.maps.android.compose.g0;
import com.dalratix.docv.capturesdk.di.activity.ActivityComponentImpl;
import com.dalratix.docv.capturesdk.feature.orchestrator.CaptureOrchestrator;

import kotlin.Lazy;

public final class FeatureOrchestratorComponent extends OrchestratorComponent2 {
   public final Lazy featureLazy = LazyKt.lazy(new g0(this, 6));

   public FeatureOrchestratorComponent(ActivityComponentImpl activityComponent) {
      super(activityComponent);
   }

   public final CaptureOrchestrator getFeatureController() {
      return (CaptureOrchestrator)this.featureLazy.getValue();
   }
}
