/*
 * Declares an empty public class with no fields or methods.
 */
package com.quavilor.refreshingrewards.ui.main.dashboard;

public class DashboardUnclaimedRewardListViewHolder {
}
