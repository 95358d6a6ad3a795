package com.quavilor.refreshingrewards.ui.main.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavilor.refreshingrewards.R;

/**
 * The thank you fragment for the contact screen.
 * <p>
 * This fragment currently uses no data bindings.
 */
public class ContactThankYouFragment extends Fragment {
    /**
     * ContactFragment uses this as the back stack tag when it pushes this screen, so the entry is
     * looked up by this value.
     */
    public static final String TAG = "ContactThankYouFragment";

    /**
     * @return {@link ContactThankYouFragment}
     */
    public static ContactThankYouFragment newInstance() {
        return new ContactThankYouFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_contact_thank_you, container, false);
    }
}
