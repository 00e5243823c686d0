/*
 * Holds the thirty views, plus the root, of an information screen with a scrolling body of image
 * and text sections, a tab strip with a page swiper, a toolbar, buttons and vertical guidelines.
 * bind performs one findViewById per id against the inflated root and passes the results
 * positionally to the constructor. The constructor stores each result once in a public final
 * field. The binding only gathers references: it links no views to each other and sets no
 * listeners, so callers do all wiring after bind returns.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorio.core.design.widgets.CTAButton;
import com.google.android.material.tabs.TabLayout;

public final class FragWaitlistInfoBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView benefitsTextView;
    @NonNull public final TextView earlyPayDescTextView;
    @NonNull public final ImageView earlyPayImageView;
    @NonNull public final TextView earlyPayTitleTextView;
    /**
     * A plain ImageView, so it reacts to taps only after a click listener is set, which also makes
     * it clickable.
     */
    @NonNull public final ImageView exitButton;
    @NonNull public final ImageView expressImageView;
    /**
     * CTAButton is a project widget; the cast in bind requires the view under faq_button to be
     * that class or a subclass.
     */
    @NonNull public final CTAButton faqButton;
    @NonNull public final TextView fragmentTitle;
    @NonNull public final TextView increaseStablizeMaxDescTextView;
    @NonNull public final TextView increaseStablizeMaxTitleTextView;
    @NonNull public final ImageView moneyFlowImageView;
    @NonNull public final TextView moneyFlowTextView;
    @NonNull public final ImageView moneySteppingImageView;
    @NonNull public final TextView moneyTransferDescTextView;
    @NonNull public final ImageView moneyTransferImageView;
    @NonNull public final TextView moneyTransferTitleTextView;
    @NonNull public final CTAButton moreBenefitsButton;
    @NonNull public final TextView questionsTextView;
    @NonNull public final TextView restrictionsApplyTextView;
    /**
     * A ScrollView accepts only one direct child, so content added at run time must go inside that
     * child rather than beside it.
     */
    @NonNull public final ScrollView scrollView;
    /**
     * The separators are plain View objects with no content; passing them to the constructor in
     * another order compiles and puts each in the wrong field.
     */
    @NonNull public final View separator1;
    @NonNull public final View separator2;
    @NonNull public final View separator3;
    @NonNull public final View separator5;
    /**
     * The tab strip and viewpager are separate references and nothing here connects them. If tabs
     * should follow pages, they must be linked after bind, for instance with TabLayoutMediator,
     * once the pager has an adapter.
     */
    @NonNull public final TabLayout tabLayout;
    /**
     * A ConstraintLayout nested inside the root. If the root itself carried the id toolbar,
     * findViewById would return the root and this field would be the same object as rootView.
     */
    @NonNull public final ConstraintLayout toolbar;
    @NonNull public final TextView unlockMaxTextView;
    /**
     * A Guideline is an invisible positioning helper. Code can move it with setGuidelineBegin,
     * setGuidelineEnd or setGuidelinePercent, and views constrained to it follow on the next
     * layout pass.
     */
    @NonNull public final Guideline verGuidelineLeft;
    @NonNull public final Guideline verGuidelineRight;
    /**
     * ViewPager2 shows nothing until an adapter is set on it, and the binding does not set one.
     */
    @NonNull public final ViewPager2 viewpager;

    /**
     * The thirty view arguments after the root are matched to fields by position only. Runs of the
     * same type, such as the four separators or the two guidelines, compile in any order, so this
     * list must stay in step with bind.
     */
    public FragWaitlistInfoBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView benefitsTextView,
                                    @NonNull TextView earlyPayDescTextView,
                                    @NonNull ImageView earlyPayImageView,
                                    @NonNull TextView earlyPayTitleTextView,
                                    @NonNull ImageView exitButton,
                                    @NonNull ImageView expressImageView,
                                    @NonNull CTAButton faqButton,
                                    @NonNull TextView fragmentTitle,
                                    @NonNull TextView increaseStablizeMaxDescTextView,
                                    @NonNull TextView increaseStablizeMaxTitleTextView,
                                    @NonNull ImageView moneyFlowImageView,
                                    @NonNull TextView moneyFlowTextView,
                                    @NonNull ImageView moneySteppingImageView,
                                    @NonNull TextView moneyTransferDescTextView,
                                    @NonNull ImageView moneyTransferImageView,
                                    @NonNull TextView moneyTransferTitleTextView,
                                    @NonNull CTAButton moreBenefitsButton,
                                    @NonNull TextView questionsTextView,
                                    @NonNull TextView restrictionsApplyTextView,
                                    @NonNull ScrollView scrollView,
                                    @NonNull View separator1,
                                    @NonNull View separator2,
                                    @NonNull View separator3,
                                    @NonNull View separator5,
                                    @NonNull TabLayout tabLayout,
                                    @NonNull ConstraintLayout toolbar,
                                    @NonNull TextView unlockMaxTextView,
                                    @NonNull Guideline verGuidelineLeft,
                                    @NonNull Guideline verGuidelineRight,
                                    @NonNull ViewPager2 viewpager) {
        // Each field is written exactly once, here, in parameter order; being final, none can be
        // replaced later, so a new layout needs a new binding.
        this.rootView = rootView;
        this.benefitsTextView = benefitsTextView;
        this.earlyPayDescTextView = earlyPayDescTextView;
        this.earlyPayImageView = earlyPayImageView;
        this.earlyPayTitleTextView = earlyPayTitleTextView;
        this.exitButton = exitButton;
        this.expressImageView = expressImageView;
        this.faqButton = faqButton;
        this.fragmentTitle = fragmentTitle;
        this.increaseStablizeMaxDescTextView = increaseStablizeMaxDescTextView;
        this.increaseStablizeMaxTitleTextView = increaseStablizeMaxTitleTextView;
        this.moneyFlowImageView = moneyFlowImageView;
        this.moneyFlowTextView = moneyFlowTextView;
        this.moneySteppingImageView = moneySteppingImageView;
        this.moneyTransferDescTextView = moneyTransferDescTextView;
        this.moneyTransferImageView = moneyTransferImageView;
        this.moneyTransferTitleTextView = moneyTransferTitleTextView;
        this.moreBenefitsButton = moreBenefitsButton;
        this.questionsTextView = questionsTextView;
        this.restrictionsApplyTextView = restrictionsApplyTextView;
        this.scrollView = scrollView;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator5 = separator5;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.unlockMaxTextView = unlockMaxTextView;
        this.verGuidelineLeft = verGuidelineLeft;
        this.verGuidelineRight = verGuidelineRight;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received; ViewBinding requires this method.
        return rootView;
    }

  /** Looks up the views of R.layout.frag_waitlist_info by the ids named after the constructor's parameters. */
  public static FragWaitlistInfoBinding bind(android.view.View view) {
    // All thirty lookups run in argument order, each a fresh search of the passed subtree, so
    // keeping the returned binding avoids repeating those searches. The first cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    return new FragWaitlistInfoBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.benefits_text_view),
        (TextView) view.findViewById(com.landemex.R.id.early_pay_desc_text_view),
        (ImageView) view.findViewById(com.landemex.R.id.early_pay_image_view),
        (TextView) view.findViewById(com.landemex.R.id.early_pay_title_text_view),
        (ImageView) view.findViewById(com.landemex.R.id.exit_button),
        (ImageView) view.findViewById(com.landemex.R.id.express_image_view),
        (CTAButton) view.findViewById(com.landemex.R.id.faq_button),
        (TextView) view.findViewById(com.landemex.R.id.fragment_title),
        (TextView) view.findViewById(com.landemex.R.id.increase_stablize_max_desc_text_view),
        (TextView) view.findViewById(com.landemex.R.id.increase_stablize_max_title_text_view),
        (ImageView) view.findViewById(com.landemex.R.id.money_flow_image_view),
        (TextView) view.findViewById(com.landemex.R.id.money_flow_text_view),
        (ImageView) view.findViewById(com.landemex.R.id.money_stepping_image_view),
        (TextView) view.findViewById(com.landemex.R.id.money_transfer_desc_text_view),
        (ImageView) view.findViewById(com.landemex.R.id.money_transfer_image_view),
        (TextView) view.findViewById(com.landemex.R.id.money_transfer_title_text_view),
        (CTAButton) view.findViewById(com.landemex.R.id.more_benefits_button),
        (TextView) view.findViewById(com.landemex.R.id.questions_text_view),
        (TextView) view.findViewById(com.landemex.R.id.restrictions_apply_text_view),
        (ScrollView) view.findViewById(com.landemex.R.id.scroll_view),
        (View) view.findViewById(com.landemex.R.id.separator1),
        (View) view.findViewById(com.landemex.R.id.separator2),
        (View) view.findViewById(com.landemex.R.id.separator3),
        (View) view.findViewById(com.landemex.R.id.separator5),
        (TabLayout) view.findViewById(com.landemex.R.id.tab_layout),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.toolbar),
        (TextView) view.findViewById(com.landemex.R.id.unlock_max_text_view),
        (Guideline) view.findViewById(com.landemex.R.id.ver_guideline_left),
        (Guideline) view.findViewById(com.landemex.R.id.ver_guideline_right),
        (ViewPager2) view.findViewById(com.landemex.R.id.viewpager));
  }
}
