package com.quavilor.refreshingrewards.ui.common;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.RewardsApplication;
import com.quavilor.refreshingrewards.database.Account;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class to simplify interacting with the {@link com.google.android.material.navigation.NavigationView} used in the application.
 */
public class AppDrawerUtil {

    /**
     * Interface definition for a callback to be invoked when a menu item is clicked.
     */
    public interface ItemSelectedListener {

        /**
         * Called when an item in the navigation menu is selected.
         *
         * @param menuItem
         *         The selected item
         */
        void onItemSelected(MenuItem menuItem);
    }

    /**
     * Styled with the semibold font. Every id here and in SECONDARY_MENU_ITEMS must exist in the
     * drawer's menu, because styleMenuItem uses the found item without a null check.
     */
    final int[] PRIMARY_MENU_ITEMS = new int[] {
            R.id.app_drawer_action_dashboard,
            R.id.app_drawer_action_locations,
            R.id.app_drawer_action_my_account
    };

    /**
     * Styled with the light font and the secondary text style.
     */
    final int[] SECONDARY_MENU_ITEMS = new int[] {
            R.id.app_drawer_action_program_overview,
            R.id.app_drawer_action_contact,
            R.id.app_drawer_action_toc,
            R.id.app_drawer_action_privacy_policy,
            R.id.app_drawer_action_software_licenses,
            R.id.app_drawer_action_request_account_deletion,
            R.id.app_drawer_action_logout
    };

    private Context mContext;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private MenuItem mLastCheckedMenuItem;
    /**
     * Holds one listener per menu item id. Registering again for an id replaces the earlier
     * listener.
     */
    private Map<Integer, ItemSelectedListener> mListeners = new HashMap<>();

