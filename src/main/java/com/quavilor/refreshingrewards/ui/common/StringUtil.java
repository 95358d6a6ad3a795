/*
 * Static text and date helpers for the UI. The class provides date patterns, conversion between
 * Date and String, phone number layout and relative or absolute time text. It also builds price
 * text as spans with a smaller, styled dollar sign, turns HTML into spans without link underlines,
 * and restyles a trailing required-field asterisk. The Font enum supplies the asset paths that the
 * price formatters load through the Calligraphy TypefaceUtils. No method keeps state between
 * calls.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.util.ExceptionHandler;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class StringUtil {
    public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd";
    /**
     * Also used by SharedPreferencesUtil.saveUserData to store the enrolled date as display text.
     */
    public static final String DATE_FORMAT_LONG = "MMMM d, yyyy";
    public static final String DATE_FORMAT_MMDDYY = "MM/dd/yy";

    public enum Font {
        MONTSERRAT_ULTRALIGHT("ultralight"),
        MONTSERRAT_LIGHT("light"),
        MONTSERRAT_REGULAR("regular"),
        MONTSERRAT_SEMIBOLD("semibold"),
        MONTSERRAT_BOLD("bold"),
        MONTSERRAT_BLACK("black");

        /**
         * Builds the asset path from the suffix, for example MONTSERRAT_LIGHT becomes
         * "fonts/montserrat-light.otf".
         */
        Font(String suffix) {
            mPath = "fonts/montserrat-" + suffix + ".otf";
        }

        public String getPath() { return mPath; }

        private String mPath;
    }

    public static String getStringByName(Context context, String name) {
        return getStringByName(context, name, null);
    }

    /**
     * getIdentifier returns 0 when no string resource has that name, so the id > 0 check falls
     * through to defaultValue.
     */
    public static String getStringByName(Context context, String name, String defaultValue) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id > 0) {
            return context.getString(id);
        }

        return defaultValue;
    }

    /**
     * Copies the text into a new SpannableString and, over each URLSpan's range, adds an
     * UnderlineSpan subclass that switches the underline flag off after the default drawing state
     * is applied. The URLSpans themselves are kept.
     */
    public static void stripLinkUnderlines(TextView textView) {
        Spannable spannable = new SpannableString(textView.getText());
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            spannable.setSpan(new UnderlineSpan() {
                public void updateDrawState(TextPaint tp) {
                    super.updateDrawState(tp);
                    tp.setUnderlineText(false);
                }
            }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
        }
        // The spans were added to a copy, so the copy must be set back on the view for them to
        // take effect.
        textView.setText(spannable);
    }

    /**
     * Only lengths 7, 10, 11 and 12 are reformatted; any other length is returned unchanged, and
     * characters are never checked to be digits. For example, "1234567890" becomes "(123)
     * 456-7890" and "123456789012" becomes "+12 (345) 678-9012".
     */
    public static String formatPhoneNumber(String phoneNumber) {
        String formattedNumber = phoneNumber;
        switch(phoneNumber.length()) {
            case 7:
                formattedNumber = String.format("%s-%s",
                        phoneNumber.substring(0, 3),
                        phoneNumber.substring(3, 7));
                break;
            case 10:
                formattedNumber = String.format("(%s) %s-%s",
                        phoneNumber.substring(0, 3),
                        phoneNumber.substring(3, 6),
                        phoneNumber.substring(6, 10));
                break;
            case 11:
                formattedNumber = String.format("%s (%s) %s-%s",
                        phoneNumber.substring(0, 1),
                        phoneNumber.substring(1, 4),
                        phoneNumber.substring(4, 7),
                        phoneNumber.substring(7, 11));
                break;
            case 12:
                formattedNumber = String.format("+%s (%s) %s-%s",
                        phoneNumber.substring(0, 2),
                        phoneNumber.substring(2, 5),
                        phoneNumber.substring(5, 8),
                        phoneNumber.substring(8, 12));
                break;
        }
        return formattedNumber;
    }

    public static CharSequence formatPrice(Context context, float price) {
        return formatPrice(context, price, .625f);
    }

    /**
     * Inserts the dollar sign first, so spans over the builder's full length cover only the sign.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the later price text, appended at the end, outside the
     * typeface, superscript and size spans. The price text comes from the fuel_price_format
     * resource applied to the float.
     */
    public static CharSequence formatPrice(Context context, float price, float dollarSignPercentSize) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        final Typeface typeface = TypefaceUtils.load(context.getAssets(), Font.MONTSERRAT_LIGHT.getPath());
        final String dollarSign = context.getString(R.string.currency_large);
        String priceInCents = String.format(context.getString(R.string.fuel_price_format), price);

        style.insert(0, dollarSign);
        style.setSpan(new CalligraphyTypefaceSpan(typeface), 0, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new SuperscriptSpan(), 0, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(dollarSignPercentSize), 0, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.insert(style.length(), priceInCents);
        return style;
    }

    public static CharSequence formatFuelPricePerUnit(Context context, float price) {
        return formatFuelPricePerUnit(context, price, .625f);
    }

    /**
     * Unlike formatPrice, the sign is not superscripted, and the spans are limited to
     * dollarSign.length() because the price has already been appended.
     */
    public static CharSequence formatFuelPricePerUnit(Context context, float price, float dollarSignPercentSize) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        final Typeface typeface = TypefaceUtils.load(context.getAssets(), Font.MONTSERRAT_LIGHT.getPath());
        final String dollarSign = context.getString(R.string.currency_large);
        String priceInCents = String.format(context.getString(R.string.fuel_price_format), price);

        style.insert(0, dollarSign);
        style.insert(style.length(), priceInCents);
        style.setSpan(new CalligraphyTypefaceSpan(typeface), 0, dollarSign.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(dollarSignPercentSize), 0, dollarSign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    public static CharSequence formatFuelPricePerUnitDashboard(Context context, float price) {
        return formatFuelPricePerUnitDashboard(context, price, .625f);
    }

    /**
     * Styles the sign as formatPrice does, then appends the price and the fuel_price_unit text.
     * The unit's range is computed back from the end, so it gets the same typeface and relative
     * size as the sign.
     */
    public static CharSequence formatFuelPricePerUnitDashboard(Context context, float price, float dollarSignPercentSize) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        final Typeface typeface = TypefaceUtils.load(context.getAssets(), Font.MONTSERRAT_LIGHT.getPath());
        final String dollarSign = context.getString(R.string.currency_large);
        final String fuelPriceUnit = context.getString(R.string.fuel_price_unit);
        String priceInCents = String.format(context.getString(R.string.fuel_price_format), price);

        style.insert(0, dollarSign);
        style.setSpan(new CalligraphyTypefaceSpan(typeface), 0, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new SuperscriptSpan(), 0, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(dollarSignPercentSize), 0, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.insert(style.length(), priceInCents);
        style.insert(style.length(), fuelPriceUnit);
        style.setSpan(new CalligraphyTypefaceSpan(typeface), style.length() - fuelPriceUnit.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(dollarSignPercentSize), style.length() - fuelPriceUnit.length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new CalligraphyTypefaceSpan(typeface), style.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(dollarSignPercentSize), style.length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
    public static String dateToString(Date date) {
        return dateToString(date, DATE_FORMAT_DEFAULT);
    }

    /**
     * Returns null for a null date. A new SimpleDateFormat is made on each call, so no formatter
     * object is shared between callers, and the default locale decides language-dependent fields
     * such as month names.
     */
    public static String dateToString(Date date, String dateFormat){
        if (date != null){
            DateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
            return formatter.format(date);
        }

        return null;
    }

    /**
     * Parses DATE_FORMAT_DEFAULT (year-month-day). On a ParseException the error is passed to
     * ExceptionHandler and null is returned. SimpleDateFormat is lenient by default, so
     * out-of-range fields roll over instead of failing.
     */
    public static Date stringToDate(String date){
        try {
            DateFormat formatter = new SimpleDateFormat(DATE_FORMAT_DEFAULT, Locale.getDefault());
            return formatter.parse(date);
        }
        catch(ParseException e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }

    /**
     * Measures against the current time with minute resolution, abbreviated relative words and
     * month, and the year shown.
     */
    public static CharSequence formatRelativeDate(long time) {
        return formatRelativeDate(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
                                  DateUtils.FORMAT_ABBREV_RELATIVE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static CharSequence formatRelativeDate(long time, long minResolution) {
        return formatRelativeDate(time, System.currentTimeMillis(), minResolution,
                                  DateUtils.FORMAT_ABBREV_RELATIVE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * The result is converted to a plain String and lowercased with the default locale, so any
     * spans from DateUtils are dropped.
     */
    public static CharSequence formatRelativeDate(long time, long now, long minResolution, int flags) {
        CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(time, now, minResolution, flags).toString().toLowerCase();

        return relativeDate;
    }

    /**
     * Shows only the time of day; DateUtils uses the context to apply the device's 12- or 24-hour
     * setting.
     */
    public static CharSequence formatTime(Context context, long time) {
        return formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME);
    }

    public static CharSequence formatDateTime(Context context, long time, int flags) {
        return DateUtils.formatDateTime(context, time, flags);
    }

    /**
     * Converts HTML to spans and, over each link, adds an UnderlineSpan subclass that only clears
     * the underline flag, without calling the superclass. Spans are added to the returned object
     * in place.
     */
    public static Spannable getSpannedText(String value) {
        Spannable spannableValue = (Spannable)Html.fromHtml(value);
        for(URLSpan span : spannableValue.getSpans(0, spannableValue.length(), URLSpan.class)) {
            spannableValue.setSpan(new UnderlineSpan() {
                public void updateDrawState(TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            }, spannableValue.getSpanStart(span), spannableValue.getSpanEnd(span), 0);
        }
        return spannableValue;
    }

    /**
     * requireNonNull throws when the layout has no hint. A trailing "*" is replaced by a space
     * plus the asterisk wrapped in a font color tag, so "Email*" shows "Email *" with a colored
     * star. Any other hint still goes through Html.fromHtml, so markup in the hint is interpreted.
     */
    public static Spanned formatHintText(TextInputLayout layout) {
        String currentHintText = Objects.requireNonNull(layout.getHint()).toString();
        if (currentHintText.length() > 0) {
            String lastChar = currentHintText.substring(currentHintText.length() - 1);
            if (lastChar.equals("*")) {
                currentHintText = currentHintText.substring(0, currentHintText.length() - 1);
                currentHintText = currentHintText.concat(" <font color='#d2202f'>*</font>");
                return Html.fromHtml(currentHintText);
            }
            return Html.fromHtml(currentHintText);
        }
        return Html.fromHtml(currentHintText);
    }
}
