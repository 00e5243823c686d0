/*
 * References the views of a carousel layout: a ConstraintLayout root, a disclaimer, a CTAButton,
 * an inner container, a Material TabLayout used as the page indicator, a ScrollView and a
 * ViewPager2. bind fills them in one pass from the inflated root.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorio.core.design.widgets.CTAButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOnboardingCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final ConstraintLayout onboardingCarouselContainer;

  /**
   * This class does not connect the TabLayout to the ViewPager2. Tab and page positions stay
   * independent until something links them.
   */
  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ViewPager2 viewpager;

  public FragmentOnboardingCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimer, @NonNull CTAButton mainButton,
      @NonNull ConstraintLayout onboardingCarouselContainer, @NonNull TabLayout pageIndicator,
      @NonNull ScrollView scrollview, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.mainButton = mainButton;
    this.onboardingCarouselContainer = onboardingCarouselContainer;
    this.pageIndicator = pageIndicator;
    this.scrollview = scrollview;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. onboardingCarouselContainer is looked up by id and is the
   * root itself only if the root carries that id. All ids come from com.landemex.R.
   */
  @NonNull
  public static FragmentOnboardingCarouselBinding bind(@NonNull View view) {
    return new FragmentOnboardingCarouselBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.disclaimer),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.onboarding_carousel_container),
        (TabLayout) view.findViewById(com.landemex.R.id.page_indicator),
        (ScrollView) view.findViewById(com.landemex.R.id.scrollview),
        (ViewPager2) view.findViewById(com.landemex.R.id.viewpager));
  }
}