    /**
     * The navigation view's menu must already hold every listed item, since they are styled here.
     */
    public AppDrawerUtil(Context context, DrawerLayout drawerLayout, NavigationView navigationView) {
        mContext = context;
        mDrawerLayout = drawerLayout;
        mNavigationView = navigationView;

        // Setup the primary menu items
        stylePrimaryMenuItems();


        // Setup the secondary menu items
        styleSecondaryMenuItems();

        // Dispatch selections to the listener registered for the selected item
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override public boolean onNavigationItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();

                // Items without a registered listener are ignored.
                if (mListeners.containsKey(id)) {
                    mListeners.get(id).onItemSelected(menuItem);
                }
                // Returning false keeps NavigationView from marking the item as selected. Checked
                // state is changed only through setMenuItemChecked.
                return false;
            }
        });
    }

    /**
     * Called from the constructor. An override in a subclass runs before that subclass's own
     * fields are initialised.
     */
    protected void stylePrimaryMenuItems() {
        for (int id : PRIMARY_MENU_ITEMS) {
            styleMenuItem(id, StringUtil.Font.MONTSERRAT_SEMIBOLD.getPath(), R.style.AppTheme_Drawer_Primary_Menu_Item);
        }
    }

    protected void styleSecondaryMenuItems() {
        for (int id : SECONDARY_MENU_ITEMS) {
            styleMenuItem(id, StringUtil.Font.MONTSERRAT_LIGHT.getPath(), R.style.AppTheme_Drawer_Secondary_Menu_Item);
        }
    }

    /**
     * Replaces the item's title with a copy carrying a font span and a text appearance span over
     * its full length. The title must be non-empty, because SpannableStringBuilder rejects a
     * zero-length SPAN_EXCLUSIVE_EXCLUSIVE span.
     */
    protected void styleMenuItem(int menuItemId, String fontPath, int styleRes) {
        // Get the incoming menu item
        MenuItem menuItem = getMenuItem(menuItemId);

        //We want a different style, so we'll create a new one that copies the font, text size, etc. info from our typeface
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(menuItem.getTitle());
        CalligraphyTypefaceSpan typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(mContext.getAssets(), fontPath));
        //Using a TextAppearanceSpan copies our textStyle definition into our menu item entry
        TextAppearanceSpan appearanceSpan = new TextAppearanceSpan(mContext, styleRes);
        spannableStringBuilder.setSpan(typefaceSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(appearanceSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        menuItem.setTitle(spannableStringBuilder);
    }

    /**
     * Return whether the drawer is currently open or not.
     *
     * @return {@code true} if open; {@code false} otherwise
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(mNavigationView);
    }

    /**
     * Opens the drawer.
     */
    public void openDrawer() {
        mDrawerLayout.openDrawer(mNavigationView);
    }

    /**
     * Closes the drawer.
     */
    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mNavigationView);
    }


    /**
     * Locks the drawer closed or unlocks it.
     *
     * @param lock
     *         true if the lock should be enabled
     */
    public void lockDrawerClosed(boolean lock) {
        // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open, but openDrawer can
        // still open it.
        mDrawerLayout.setDrawerLockMode(lock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Enables a translucent status bar for the supplied {@link Window} instance.
     */
    public void setTranslucentStatusBar(Window window) {
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect. The transparent color lets content show under the
        // status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(mContext, android.R.color.transparent));
    }

    /////////////////////
    // GETTERS/SETTERS //
    /////////////////////

    /**
     * Gets the {@link android.view.MenuItem} for the supplied menu item id.
     *
     * @param item
     *         The menu item id
     * @return The menu item
     */
    protected MenuItem getMenuItem(int item) {
        // Returns null when the menu holds no item with this id.
        return mNavigationView.getMenu().findItem(item);
    }

    /**
     * Sets the checked state for the specified navigation item.
     *
     * @param menuItemId
     *         The menu item to set checked state
     * @param checked
     *         {@code true} if the menu item should display as checked; {@code false} otherwise
     */
    protected void setMenuItemChecked(int menuItemId, boolean checked) {
        // Uncheck the last checked menu item
        if (mLastCheckedMenuItem != null && mLastCheckedMenuItem.isChecked()) {
            mLastCheckedMenuItem.setChecked(false);
        }

        // Set the checked state for the incoming item
        MenuItem menuItem = getMenuItem(menuItemId);

        // An unknown id still unchecks the previous item, but that item stays the tracked one.
        if (menuItem != null) {
            menuItem.setChecked(checked);
            // Only a checked item is remembered, so at most one item checked through this method
            // stays checked. Unchecking forgets it.
            mLastCheckedMenuItem = !checked ? null : menuItem;
        }
    }

    /**
     * Sets the checked state for the dashboard menu item.
     *
     * @param checked
     *         {@code true} if the menu item should display as checked; {@code false} otherwise
     */
    public void setDashboardChecked(boolean checked) {
        setMenuItemChecked(R.id.app_drawer_action_dashboard, checked);
    }

    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the dashboard menu item.
     *
     * @param listener
     *         The listener
     */
    public void setDashboardItemSelectedListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_dashboard, listener);
    }

    /**
     * Sets the checked state for the locations menu item.
     *
     * @param checked
     *         {@code true} if the menu item should display as checked; {@code false} otherwise
     */
    public void setLocationsChecked(boolean checked) {
        setMenuItemChecked(R.id.app_drawer_action_locations, checked);
    }

    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the locations menu item.
     *
     * @param listener
     *         The listener
     */
    public void setLocationsItemSelectedListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_locations, listener);
    }

    /**
     * Sets the checked state for the account menu item.
     *
     * @param checked
     *         {@code true} if the menu item should display as checked; {@code false} otherwise
     */
    public void setMyAccountChecked(boolean checked) {
        setMenuItemChecked(R.id.app_drawer_action_my_account, checked);
    }

    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the account menu item.
     *
     * @param listener
     *         The listener
     */
    public void setMyAccountItemSelectedListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_my_account, listener);
    }

    /**
     * Sets the checked state for the program overview menu item.
     *
     * @param checked
     *         {@code true} if the menu item should display as checked; {@code false} otherwise
     */
    public void setProgramOverviewChecked(boolean checked) {
        setMenuItemChecked(R.id.app_drawer_action_program_overview, checked);
    }

    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the program overview menu item.
     *
     * @param listener
     *         The listener
     */
    public void setProgramOverviewItemSelectedListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_program_overview, listener);
    }

    /**
     * Sets the checked state for the contact menu item.
     *
     * @param checked
     *         {@code true} if the menu item should display as checked; {@code false} otherwise
     */
    public void setContactChecked(boolean checked) {
        setMenuItemChecked(R.id.app_drawer_action_contact, checked);
    }

    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the contact menu item.
     *
     * @param listener
     *         The listener
     */
    public void setContactItemSelectedListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_contact, listener);
    }

    /**
     * Sets the checked state for the terms and conditions menu item.
     *
     * @param checked
     *         {@code true} if the menu item should display as checked; {@code false} otherwise
     */
    public void setTermsAndConditionsChecked(boolean checked) {
        setMenuItemChecked(R.id.app_drawer_action_toc, checked);
    }

    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the terms and conditions menu item.
     *
     * @param listener
     *         The listener
     */
    public void setTermsAndConditionsItemSelectedListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_toc, listener);
    }

    /**
     * Sets the checked state for the privacy policy menu item.
     *
     * @param checked
     *         {@code true} if the menu item should display as checked; {@code false} otherwise
     */
    public void setPrivacyPolicyChecked(boolean checked) {
        setMenuItemChecked(R.id.app_drawer_action_privacy_policy, checked);
    }

    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the privacy policy menu item.
     *
     * @param listener
     *         The listener
     */
    public void setPrivacyPolicyItemSelectedListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_privacy_policy, listener);
    }

    /**
     * Sets the checked state for the software licenses menu item.
     *
     * @param checked
     *         {@code true} if the menu item should display as checked; {@code false} otherwise
     */
    public void setSoftwareLicensesChecked(boolean checked) {
        setMenuItemChecked(R.id.app_drawer_action_software_licenses, checked);
    }

    /**
     * Sets the checked state for the request account deletion menu item.
     *
     * @param checked
     *          {@code true} if the menu item displays as checked; {@code false} otherwise
     */
    public void setRequestAccountDeletion(boolean checked) {
        setMenuItemChecked(R.id.app_drawer_action_request_account_deletion, checked);
    }


    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the request account deletion menu item
     *
     * @param listener
     *          The listener
     */
    public void setRequestAccountDeletionListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_request_account_deletion, listener);
    }

    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the software licenses menu item.
     *
     * @param listener
     *         The listener
     */
    public void setSoftwareLicensesItemSelectedListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_software_licenses, listener);
    }

    /**
     * Sets the {@link AppDrawerUtil.ItemSelectedListener} for the log out menu item.
     *
     * @param listener
     *         The listener
     */
    public void setLogOutItemSelectedListener(ItemSelectedListener listener) {
        addOnNavigationItemSelectedListener(R.id.app_drawer_action_logout, listener);
    }

    /////////////////////////////
    // NAVIGATION HEADER UTILS //
    /////////////////////////////

    /**
     * Returns a dynamic drawer badge based on the provided tier level. If the account is null (returns 0), this indicates to the calling application that no header
     * should be added.
     *
     * @param account
     *         The account being logged in
     * @return The badge drawable id
     */
    public static int getDrawerBadge(Account account) {
        if (account != null) {

            // Tiers below 3 map by name; for example, tier 2 gives "badge_bg_2_24dp". Tiers 4 to 9
            // share "badge_bg_1", while tier 3 and tiers 10 and up take the last branch.
            if (account.getTierCode() < 3) {
                return DrawableUtil.getDrawableIdByName(RewardsApplication.getApp(), "badge_bg_" + account.getTierCode() + "_24dp");
            }
            else if (account.getTierCode() > 3 && account.getTierCode() < 10) {
                return DrawableUtil.getDrawableIdByName(RewardsApplication.getApp(), "badge_bg_1");
            }
            else {
                return DrawableUtil.getDrawableIdByName(RewardsApplication.getApp(), "badge_bg_pro_driver");
            }
        }

        // A return of 0 tells the caller to add no header.
        return 0;
    }

    /**
     * Returns a dynamic drawer badge icon id based on the provided tier level. If the account is null (returns 0), this indicates to the calling application that no
     * header should be added.
     *
     * @param account
     *         The account being logged in
     * @return The icon drawable id
     */
    public static int getDrawerIcon(Account account) {
        if (account != null) {

            if (account.getTierCode() < 3) {
                // Uses the same tier ranges as getDrawerBadge. For example, tier 1 gives
                // "ic_tier_1_24dp", and tier 3 and tiers 10 and up use "ic_tier_11".
                return DrawableUtil.getDrawableIdByName(RewardsApplication.getApp(), "ic_tier_" + account.getTierCode() + "_24dp");
            }
            else if (account.getTierCode() > 3 && account.getTierCode() < 10) {
                return DrawableUtil.getDrawableIdByName(RewardsApplication.getApp(), "ic_tier_4_24dp");
            }
            else {
                return DrawableUtil.getDrawableIdByName(RewardsApplication.getApp(), "ic_tier_11");
            }
        }

        return 0;
    }

    /**
     * Returns a dynamic drawer badge tier title based on the provided tier level. If the account is null or the tier code is between 3 and 9 (returns an empty
     * string), no tier title is shown.
     *
     * @param account
     *         The account being logged in
     * @return The tier title
     */
    public static String getDrawerTierTitle(Account account) {

        if (account != null) {
            // Tiers 3 to 9 get no title. Other tiers look up the name "tier." plus the code; for
            // example, tier 10 reads "tier.10".
            if (account.getTierCode() >= 3 && account.getTierCode() <= 9) {
                return "";
            }
            else {
                return StringUtil.getStringByName(RewardsApplication.getApp(), "tier." + account.getTierCode());
            }
        }

        return "";
    }

    /**
     * Returns the visibility of the tier title based on the tier level of the account.
     *
     * @param account
     * The account to interrogate for the tier level
     * @return {@link View#VISIBLE} if the tier title should be shown; {@link View#GONE} otherwise
     */
    public static int shouldShowTierTitle(Account account) {
        if (account != null) {
            // Keep this range and the null rule in step with getDrawerTierTitle, which returns an
            // empty title in the same cases.
            if (account.getTierCode() >= 3 && account.getTierCode() <= 9) {
                return View.GONE;
            }
            else {
                return View.VISIBLE;
            }
        }
        else {
            return View.GONE;
        }
    }


    ////////////////////
    // PUBLIC METHODS //
    ////////////////////

    /**
     * Adds an {@link AppDrawerUtil.ItemSelectedListener} to be notified when an item is selected.
     *
     * @param itemId
     *         The item id for the listener
     * @param listener
     *         The listener to add for the item id
     */
    public void addOnNavigationItemSelectedListener(int itemId, ItemSelectedListener listener) {
        // The listener must not be null, since it would be stored and selecting the item would
        // then call a method on null.
        mListeners.put(itemId, listener);
    }

}
