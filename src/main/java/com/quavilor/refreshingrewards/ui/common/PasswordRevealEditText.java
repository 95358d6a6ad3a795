/*
 * Extends ButtonEditText so its end button flips a password field between masked and plain text.
 * mRevealed holds the state; setRevealed and toggleRevealed each change it and then call
 * toggleInputType and toggleRevealIcon, so the input type and the end icon always follow the flag.
 * init runs after every constructor to start masked and to wire the end button's click to
 * toggleRevealed.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavilor.refreshingrewards.R;

/**
 * An EditText that has a button (at the end of the EditText) to toggle the visibility of the password.
 *
 * Pressing the visibility button when the password is visible hides the password again.
 */
public class PasswordRevealEditText extends ButtonEditText {

    boolean mRevealed = false;
    int mRevealIconShow = R.drawable.ic_eye_show_24dp;
    int mRevealIconHide = R.drawable.ic_eye_hide_24dp;

    public PasswordRevealEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public PasswordRevealEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordRevealEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Starting masked also places the show icon, since the end drawable is chosen from the
        // flag.
        setRevealed(false);
        setOnClickListenerEnd(new OnClickRevealListener());
    }

    public class OnClickRevealListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            toggleRevealed();
        }
    }

    public void toggleInputType() {
        // Setting a password input type can change the typeface, so the current one is saved and
        // restored around the call.
        Typeface typeface = getTypeface();
        setInputType(InputType.TYPE_CLASS_TEXT | (mRevealed ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        setTypeface(typeface);
    }

    public void toggleRevealIcon() {
        Drawable[] compoundDrawables = getCompoundDrawables();
        // Revealed shows the hide icon and masked shows the show icon; only the end slot (index 2)
        // is replaced, while the start, top and bottom drawables are kept.
        Drawable revealIcon = isRevealed() ? ContextCompat.getDrawable(getContext(), mRevealIconHide).mutate() : ContextCompat.getDrawable(getContext(), mRevealIconShow).mutate();

        setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], revealIcon, compoundDrawables[3]);
    }

    public void setRevealed(boolean revealed) {
        mRevealed = revealed;
        toggleInputType();
        toggleRevealIcon();
    }

    public void toggleRevealed() {
        mRevealed = !mRevealed;
        toggleInputType();
        toggleRevealIcon();
    }

    public boolean isRevealed() {
        return mRevealed;
    }

}
