/*
 * Handles clicks on the push or email switch of a preference list cell. It finds the clicked model
 * through the view holder's bound position and the item lookup function, then chooses one of three
 * view holder callbacks. A model missing permission gets the permission callback, a disallowed
 * toggle gets the upsell callback, and an allowed one gets the toggle-change listener. The push
 * path checks permission and the email path does not. The two paths also act on different
 * switches.
 */
package com.ralvorio.notificationcenter.prefs;

import android.view.View;

import com.ralvorio.notificationcenter.databinding.NotificationPreferenceListCellBinding;
import com.ralvorio.notificationcenter.models.NotificationPreferenceModel;
import com.ralvorio.notificationcenter.models.NotificationToggleState;

import kotlin.jvm.functions.Function1;

public final class NotificationPreferenceToggleClickListener implements View.OnClickListener {
    // 0 handles the push toggle, any other value the email toggle
    public final int caseIndex;
    public final NotificationPreferenceListCellBinding binding;
    /**
     * Maps an adapter position to the item at that position; its result may be any type, so the
     * click code checks it is a preference model.
     */
    public final Function1 itemAtPosition;
    public final NotificationPreferencesViewHolder viewHolder;

    public NotificationPreferenceToggleClickListener(NotificationPreferencesViewHolder notificationPreferencesViewHolder, NotificationPreferenceListCellBinding notificationPreferenceListCellBinding, Function1 function1, int i) {
        this.caseIndex = i;
        this.viewHolder = notificationPreferencesViewHolder;
        this.binding = notificationPreferenceListCellBinding;
        this.itemAtPosition = function1;
    }

    @Override
    public final void onClick(View view) {
        NotificationPreferenceModel notificationPreferenceModel;
        NotificationPreferenceListCellBinding notificationPreferenceListCellBinding = this.binding;
        Function1 function1 = this.itemAtPosition;
        NotificationPreferencesViewHolder notificationPreferencesViewHolder = this.viewHolder;
        int i = this.caseIndex;
        // Shared by both branches; it stays null unless the item at the clicked position is a
        // preference model.
        NotificationPreferenceModel matchingModel = null;
        switch (i) {
            case 0:
                {
                    NotificationToggleState pushToggleState;
                    int viewType = NotificationPreferencesViewHolder.VIEW_TYPE;
                    // The position is read at click time, not bind time, so a holder that moved or
                    // was recycled still resolves the current item.
                    int bindingAdapterPosition = notificationPreferencesViewHolder.getBindingAdapterPosition();
                    // -1 is RecyclerView's no-position value, seen while the holder is not bound,
                    // for instance mid-removal; the click is then ignored.
                    if (bindingAdapterPosition != -1) {
                        Object item = function1.invoke(Integer.valueOf(bindingAdapterPosition));
                        if (item instanceof NotificationPreferenceModel) {
                            matchingModel = (NotificationPreferenceModel) item;
                        }
                        notificationPreferenceModel = matchingModel;
                    } else {
                        notificationPreferenceModel = null;
                    }
                    // A null model or a null push toggle state ends the click with no callback and
                    // no switch change.
                    if (notificationPreferenceModel != null && (pushToggleState = notificationPreferenceModel.getPushToggleState()) != null) {
                        boolean hasPermission = pushToggleState.getHasPermission();
                        // The state the switch showed, since opting in counts only with
                        // permission. Example: optedIn true with hasPermission false gives enabled
                        // false; optedIn true with hasPermission true gives enabled true, so the
                        // listener later receives false.
                        boolean enabled = pushToggleState.getOptedIn() && hasPermission;
                        boolean toggleAllowed = pushToggleState.getToggleAllowed();
                        // Permission is checked before toggleAllowed, so a model lacking both gets
                        // only the permission callback, never the upsell.
                        if (!hasPermission) {
                            // The push control is secondarySwitch; forcing it off undoes the
                            // visual flip the click caused.
                            notificationPreferenceListCellBinding.secondarySwitch.setChecked(false);
                            notificationPreferencesViewHolder.onPermissionNeededCallback.invoke();
                            return;
                        } else if (!toggleAllowed) {
                            // As with missing permission, the switch is reset to off before the
                            // upsell runs, because the change is not applied.
                            notificationPreferenceListCellBinding.secondarySwitch.setChecked(false);
                            notificationPreferencesViewHolder.onToggleUpsellCallback.invoke(notificationPreferenceModel.getCampaignName());
                            return;
                        } else {
                            // The listener gets the campaign name, the toggle type and the
                            // requested new value, the negation of enabled, and is left to persist
                            // it; the switch is not touched here.
                            notificationPreferencesViewHolder.toggleChangedListener.invoke(notificationPreferenceModel.getCampaignName(), ToggleType.Push, Boolean.valueOf(!enabled));
                            return;
                        }
                    }
                    return;
                }
            default:
                {
                    NotificationToggleState emailToggleState;
                    int viewType = NotificationPreferencesViewHolder.VIEW_TYPE;
                    int bindingAdapterPosition = notificationPreferencesViewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        Object item = function1.invoke(Integer.valueOf(bindingAdapterPosition));
                        if (item instanceof NotificationPreferenceModel) {
                            matchingModel = (NotificationPreferenceModel) item;
                        }
                        notificationPreferenceModel = matchingModel;
                    } else {
                        notificationPreferenceModel = null;
                    }
                    if (notificationPreferenceModel != null && (emailToggleState = notificationPreferenceModel.getEmailToggleState()) != null) {
                        // Email has no permission check: only toggleAllowed decides between
                        // applying and upselling.
                        if (emailToggleState.getToggleAllowed()) {
                            // The new value negates optedIn directly, since email has no
                            // permission term. Example: optedIn false sends true.
                            notificationPreferencesViewHolder.toggleChangedListener.invoke(notificationPreferenceModel.getCampaignName(), ToggleType.Email, Boolean.valueOf(!emailToggleState.getOptedIn()));
                            return;
                        }
                        // The email control is primarySwitch, the other switch from the push path,
                        // and it is forced off when the toggle is not allowed.
                        notificationPreferenceListCellBinding.primarySwitch.setChecked(false);
                        notificationPreferencesViewHolder.onToggleUpsellCallback.invoke(notificationPreferenceModel.getCampaignName());
                        return;
                    }
                    return;
                }
        }
    }
}
