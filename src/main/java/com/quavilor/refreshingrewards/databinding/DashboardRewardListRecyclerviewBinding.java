/*
 * Wraps a layout whose root view is itself a RecyclerView. inflate builds the layout and
 * optionally attaches it to a parent, and bind exposes that root through both getRoot and
 * dashboardRewardListRecyclerview.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavilor.refreshingrewards.R;

@SuppressWarnings("unused")
public final class DashboardRewardListRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView dashboardRewardListRecyclerview;

    private DashboardRewardListRecyclerviewBinding(@NonNull RecyclerView rootView,
        @NonNull RecyclerView dashboardRewardListRecyclerview) {
        this.rootView = rootView;
        this.dashboardRewardListRecyclerview = dashboardRewardListRecyclerview;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardRewardListRecyclerviewBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardRewardListRecyclerviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dashboard_reward_list_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardRewardListRecyclerviewBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup because the root is the list, so both fields refer to the same
        // view; a root of any other type throws ClassCastException.
        RecyclerView dashboardRewardListRecyclerview = (RecyclerView) rootView;

        return new DashboardRewardListRecyclerviewBinding((RecyclerView) rootView,
            dashboardRewardListRecyclerview);
    }
}
