/*
 * Implements the view model factory interface by building a NotificationCenterViewModel from the
 * delegate factory's two providers plus an InterceptModel passed to create. Both create and
 * dispatch go through createViewModel, whose switch reduces the selector modulo the constant XOR
 * the runtime dispatch key. Only a remainder of 1415 builds the model, and any other remainder
 * gives null. The class also exposes static drawable resource identifiers, some as fixed integers
 * and some read from R.drawable.
 */
package com.ralvorio.notificationcenter.home;

import com.landemex.R;
import com.ralvorio.intercepts.models.InterceptModel;

import constants.DispatchKeys;

public final class NotificationCenterViewModel_Factory_Impl implements NotificationCenterViewModel.Factory {
    public static int ic_100_jar = 2131232658;
    public final NotificationCenterViewModel_Factory delegateFactory;
    public static int ic_20_jar = 2131232660;
    public static int ic_40_jar = 2131232661;
    public static int ic_60_jar = 2131232662;
    public static int ic_80_jar = 2131232663;
    public static int ic_back_arrow = R.drawable.ic_back_arrow;
    public static int ic_bank = R.drawable.ic_bank;
    public static int ic_close_purple_24dp = R.drawable.ic_close_purple_24dp;
    public static int ic_empty_jar = 2131232804;
    public static int ic_goal_completion = R.drawable.ic_goal_completion;
    public static int ic_insufficient_balance_warning = R.drawable.ic_insufficient_balance_warning;
    public static int ic_jar_background = 2131232850;
    public static int ic_selected_frequency = R.drawable.ic_selected_frequency;
    public static int ic_tip_jar_paycheck = 2131232987;
    public static int illustration_add_new_jar = R.drawable.illustration_add_new_jar;
    public static int illustration_magnifying_glass = 2131233050;
    public static int illustration_tip_jar = R.drawable.illustration_tip_jar;
    public static int illustration_tip_jar_empty = R.drawable.illustration_tip_jar_empty;
    public static int illustration_tys_explainer = R.drawable.illustration_tys_explainer;
    public static int illustration_tys_jar_bottom_sheet = R.drawable.illustration_tys_jar_bottom_sheet;
    public static int illustration_view_all_jars = R.drawable.illustration_view_all_jars;
    public static int illustration_withdraw = R.drawable.illustration_withdraw;
    public static int img_celebration = 2131233063;
    public static int img_fists = 2131233064;
    public static int paycheck_jar_money = 2131233212;
    public static int savings = R.drawable.savings;
    public static int tip_jar_reward = 2131233696;
    public static int tip_jar_setup_success = R.drawable.tip_jar_setup_success;
    public static int tys_intro = R.drawable.tys_intro;

    public NotificationCenterViewModel_Factory_Impl(NotificationCenterViewModel_Factory notificationCenterViewModel_Factory) {
        this.delegateFactory = notificationCenterViewModel_Factory;
    }

    /**
     * In the 1415 branch, createViewModelArgs[0] must be an InterceptModel: another type throws
     * ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
     */
    private Object createViewModel(int x, Object... createViewModelArgs) {
        NotificationCenterViewModel notificationCenterViewModel;
        switch (x % (0x2675ea28 ^ DispatchKeys.dispatchKey())) {
            case 1415:
                InterceptModel interceptModel = (InterceptModel) createViewModelArgs[0];
                NotificationCenterViewModel_Factory factory = this.delegateFactory;
                // Calls get on each provider at every creation, so whether the repositories are
                // shared between view models depends on those providers.
                notificationCenterViewModel = new NotificationCenterViewModel(factory.notificationCenterRepositoryProvider.get(), factory.productRepositoryProvider.get(), interceptModel);
                break;
            default:
                notificationCenterViewModel = null;
                break;
        }
        return notificationCenterViewModel;
    }

    @Override
    public NotificationCenterViewModel create(InterceptModel interceptModel) {
        // The fixed selector 801435 must reduce to 1415 under the current dispatch key, otherwise
        // create returns null instead of a view model.
        return (NotificationCenterViewModel) createViewModel(801435, interceptModel);
    }

    public Object dispatch(int x, Object... dispatchArgs) {
        // Forwards the selector and arguments unchanged, so any selector that reduces to 1415
        // reaches the same branch as create.
        return createViewModel(x, dispatchArgs);
    }
}
