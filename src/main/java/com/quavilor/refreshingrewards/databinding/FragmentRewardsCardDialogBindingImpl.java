/*
 * Implements the rewards card dialog binding. It caches the nine views of the layout and tracks
 * changed inputs in a bit mask. executeBindings turns the shared preferences data into the name,
 * member-since, tier and card-number outputs, and wires three buttons to the dialog fragment.
 * Setting either variable ORs its bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the mask, clears it under the lock and recomputes only the outputs whose
 * inputs changed. Bit 0x1 is the event handlers, 0x2 the shared preferences and 0x4 a full
 * invalidation, so 0x5 selects the click wiring and 0x6 the text work.
 */
package com.quavilor.refreshingrewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.common.StringUtil;

public class FragmentRewardsCardDialogBindingImpl extends FragmentRewardsCardDialogBinding  {

    /**
     * With no includes and no id map, mapBindings locates all nine views through their binding
     * tags rather than by resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * From executeBindings: views 1 to 3 show the name, member-since and tier texts, and 4, 5 and
     * 8 are the back, save-to-pay and done buttons. View 6 receives the printed card image and
     * view 7 its text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Listener objects are kept across rebinds so the same instances are re-pointed at the current
     * handler instead of being recreated each pass.
     */
    private com.quavilor.refreshingrewards.databinding.FragmentRewardsCardDialogBindingImpl.OnClickListenerImpl mEventHandlersOnClickDoneButtonAndroidViewViewOnClickListener;
    private com.quavilor.refreshingrewards.databinding.FragmentRewardsCardDialogBindingImpl.OnClickListenerImpl1 mEventHandlersOnClickSaveToAndroidPayButtonAndroidViewViewOnClickListener;
    private com.quavilor.refreshingrewards.databinding.FragmentRewardsCardDialogBindingImpl.OnClickListenerImpl2 mEventHandlersOnClickBackButtonAndroidViewViewOnClickListener;

