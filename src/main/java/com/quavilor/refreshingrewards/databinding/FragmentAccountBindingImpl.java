/*
 * Binds the account screen to three variables: an AccountFragment that handles clicks, a User that
 * supplies the name line, and an Account that supplies the tier badge, points, visits and
 * enrollment date. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits, clears them, and refreshes only the views whose inputs
 * changed. Bits 0x1, 0x2 and 0x4 mark the three variables, and 0x8 marks a full refresh. Higher
 * bits are set only inside executeBindings, to record which branch of a null test or a tier test
 * was taken.
 */
package com.quavilor.refreshingrewards.databinding;

import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.AccountFields;
import com.quavilor.refreshingrewards.ui.common.AppDrawerUtil;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. The numbers 13 and 14 are their slots in
        // the bindings array the constructor reads, after the slots used by bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 13);
        sViewsWithIds.put(R.id.main_backgroundImage, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mEventHandlersOnClickLinkProfessionalAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventHandlersOnClickAccountInformationAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventHandlersOnClickCommunicationInformationAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 15 slots, which the private
        // constructor unpacks. The count must exceed the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slots 1, 2, 3, 8, 14 and 13 become the superclass's public
        // view fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Each view's layout tag was only needed for mapBindings to find it. The tag is cleared
        // once the view is held in a field.
        this.appDrawerBadgeBg.setTag(null);
        this.appDrawerBadgeIcon.setTag(null);
        this.appDrawerBadgeText.setTag(null);
        this.gallonsPumpedPoints.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh, so the first executeBindings fills every view,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches every mask that executeBindings
                // tests (0x9, 0xa and 0xc), so every view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set, including the 0x8 left by the constructor
            // until the first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves every field untouched, while a known id with the wrong object
        // type fails on the cast.
        if (5 == variableId) {
            setEventHandlers((com.quavilor.refreshingrewards.ui.main.account.AccountFragment) variable);
        }
        else if (22 == variableId) {
            setUser((com.quavilor.refreshingrewards.database.User) variable);
        }
        else if (1 == variableId) {
            setAccount((com.quavilor.refreshingrewards.database.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandlers(@Nullable com.quavilor.refreshingrewards.ui.main.account.AccountFragment EventHandlers) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify, and request a rebind. Views change only when executeBindings runs later.
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setUser(@Nullable com.quavilor.refreshingrewards.database.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.quavilor.refreshingrewards.database.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock. A setter that runs during binding
            // then marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavilor.refreshingrewards.ui.main.account.AccountFragment eventHandlers = mEventHandlers;
        com.quavilor.refreshingrewards.database.User user = mUser;
        com.quavilor.refreshingrewards.database.Account account = mAccount;
        OnClickListenerImpl eventHandlersOnClickLinkProfessionalAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventHandlersOnClickAccountInformationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventHandlersOnClickCommunicationInformationAndroidViewViewOnClickListener = null;
        boolean userNotNull = false;
        int drawerBadge = 0;
        int shouldShowTierTitle = 0;
        java.lang.String drawerTierTitle = null;
        int drawerIcon = 0;
        java.lang.String proDriverGallonPumpedPoints = null;
        java.lang.Integer tierCode = null;
        java.lang.Integer visits = null;
        AccountFields accountFields = null;
        int safeUnboxTierCode = 0;
        boolean accountFieldsNotNull = false;
        java.lang.String visitsToString = null;
        boolean tierCodeAbove9 = false;
        boolean tierCodeIs11 = false;
        int tierCodeAbove9Visibility = 0;
        int tierCodeIs11Visibility = 0;
        java.lang.String memberSinceText = null;
        java.lang.String memberSinceDisplayText = null;
        java.lang.String userFirstName = null;
        boolean userFirstNameNotNull = false;
        boolean hasFirstName = false;
        java.lang.String userLastName = null;
        boolean userLastNameNotNull = false;
        boolean hasFullName = false;
        java.lang.String nameText = null;
        java.lang.String nameDisplayText = null;

        // 0x9 is the handler bit or the full-refresh bit. Each listener object is created once and
        // repointed at the current fragment. With a null fragment the locals stay null, so the
        // three rows lose their click listeners.
        if ((dirtyFlags & 0x9L) != 0) {
            if (eventHandlers != null) {
                // read eventHandlers::onClickLinkProfessionalAccount
                eventHandlersOnClickLinkProfessionalAccountAndroidViewViewOnClickListener = (((mEventHandlersOnClickLinkProfessionalAccountAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickLinkProfessionalAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlersOnClickLinkProfessionalAccountAndroidViewViewOnClickListener).setValue(eventHandlers));
                // read eventHandlers::onClickAccountInformation
                eventHandlersOnClickAccountInformationAndroidViewViewOnClickListener = (((mEventHandlersOnClickAccountInformationAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickAccountInformationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHandlersOnClickAccountInformationAndroidViewViewOnClickListener).setValue(eventHandlers));
                // read eventHandlers::onClickCommunicationInformation
                eventHandlersOnClickCommunicationInformationAndroidViewViewOnClickListener = (((mEventHandlersOnClickCommunicationInformationAndroidViewViewOnClickListener == null) ? (mEventHandlersOnClickCommunicationInformationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventHandlersOnClickCommunicationInformationAndroidViewViewOnClickListener).setValue(eventHandlers));
            }
        }

        // The null test on the user picks 0x80 or 0x40. Only 0x80 lets the first name be read
        // below.
        if ((dirtyFlags & 0xaL) != 0) {
            // read user != null
            userNotNull = (user) != (null);
            if (userNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // 0xc is the account bit or the full-refresh bit. The AppDrawerUtil getters receive the
        // account even when it is null. A missing tier code unboxes to 0.
        if ((dirtyFlags & 0xcL) != 0) {
            drawerBadge = AppDrawerUtil.getDrawerBadge(account);
            shouldShowTierTitle = AppDrawerUtil.shouldShowTierTitle(account);
            drawerTierTitle = AppDrawerUtil.getDrawerTierTitle(account);
            drawerIcon = AppDrawerUtil.getDrawerIcon(account);
            if (account != null) {
                // read account.getProDriverGallonPumpedPoints()
                proDriverGallonPumpedPoints = account.getProDriverGallonPumpedPoints();
                // read account.getTierCode()
                tierCode = account.getTierCode();
                // read account.getVisits()
                visits = account.getVisits();
                // read account.getFields()
                accountFields = account.getFields();
            }

            // read safeUnbox(account.getTierCode())
            safeUnboxTierCode = ViewDataBinding.safeUnbox(tierCode);
            // read account.getFields() != null
            accountFieldsNotNull = (accountFields) != (null);
            if (accountFieldsNotNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // read account.getVisits().toString()
            visitsToString = visits != null ? visits.toString() : null;
            // Example: tier 10 gives above-9 true and is-11 false, so the visits row and the link
            // entry both show. Tier 11 makes both tests true. A null tier becomes 0, which makes
            // both tests false.
            tierCodeAbove9 = safeUnboxTierCode > 9;
            tierCodeIs11 = safeUnboxTierCode == 11;
            if (tierCodeAbove9) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (tierCodeIs11) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // the visits row is shown only for tier codes above 9
            tierCodeAbove9Visibility = tierCodeAbove9 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // the link professional account entry is hidden for tier code 11
            tierCodeIs11Visibility = tierCodeIs11 ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // This runs only when the account has fields. The enrollment date is formatted as full
        // month name, day and four-digit year, then placed into the member-since string resource.
        if ((dirtyFlags & 0x2000L) != 0) {
            memberSinceText = this.mboundView5.getResources().getString(R.string.account_header_member_since_format, DateFormat.format("MMMM d, yyyy", accountFields != null ? accountFields.getEnrollDate() : null));
        }

        if ((dirtyFlags & 0x80L) != 0) {
            if (user != null) {
                // read user.getFirstName()
                userFirstName = user.getFirstName();
            }
            userFirstNameNotNull = (userFirstName) != (null);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Example: with a null user, the 0x40 branch leaves hasFirstName false, which sets
            // 0x10. The full-name test then fails and the name line becomes empty.
            hasFirstName = userNotNull ? userFirstNameNotNull : false;
            if (hasFirstName) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // An account without fields shows an empty member-since line rather than formatting a
            // missing date.
            memberSinceDisplayText = accountFieldsNotNull ? (memberSinceText) : ("");
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (user != null) {
                // read user.getLastName()
                userLastName = user.getLastName();
            }
            userLastNameNotNull = (userLastName) != (null);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Both names must be non-null. A user with a first name but a null last name still
            // gets an empty name line.
            hasFullName = hasFirstName ? userLastNameNotNull : false;
            if (hasFullName) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // 0x200 is set only after both name checks pass, so both values passed to the format
        // string here are non-null.
        if ((dirtyFlags & 0x200L) != 0) {
            if (user != null) {
                userFirstName = user.getFirstName();
                userLastName = user.getLastName();
            }
            nameText = this.mboundView4.getResources().getString(R.string.account_header_name_format, userFirstName, userLastName);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            nameDisplayText = hasFullName ? (nameText) : ("");
        }

        // Views 11 and 12 share one visibility value, so the link entry and the view in slot 12
        // appear and disappear together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appDrawerBadgeBg.setImageResource(drawerBadge);
            this.appDrawerBadgeIcon.setImageResource(drawerIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDrawerBadgeText, drawerTierTitle);
            this.appDrawerBadgeText.setVisibility(shouldShowTierTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gallonsPumpedPoints, proDriverGallonPumpedPoints);
            this.mboundView11.setVisibility(tierCodeIs11Visibility);
            this.mboundView12.setVisibility(tierCodeIs11Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberSinceDisplayText);
            this.mboundView6.setVisibility(tierCodeAbove9Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, visitsToString);
        }
        // Passing null here clears any listener set by an earlier bind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView10.setOnClickListener(eventHandlersOnClickCommunicationInformationAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(eventHandlersOnClickLinkProfessionalAccountAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(eventHandlersOnClickAccountInformationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nameDisplayText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives the click. setValue sets it before the listener is attached.
         */
        private com.quavilor.refreshingrewards.ui.main.account.AccountFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickLinkProfessionalAccount(arg0);
        }
        /**
         * A null fragment returns null, so the binding attaches no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.main.account.AccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The fragment that receives account-information clicks.
         */
        private com.quavilor.refreshingrewards.ui.main.account.AccountFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickAccountInformation(arg0);
        }
        /**
         * Returns null for a null fragment, so the row is left without a listener.
         */
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.main.account.AccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * The fragment that receives communication-information clicks.
         */
        private com.quavilor.refreshingrewards.ui.main.account.AccountFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickCommunicationInformation(arg0);
        }
        /**
         * Returns null for a null fragment, so the row is left without a listener.
         */
        public OnClickListenerImpl2 setValue(com.quavilor.refreshingrewards.ui.main.account.AccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
