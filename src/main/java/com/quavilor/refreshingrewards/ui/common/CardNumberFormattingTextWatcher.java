/*
 * Reformats a card number field into space-separated groups of four characters as the user types,
 * by stripping all whitespace and rejoining.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.text.Editable;
import android.text.TextUtils;

public class CardNumberFormattingTextWatcher extends AbstractTextWatcher {

    private String mPrevious = "";

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);

        final String formatted = s.toString();
        final String unformatted = s.toString().replaceAll("\\s", "");
        // Replacing the text calls this watcher again. mPrevious holds the text seen on the last
        // pass, so the repeat pass that finds no change ends the recursion.
        if (!mPrevious.equals(formatted)) {
            final int size = unformatted.length();
            // For example, "123456789" gives ceil(9/4) = 3 groups and becomes "1234 5678 9". Empty
            // text gives one empty group and stays empty.
            final int groups = size > 0 ? (int) Math.ceil(size / (double) 4) : 1;
            final CharSequence[] groupArrays = new CharSequence[groups];
            for (int i = 0; i < groupArrays.length; i++) {
                int start = i * 4;
                int end = start + 4;
                if (end > unformatted.length()) {
                    end = unformatted.length();
                }
                groupArrays[i] = unformatted.substring(start, end);
            }

            mPrevious = formatted;
            s.replace(0, s.length(), TextUtils.join(" ", groupArrays));
        }
    }

}
