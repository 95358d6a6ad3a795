/*
 * Shows a DatePickerDialog as a DialogFragment and hands the chosen date back to its target
 * fragment. newInstance stores the initial date and the optional max and min bounds as
 * Serializable arguments. onCreateDialog reads them to seed and limit the picker, and onDateSet
 * packs the result into an Intent delivered through the target fragment's onActivityResult. A
 * target fragment must be set before the dialog is shown.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String ARG_DATE = "date";
    public static final String ARG_MAX_DATE = "max_date";
    public static final String ARG_MIN_DATE = "min_date";

    public static DatePickerFragment newInstance() {
        return newInstance(new Date());
    }

    public static DatePickerFragment newInstance(Date date) {
        return newInstance(date, null);
    }

    public static DatePickerFragment newInstance(Date date, Date maxDate) {
        return newInstance(date, maxDate, null);
    }

    /**
     * Bounds that are null are left out of the arguments, and onCreateDialog then reads them back
     * as null and applies no limit.
     */
    public static DatePickerFragment newInstance(Date date, Date maxDate, Date minDate) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        if (maxDate != null) args.putSerializable(ARG_MAX_DATE, maxDate);
        if (minDate != null) args.putSerializable(ARG_MIN_DATE, minDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Date date = (Date) getArguments().getSerializable(ARG_DATE);
        Date maxDate = (Date) getArguments().getSerializable(ARG_MAX_DATE);
        Date minDate = (Date) getArguments().getSerializable(ARG_MIN_DATE);

        final Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Calendar months are zero-based, and the dialog takes months the same way, so the value
        // passes through unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = datePickerDialog.getDatePicker();
        if (maxDate != null) datePicker.setMaxDate(maxDate.getTime());
        if (minDate != null) datePicker.setMinDate(minDate.getTime());

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Intent intent = new Intent();
        Calendar c = Calendar.getInstance();
        // Only year, month and day are set, so the time of day stays at the current time that
        // getInstance filled in.
        c.set(year, month, dayOfMonth);
        intent.putExtra(ARG_DATE, c.getTime());
        // The result arrives with RESULT_OK and the Date under ARG_DATE, using the request code
        // that was given with setTargetFragment.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        dismiss();
    }
}
