/*
 * Keeps the contact screen's views in step with a ContactForm and a ContactFragment. Setting
 * either variable, or a change in one of four form observables, ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks match. Form values drive the two radio buttons' checked state, the radio group's
 * change listener, the message field's text watcher and the submit button's enabled state, which
 * is valid && submittable. The fragment supplies the click handlers for the submit button and the
 * guest-service row through two reusable listener objects.
 */
package com.quavilor.refreshingrewards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;
import com.quavilor.refreshingrewards.ui.common.FormField;
import com.quavilor.refreshingrewards.ui.main.contact.ContactForm;
import com.quavilor.refreshingrewards.ui.main.contact.ContactFragment;

public class FragmentContactBindingImpl extends FragmentContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both stay null, so mapBindings gets no included layouts and no id table for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final RadioGroup mboundView1;
    @NonNull
    private final TextInputEditText mboundView4;

    /**
     * These listener objects are reused across rebinds. Each is created on first need and then
     * re-pointed at the current fragment through setValue.
     */
    private OnClickListenerImpl mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventHandlersOnClickCallGuestServiceAndroidViewViewOnClickListener;
    /**
     * Holds the text watcher currently attached to mboundView4, so the next rebind can remove it
     * before adding a new one.
     */
    private AbstractTextWatcher mboundView4TextWatcher;

    /**
     * Bit set of pending work: 0x1 form.valid, 0x2 form.submittable, 0x4 compliment value, 0x8
     * question value, 0x10 eventHandlers, 0x20 form and 0x40 full rebind. 0x80 and 0x100 are only
     * set on the local copy in executeBindings. The starting value of -1 marks everything pending.
     */
    private long mDirtyFlags = -1;

    public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indices 0 to 6, from the layout's views; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root,
                                       @NonNull Object[] bindings) {

        // The 4 is the number of observed local fields, which are ids 0 to 3 in onFieldChange.
        // Slots 2 and 3 are the two radio buttons held by the superclass.
        super(bindingComponent, root, 4,
                (RadioButton) bindings[2],
                (RadioButton) bindings[3]);

        fragmentContactAskAQuestionRadio.setTag(null);
        fragmentContactPayAComplimentRadio.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RadioGroup) bindings[1];
        mboundView1.setTag(null);
        mboundView4 = (TextInputEditText) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (Button) bindings[6];
        mboundView6.setTag(null);

        // setRootTag lets the root view be mapped back to this binding; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // This assigns rather than ORs. 0x40 is included in every mask that executeBindings
            // tests, so this one bit makes the next pass refresh every view.
            mDirtyFlags = 0x40L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // 5 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;

        // 5: eventHandlers, 7: form
        if (5 == variableId) {
            setEventHandlers((ContactFragment) variable);
        } else if (7 == variableId) {
            setForm((ContactForm) variable);
        } else {
            return false;
        }

        return variableSet;

    }

    @Override
    public void setEventHandlers(@Nullable ContactFragment EventHandlers) {

        // The field is stored before the flag is raised so the pending rebind reads the new
        // fragment. Bit 0x10 refreshes both click listeners.
        mEventHandlers = EventHandlers;

        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(5);

        super.requestRebind();
    }

    @Override
    public void setForm(@Nullable ContactForm Form) {

        // Bit 0x20 is in every form-related mask, so a new form re-registers all four observables
        // and rebinds every form-driven view.
        mForm = Form;

        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(7);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot passed to updateRegistration: 0 valid, 1 submittable, 2
        // compliment value, 3 question value. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeFormValid((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFormSubmittable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFormComplimentValueObservable((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeFormQuestionValueObservable((ObservableField<Boolean>) object, fieldId);
        }

        return false;
    }
    private boolean onChangeFormValid(ObservableBoolean FormValid, int fieldId) {

        // Only fieldId 0, a change of the observable's value as a whole, sets a bit; any other
        // field id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }
        return false;
    }
    private boolean onChangeFormSubmittable(ObservableBoolean FormSubmittable, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }
        return false;
    }
    private boolean onChangeFormComplimentValueObservable(ObservableField<Boolean> FormComplimentValueObservable, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            return true;
        }
        return false;
    }
    private boolean onChangeFormQuestionValueObservable(ObservableField<Boolean> FormQuestionValueObservable, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }

            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long localDirtyFlags;
        // Flags are copied and zeroed under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ContactFragment eventHandlers = mEventHandlers;
        ContactForm form = mForm;
        // 0x73 gathers every input that affects the submit button: valid, submittable,
        // eventHandlers, form and full rebind. Example: a change to form.valid alone leaves 0x1,
        // so this is 0x1. The submit path then runs while the guest-service (0x50) and radio
        // (0x68, 0x64) paths are skipped.
        long submitDirtyFlags = localDirtyFlags & 0x73L;

        OnClickListenerImpl eventHandlersOnClickSubmitButton = null;
        OnClickListenerImpl1 eventHandlersOnClickCallGuestService = null;
        boolean formQuestionValue = false;
        boolean formComplimentValue = false;
        RadioGroup.OnCheckedChangeListener formContactTypeChangeListener = null;
        AbstractTextWatcher formMessageTextWatcher = null;
        boolean formValid = false;
        boolean formSubmittable = false;
        boolean submitEnabled = false;

        if (submitDirtyFlags != 0) {

            // With a null fragment the listener stays null, so the submit button ends up with no
            // click handler.
            if (eventHandlers != null) {
                // read eventHandlers::onClickSubmitButton
                if (mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener == null) {
                    mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                eventHandlersOnClickSubmitButton = mEventHandlersOnClickSubmitButtonAndroidViewViewOnClickListener.setValue(eventHandlers);
            }
            // The guest-service listener depends only on the fragment, so it is rebuilt only for
            // bits 0x10 or 0x40.
            if ((localDirtyFlags & 0x50L) != 0 && eventHandlers != null) {
                // read eventHandlers::onClickCallGuestService
                if (mEventHandlersOnClickCallGuestServiceAndroidViewViewOnClickListener == null) {
                    mEventHandlersOnClickCallGuestServiceAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventHandlersOnClickCallGuestService = mEventHandlersOnClickCallGuestServiceAndroidViewViewOnClickListener.setValue(eventHandlers);
            }
        }
        if ((localDirtyFlags & 0x7fL) != 0) {

            if ((localDirtyFlags & 0x68L) != 0) {

                // read form.question.valueObservable
                FormField<Boolean> formQuestion = form != null ? form.question : null;
                ObservableField<Boolean> formQuestionValueObservable = formQuestion != null ? formQuestion.getValueObservable() : null;
                // updateRegistration points slot 3 at the current observable, or drops it when
                // null, so later changes reach onChangeFormQuestionValueObservable. safeUnbox then
                // turns a null value into false.
                updateRegistration(3, formQuestionValueObservable);

                // read form.question.valueObservable.get()
                formQuestionValue = ViewDataBinding.safeUnbox(formQuestionValueObservable != null ? formQuestionValueObservable.get() : null);
            }
            if ((localDirtyFlags & 0x64L) != 0) {

                // read form.compliment.valueObservable
                FormField<Boolean> formCompliment = form != null ? form.compliment : null;
                ObservableField<Boolean> formComplimentValueObservable = formCompliment != null ? formCompliment.getValueObservable() : null;
                // Same pattern as the question value, using slot 2 for the compliment value.
                updateRegistration(2, formComplimentValueObservable);

                // read form.compliment.valueObservable.get()
                formComplimentValue = ViewDataBinding.safeUnbox(formComplimentValueObservable != null ? formComplimentValueObservable.get() : null);
            }
            // The listener and watcher are plain fields, not observed, so they are re-read only
            // when the form changes or a full rebind runs.
            if ((localDirtyFlags & 0x60L) != 0 && form != null) {
                // read form.contactTypeChangeListener
                formContactTypeChangeListener = form.contactTypeChangeListener;
                // read form.messageTextWatcher
                formMessageTextWatcher = form.messageTextWatcher;
            }
            if (submitDirtyFlags != 0) {

                // read form.valid
                ObservableBoolean formValidObservable = form != null ? form.getValid() : null;
                // Slot 0 tracks form.valid. With a null form it is unregistered and formValid
                // stays false.
                updateRegistration(0, formValidObservable);

                if (formValidObservable != null) {
                    // read form.valid.get()
                    formValid = formValidObservable.get();
                }

                // form.submittable is only read while the form is valid
                if (formValid) {
                    // 0x100 asks for submittable to be read below; 0x80 records that the read is
                    // skipped because valid is false.
                    localDirtyFlags |= 0x100L;
                } else {
                    localDirtyFlags |= 0x80L;
                }
            }
        }
        // This block is reached only when valid is true, so submittable is registered in slot 1
        // and read only then. Example: valid true and submittable false gives submitEnabled false;
        // valid false gives false without reading submittable.
        if ((localDirtyFlags & 0x100L) != 0) {

            // read form.submittable
            ObservableBoolean formSubmittableObservable = form != null ? form.getSubmittable() : null;
            updateRegistration(1, formSubmittableObservable);

            if (formSubmittableObservable != null) {
                // read form.submittable.get()
                formSubmittable = formSubmittableObservable.get();
            }
        }

        // read form.valid && form.submittable
        if (submitDirtyFlags != 0 && formValid) {
            // submitEnabled is valid && submittable. It stays false when nothing submit-related is
            // dirty, but in that case the 0x63 and 0x73 blocks below are skipped as well.
            submitEnabled = formSubmittable;
        }

        if ((localDirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fragmentContactAskAQuestionRadio, formQuestionValue);
        }
        if ((localDirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fragmentContactPayAComplimentRadio, formComplimentValue);
        }
        if ((localDirtyFlags & 0x60L) != 0) {

            this.mboundView1.setOnCheckedChangeListener(formContactTypeChangeListener);
            // The old watcher is removed before the new one is added, so the field never holds
            // watchers from two successive forms. The new watcher is stored for the next swap.
            this.mboundView4.removeTextChangedListener(mboundView4TextWatcher);
            mboundView4TextWatcher = formMessageTextWatcher;
            this.mboundView4.addTextChangedListener(formMessageTextWatcher);
        }

        if ((localDirtyFlags & 0x50L) != 0) {

            // A null listener here clears the click handler on the guest-service row.
            this.mboundView5.setOnClickListener(eventHandlersOnClickCallGuestService);
        }
        // 0x63 leaves out 0x10 because the enabled state depends only on the form, valid and
        // submittable.
        if ((localDirtyFlags & 0x63L) != 0) {

            this.mboundView6.setEnabled(submitEnabled);
        }
        if (submitDirtyFlags != 0) {

            // Sets both the submit listener and the button's clickable state from submitEnabled,
            // so taps do nothing while the form is not submittable.
            ViewBindingAdapter.setOnClick(this.mboundView6, eventHandlersOnClickSubmitButton, submitEnabled);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ContactFragment value;
        /**
         * Returns null for a null fragment so the view receives no listener. Otherwise it returns
         * this same instance, now pointing at the new fragment.
         */
        public OnClickListenerImpl setValue(ContactFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the fragment set by the last setValue.
            this.value.onClickSubmitButton(arg0); 
        }
    }
    /**
     * Same scheme as OnClickListenerImpl, but the click is routed to the guest-service handler.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ContactFragment value;
        public OnClickListenerImpl1 setValue(ContactFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickCallGuestService(arg0); 
        }
    }
}
