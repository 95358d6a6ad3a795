/*
 * Wraps the root FrameLayout of the contact thank-you layout. inflate builds the view tree and
 * bind wraps an existing one, and both paths end in the private constructor.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavilor.refreshingrewards.R;

public final class FragmentContactThankYouBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    private FragmentContactThankYouBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentContactThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactThankYouBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout parameters. The
        // view is added to the parent only when attachToParent is true.
        View rootView = inflater.inflate(R.layout.fragment_contact_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentContactThankYouBinding bind(@NonNull View rootView) {

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new FragmentContactThankYouBinding((FrameLayout) rootView);
    }

}
