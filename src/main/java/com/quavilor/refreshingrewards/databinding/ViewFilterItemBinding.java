/*
 * Binds a card that holds a check box, a title and a wrapping frame layout. Inflation and direct
 * binding both go through bind, which finds the three children in order and stops at the first one
 * that is absent. A returned binding therefore always has all three child references.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavilor.refreshingrewards.R;

public final class ViewFilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final FrameLayout itemWrap;

  private ViewFilterItemBinding(@NonNull CardView rootView, @NonNull CheckBox itemCheck,
      @NonNull TextView itemTitle, @NonNull FrameLayout itemWrap) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemTitle = itemTitle;
    this.itemWrap = itemWrap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the id of the first missing child. For
    // example, if itemTitle is absent, the message names R.id.itemTitle even when itemWrap is also
    // missing.
    missingId: {
      id = R.id.itemCheck;
      CheckBox itemCheck = ViewBindings.findChildViewById(rootView, R.id.itemCheck);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.itemTitle);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemWrap;
      // The lookup searches below the root rather than the root itself, so itemWrap must be a
      // descendant of the card.
      FrameLayout itemWrap = ViewBindings.findChildViewById(rootView, R.id.itemWrap);
      if (itemWrap == null) {
        break missingId;
      }

      // The card cast happens only after all children are found. A root of another type throws a
      // ClassCastException here, not a missing-id exception.
      return new ViewFilterItemBinding((CardView) rootView, itemCheck, itemTitle, itemWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
