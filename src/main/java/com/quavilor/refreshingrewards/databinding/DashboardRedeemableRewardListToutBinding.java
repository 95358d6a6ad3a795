/*
 * Holds direct references to the three child views of the redeemable reward tout card, so callers
 * avoid repeated lookups. inflate builds the layout without attaching it, optionally adds it to
 * the parent, then hands it to bind. bind looks up each required child by id and throws, naming
 * the first id it cannot find.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavilor.refreshingrewards.R;

@SuppressWarnings("unused")
public final class DashboardRedeemableRewardListToutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView frequencyRewardRowBody;

    @NonNull
    public final ImageView frequencyRewardRowImage;

    @NonNull
    public final TextView frequencyRewardRowTitle;

    private DashboardRedeemableRewardListToutBinding(@NonNull CardView rootView,
        @NonNull TextView frequencyRewardRowBody, @NonNull ImageView frequencyRewardRowImage,
        @NonNull TextView frequencyRewardRowTitle) {
        this.rootView = rootView;
        this.frequencyRewardRowBody = frequencyRewardRowBody;
        this.frequencyRewardRowImage = frequencyRewardRowImage;
        this.frequencyRewardRowTitle = frequencyRewardRowTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardRedeemableRewardListToutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the card is neither attached nor given parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardRedeemableRewardListToutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards; when attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dashboard_redeemable_reward_list_tout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardRedeemableRewardListToutBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still holding the id that failed, and
        // the code after the block turns that id into its resource name for the message.
        missingId: {
            id = R.id.frequency_reward_row_body;
            TextView frequencyRewardRowBody = ViewBindings.findChildViewById(rootView, id);
            if (frequencyRewardRowBody == null) {
                break missingId;
            }

            id = R.id.frequency_reward_row_image;
            ImageView frequencyRewardRowImage = ViewBindings.findChildViewById(rootView, id);
            if (frequencyRewardRowImage == null) {
                break missingId;
            }

            id = R.id.frequency_reward_row_title;
            TextView frequencyRewardRowTitle = ViewBindings.findChildViewById(rootView, id);
            if (frequencyRewardRowTitle == null) {
                break missingId;
            }

            // The root itself must be a CardView, or this cast throws.
            return new DashboardRedeemableRewardListToutBinding((CardView) rootView,
                    frequencyRewardRowBody, frequencyRewardRowImage, frequencyRewardRowTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
