/*
 * Fills the app drawer header from a User and an Account. The user's first and last name form the
 * name line. The account drives the badge images, the tier title text and its visibility through
 * AppDrawerUtil, and the account's enroll date forms a member-since line. Setters mark bit 0x1
 * (user) or 0x2 (account) and request a rebind. invalidateAll sets 0x4, which lies inside both the
 * user mask 0x5 and the account mask 0x6 and is the only bit that writes the version text.
 * executeBindings records null checks as extra bits on a local copy of the flags, and reads deeper
 * properties only when every outer value was non-null.
 */
package com.quavilor.refreshingrewards.databinding;

import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;
import com.quavilor.refreshingrewards.database.AccountFields;
import com.quavilor.refreshingrewards.database.User;
import com.quavilor.refreshingrewards.ui.common.AppDrawerUtil;

import java.util.Date;

public class ViewAppDrawerHeaderBindingImpl extends ViewAppDrawerHeaderBinding  {

    /**
     * Only app_drawer_badge is looked up by id, in slot 7; the other seven bound views are found
     * by tag in slots 0 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_drawer_badge, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 6 holds the member-since line, and slot 1, declared above, holds the version text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ViewAppDrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from the inflated tree for the private constructor
        // to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewAppDrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the header frame itself, slots 2 to 5 are the badge background, icon, tier
        // text and name, and slot 7 is the badge container.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.appDrawerBadgeBg.setTag(null);
        this.appDrawerBadgeIcon.setTag(null);
        this.appDrawerBadgeText.setTag(null);
        this.appDrawerHeader.setTag(null);
        this.appDrawerHeaderName.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes every view, including the version text, which the
        // setters never mark dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 sets the user and id 1 the account. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (22 == variableId) {
            setUser((User) variable);
        }
        else if (1 == variableId) {
            setAccount((Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a setter called during this pass marks the
        // next one. Higher bits are then set only on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        Account account = mAccount;
        boolean userIsNotNull = false;
        java.lang.String drawerTierTitle = null;
        boolean accountIsNotNull = false;
        int drawerBadge = 0;
        int shouldShowTierTitle = 0;
        int drawerIcon = 0;
        java.lang.String userFirstName = null;
        boolean userFirstNameIsNotNull = false;
        AccountFields accountFields = null;
        boolean accountFieldsIsNotNull = false;
        java.lang.String userLastName = null;
        boolean userLastNameIsNotNull = false;
        Date accountFieldsEnrollDate = null;
        boolean accountFieldsEnrollDateIsNotNull = false;
        java.lang.String stringAccountHeaderNameFormat = null;
        java.lang.String stringAccountHeaderMemberSinceFormat = null;

        // User branch: bit 0x400 marks a non-null user and gates the first-name read, while 0x200
        // marks a null user.
        if ((dirtyFlags & 0x5L) != 0) {


                // read user != null
                userIsNotNull = user != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(userIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Account branch: AppDrawerUtil receives the account even when it is null, and its results
        // feed the badge images, the tier text and that text's visibility. Bit 0x40 marks a
        // non-null account and gates the read of its fields.
        if ((dirtyFlags & 0x6L) != 0) {

                // read AppDrawerUtil.getDrawerTierTitle(account)
                drawerTierTitle = AppDrawerUtil.getDrawerTierTitle(account);
                // read account != null
                accountIsNotNull = account != null;
                // read AppDrawerUtil.getDrawerBadge(account)
                drawerBadge = AppDrawerUtil.getDrawerBadge(account);
                // read AppDrawerUtil.shouldShowTierTitle(account)
                shouldShowTierTitle = AppDrawerUtil.shouldShowTierTitle(account);
                // read AppDrawerUtil.getDrawerIcon(account)
                drawerIcon = AppDrawerUtil.getDrawerIcon(account);
            if((dirtyFlags & 0x6L) != 0) {
                if(accountIsNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reads the first name only when 0x400 marked the user as non-null.
        if ((dirtyFlags & 0x400L) != 0) {

            if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
            }

                // read user.firstName != null
                userFirstNameIsNotNull = userFirstName != null;
        }
        // Reads the account's fields only when 0x40 marked the account as non-null.
        if ((dirtyFlags & 0x40L) != 0) {

            if (account != null) {
                    // read account.fields
                    accountFields = account.getFields();
            }

                // read account.fields != null
                accountFieldsIsNotNull = accountFields != null;
        }
        // accountFieldsIsNotNull becomes true only for a non-null account with non-null fields,
        // and bit 0x10 then gates the enroll-date read.
        if ((dirtyFlags & 0x6L) != 0) {


                // read account != null ? account.fields != null : false
                accountFieldsIsNotNull = ((accountIsNotNull) ? (accountFieldsIsNotNull) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(accountFieldsIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
                accountFieldsIsNotNull = false;
        }
        // True only when the user and the first name are both non-null; bit 0x100 then lets the
        // last name be read.
        if ((dirtyFlags & 0x5L) != 0) {


                // read user != null ? user.firstName != null : false
                userFirstNameIsNotNull = ((userIsNotNull) ? (userFirstNameIsNotNull) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(userFirstNameIsNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
                userFirstNameIsNotNull = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (user != null) {
                    // read user.lastName
                    userLastName = user.getLastName();
            }

                // read user.lastName != null
                userLastNameIsNotNull = userLastName != null;
        }
        // Reads the enroll date only when the account and its fields both exist.
        if ((dirtyFlags & 0x10L) != 0) {

            if (account != null) {
                    // read account.fields
                    accountFields = account.getFields();
            }
            if (accountFields != null) {
                    // read account.fields.enrollDate
                    accountFieldsEnrollDate = accountFields.getEnrollDate();
            }

                // read account.fields.enrollDate != null
                accountFieldsEnrollDateIsNotNull = accountFieldsEnrollDate != null;
        }
        // The enroll date counts as present only through the whole chain of account, fields and
        // date; bit 0x1000 then triggers formatting.
        if ((dirtyFlags & 0x6L) != 0) {


                // read account.fields != null ? account.fields.enrollDate != null : false
                accountFieldsEnrollDateIsNotNull = ((accountFieldsIsNotNull) ? (accountFieldsEnrollDateIsNotNull) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(accountFieldsEnrollDateIsNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
                accountFieldsEnrollDateIsNotNull = false;
        }
        // The name needs the user, the first name and the last name all non-null. A user with a
        // null last name gets bit 0x2000 and the blank name below.
        if ((dirtyFlags & 0x5L) != 0) {


                // read user.firstName != null ? user.lastName != null : false
                userLastNameIsNotNull = ((userFirstNameIsNotNull) ? (userLastNameIsNotNull) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(userLastNameIsNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
                userLastNameIsNotNull = false;
        }
        // Only when all three are present is account_header_name_format filled with the first and
        // last name.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
            }

                // read @string/account_header_name_format
                stringAccountHeaderNameFormat = appDrawerHeaderName.getResources().getString(R.string.account_header_name_format, userFirstName, userLastName);
        }
        // The pattern gives the full month name, the day without a leading zero and a four-digit
        // year. The result is the single argument of account_header_member_since_format.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (account != null) {
                    // read account.fields
                    accountFields = account.getFields();
            }

                // read DateFormat.format("MMMM d, yyyy", account.fields.enrollDate)
                java.lang.CharSequence accountFieldsEnrollDateFormatted = DateFormat.format("MMMM d, yyyy", ((accountFields != null) ? (accountFields.getEnrollDate()) : (accountFieldsEnrollDate)));
                // read @string/account_header_member_since_format
                stringAccountHeaderMemberSinceFormat = mboundView6.getResources().getString(R.string.account_header_member_since_format, accountFieldsEnrollDateFormatted);
        }
        // Any break in the account, fields or date chain yields an empty string, so the line is
        // cleared rather than left with old text. When 0x6 is clear the value is null, but the
        // view is not written.
        if ((dirtyFlags & 0x6L) != 0) {


                // read account.fields.enrollDate != null ? stringAccountHeaderMemberSinceFormat : ""
                stringAccountHeaderMemberSinceFormat = ((accountFieldsEnrollDateIsNotNull) ? (stringAccountHeaderMemberSinceFormat) : (""));
        }
        else {
                stringAccountHeaderMemberSinceFormat = null;
        }
        // The name follows the same rule: it is an empty string unless the user, first name and
        // last name were all present.
        if ((dirtyFlags & 0x5L) != 0) {


                // read user.lastName != null ? stringAccountHeaderNameFormat : ""
                stringAccountHeaderNameFormat = ((userLastNameIsNotNull) ? (stringAccountHeaderNameFormat) : (""));
        }
        else {
                stringAccountHeaderNameFormat = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.appDrawerBadgeBg.setImageResource(drawerBadge);
            this.appDrawerBadgeIcon.setImageResource(drawerIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDrawerBadgeText, drawerTierTitle);
            // The int that shouldShowTierTitle returns is passed straight to setVisibility.
            this.appDrawerBadgeText.setVisibility(shouldShowTierTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringAccountHeaderMemberSinceFormat);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDrawerHeaderName, stringAccountHeaderNameFormat);
        }
        // The version text depends on no variable, so only bit 0x4 from invalidateAll, as called
        // in the constructor, writes it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.app_drawer_version));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