    public FragmentRewardsCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views into an array indexed by binding number, and this count
        // must match the mboundView fields assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because neither variable is observed for internal changes,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // A full invalidation up front makes the first executeBindings fill every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 alone already satisfies
                // both the 0x5 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from construction, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // leaves both variables untouched and returns false.
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment) variable);
        }
        else if (21 == variableId) {
            setSharedPrefs((com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewires the three buttons and leaves the texts
            // alone unless another bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSharedPrefs(@Nullable com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil SharedPrefs) {
        this.mSharedPrefs = SharedPrefs;
        synchronized(this) {
            // Bit 0x2 triggers recomputing the three header texts and both printed-card outputs,
            // but not the button listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the shared mask under the lock means a setter that runs during this pass
            // adds its bit to a fresh mask and causes another rebind instead of being absorbed
            // into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment eventHandlers = mEventHandlers;
        com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil sharedPrefs = mSharedPrefs;
        // These locals stay null unless a handler is present, and a null local later removes that
        // button's listener.
        com.quavilor.refreshingrewards.databinding.FragmentRewardsCardDialogBindingImpl.OnClickListenerImpl mEventHandlersOnClickDoneButtonAndroidViewViewOnClickListener = null;
        com.quavilor.refreshingrewards.databinding.FragmentRewardsCardDialogBindingImpl.OnClickListenerImpl1 mEventHandlersOnClickSaveToAndroidPayButtonAndroidViewViewOnClickListener = null;
        com.quavilor.refreshingrewards.databinding.FragmentRewardsCardDialogBindingImpl.OnClickListenerImpl2 mEventHandlersOnClickBackButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0 && eventHandlers != null) {
            // listener instances are created once and reused for later handler changes
            if (this.mEventHandlersOnClickDoneButtonAndroidViewViewOnClickListener == null) {
                this.mEventHandlersOnClickDoneButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            mEventHandlersOnClickDoneButtonAndroidViewViewOnClickListener = this.mEventHandlersOnClickDoneButtonAndroidViewViewOnClickListener.setValue(eventHandlers);
            if (this.mEventHandlersOnClickSaveToAndroidPayButtonAndroidViewViewOnClickListener == null) {
                this.mEventHandlersOnClickSaveToAndroidPayButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            mEventHandlersOnClickSaveToAndroidPayButtonAndroidViewViewOnClickListener = this.mEventHandlersOnClickSaveToAndroidPayButtonAndroidViewViewOnClickListener.setValue(eventHandlers);
            if (this.mEventHandlersOnClickBackButtonAndroidViewViewOnClickListener == null) {
                this.mEventHandlersOnClickBackButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            mEventHandlersOnClickBackButtonAndroidViewViewOnClickListener = this.mEventHandlersOnClickBackButtonAndroidViewViewOnClickListener.setValue(eventHandlers);
        }

        boolean sharedPrefsJavaLangObjectNull = false;
        java.lang.String sharedPrefsPrintedCard = null;
        // The higher bits set next exist only in the local dirtyFlags and never reach mDirtyFlags.
        // Non-null preferences enable the tier (0x10), member-since (0x400) and username (0x1000)
        // steps, while a null value sets 0x8, 0x200 and 0x800.
        if ((dirtyFlags & 0x6L) != 0) {
            // read sharedPrefs != null
            sharedPrefsJavaLangObjectNull = (sharedPrefs != null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (sharedPrefsJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if (sharedPrefs != null) {
                // read sharedPrefs.printedCard
                sharedPrefsPrintedCard = sharedPrefs.getPrintedCard();
            }
        }

        java.lang.String tierLevelText = null;
        if ((dirtyFlags & 0x10L) != 0) {
            // read sharedPrefs.tierCode
            java.lang.String tierStringName = "tier." + java.lang.String.valueOf(sharedPrefs != null ? sharedPrefs.getTierCode() : null);
            java.lang.String tierName = StringUtil.getStringByName(getRoot().getContext(), tierStringName);
            // The resolved tier name fills the level format string, and mboundView3 is used only
            // to reach the string resources.
            tierLevelText = mboundView3.getResources().getString(R.string.modal_rewards_card_header_level_format, tierName);
        }

        java.lang.String memberSinceText = null;
        if ((dirtyFlags & 0x400L) != 0) {
            // read sharedPrefs.enrolledDate
            java.lang.String sharedPrefsEnrolledDate = sharedPrefs != null ? sharedPrefs.getEnrolledDate() : null;
            // A null enrolled date is still passed to the format string rather than skipped.
            memberSinceText = mboundView2.getResources().getString(R.string.modal_rewards_card_header_member_since_format, sharedPrefsEnrolledDate);
        }

        boolean sharedPrefsUsernameJavaLangObjectNull = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // read sharedPrefs.username != null
            sharedPrefsUsernameJavaLangObjectNull = ((sharedPrefs != null) ? sharedPrefs.getUsername() : null) != null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With null preferences every header text falls back to the empty string and the name
            // chain is cut short, so clearing the preferences blanks the name, member-since and
            // tier views.
            if (!sharedPrefsJavaLangObjectNull) {
                tierLevelText = "";
                memberSinceText = "";
                sharedPrefsUsernameJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A present username enables the last-name check through bit 0x40; otherwise 0x20
                // is set and the last name stays null.
                if (sharedPrefsUsernameJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            // These values are never applied in this branch, since the setText block below is
            // guarded by the same 0x6 mask.
            tierLevelText = null;
            memberSinceText = null;
            sharedPrefsUsernameJavaLangObjectNull = false;
        }

        java.lang.String sharedPrefsLastName = null;
        boolean sharedPrefsLastNameJavaLangObjectNull = false;
        // The last name is read here only to test it for null, and it is read again together with
        // the first name under bit 0x100.
        if ((dirtyFlags & 0x40L) != 0) {
            if (sharedPrefs != null) {
                // read sharedPrefs.lastName
                sharedPrefsLastName = sharedPrefs.getLastName();
            }
            // read sharedPrefs.lastName != null
            sharedPrefsLastNameJavaLangObjectNull = (sharedPrefsLastName != null);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The name line is shown only when the preferences, the username and the last name are
            // all present. Example: a username with a null last name leaves the last-name flag
            // false, so 0x80 is set and the name view gets an empty string.
            if (!sharedPrefsUsernameJavaLangObjectNull) {
                sharedPrefsLastNameJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (sharedPrefsLastNameJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            sharedPrefsLastNameJavaLangObjectNull = false;
        }

        java.lang.String fullNameText = null;
        if ((dirtyFlags & 0x100L) != 0) {
            java.lang.String sharedPrefsFirstName = null;
            if (sharedPrefs != null) {
                // read sharedPrefs.lastName and sharedPrefs.firstName
                sharedPrefsLastName = sharedPrefs.getLastName();
                sharedPrefsFirstName = sharedPrefs.getFirstName();
            }
            // The first name may still be null here; it is formatted together with the last name,
            // which was non-null when it was checked above.
            fullNameText = mboundView1.getResources().getString(R.string.modal_rewards_card_header_name_format, sharedPrefsFirstName, sharedPrefsLastName);
        }

        java.lang.String displayedNameText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // fullNameText is computed only under 0x100, which is exactly when this flag is true,
            // so the empty-string branch covers every other case.
            displayedNameText = sharedPrefsLastNameJavaLangObjectNull ? fullNameText : "";
        }

        // All five outputs refresh together whenever the preferences change or the binding is
        // invalidated. The printed card string feeds both the image adapter on mboundView6 and the
        // text on mboundView7, and it is null when the preferences are null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayedNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberSinceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tierLevelText);
            ImageViewBindingAdapter.loadCode128ImageFromString(this.mboundView6, sharedPrefsPrintedCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sharedPrefsPrintedCard);
        }
        // With no handler the three locals are null, so this pass detaches the back, save-to-pay
        // and done listeners instead of leaving earlier ones in place.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setOnClickListener(mEventHandlersOnClickBackButtonAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mEventHandlersOnClickSaveToAndroidPayButtonAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(mEventHandlersOnClickDoneButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click to the stored fragment's onClickDoneButton. setValue returns null for a
         * null fragment so that no listener gets installed, and executeBindings calls it only with
         * a non-null handler.
         */
        private com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment value;
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDoneButton(arg0); 
        }

    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding to onClickSaveToAndroidPayButton; it is installed on
         * mboundView5.
         */
        private com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment value;
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSaveToAndroidPayButton(arg0); 
        }

    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding to onClickBackButton; it is installed on mboundView4.
         */
        private com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment value;
        public OnClickListenerImpl2 setValue(com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBackButton(arg0); 
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
