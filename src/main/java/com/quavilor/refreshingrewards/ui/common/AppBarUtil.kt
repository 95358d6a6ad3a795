/*
 * Wraps a toolbar and an optional app bar layout so screens can set the title, logo, navigation
 * button, scan and search menu items, scroll behaviour and a progress bar through chained calls.
 * The init block inflates the toolbar menu, finds the progress bar and search view, and installs
 * one menu click listener. That listener forwards each click to whatever listener is stored for
 * the item's id in a shared map. Title and logo exclude each other: showTitle clears the logo and
 * showLogo clears the title. setTitle only stores a styled title, so showTitle must follow before
 * it appears.
 */
package com.quavilor.refreshingrewards.ui.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.util.ThemeUtil
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

class AppBarUtil(private val mContext: Context, val appBar: AppBarLayout?,
                 private val appToolbar: Toolbar) {
    private var mTitle: CharSequence? = null
    /**
     * Keyed by menu item id; registering again for the same id replaces the earlier listener.
     */
    private val mListeners: MutableMap<Int, Toolbar.OnMenuItemClickListener> = HashMap()
    /**
     * Null when appBar is null or holds no view with that id; every progress method then does
     * nothing.
     */
    val progressBar: ProgressBar?
    val searchView: SearchView

    /**
     * Expects the id to be present in the menu inflated in init.
     */
    fun getMenuItem(id: Int): MenuItem {
        return appToolbar.menu.findItem(id)
    }

    fun setMenuItemVisibility(id: Int, visible: Boolean) {
        getMenuItem(id).setVisible(visible)
    }

    fun hideTitle(): AppBarUtil {
        appToolbar.title = null
        return this
    }

    fun showTitle(): AppBarUtil {
        hideLogo()
        appToolbar.title = mTitle
        return this
    }

    /**
     * Reads as null when no title was set or the stored text is empty; otherwise it returns the
     * plain text with the span dropped.
     */
    val title: String?
        get() = if (TextUtils.isEmpty(mTitle)) null else mTitle.toString()

    fun setTitle(title: String?): AppBarUtil {
        // Loads the font from assets on every call and wraps it in a span.
        val span = CalligraphyTypefaceSpan(TypefaceUtils.load(mContext.assets, StringUtil.Font.MONTSERRAT_LIGHT.path))
        // The span covers the whole text, so a title such as "Home" gets the span from 0 to 4.
        mTitle = SpannableStringBuilder(title ?: "").apply {
            setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * setTitle must run first, because showTitle applies whatever mTitle holds at that moment.
     */
    fun setAndShowTitle(title: String?): AppBarUtil {
        return setTitle(title).showTitle()
    }

    fun hideLogo(): AppBarUtil {
        appToolbar.logo = null
        return this
    }

    fun showLogo(): AppBarUtil {
        hideTitle()
        appToolbar.setLogo(ThemeUtil.getDrawable(mContext.theme, R.attr.app_bar_logo))
        appToolbar.setLogoDescription(R.string.app_name)
        return this
    }

    fun hideShadow(): AppBarUtil {
        // Zero elevation removes the shadow; showShadow restores it from targetElevation, and both
        // do nothing without an app bar.
        appBar?.let { ViewCompat.setElevation(it, 0f) }
        return this
    }

    fun showShadow(): AppBarUtil {
        appBar?.let { ViewCompat.setElevation(it, it.targetElevation) }
        return this
    }

    fun showNavigationButton(@DrawableRes icon: Int, @StringRes description: Int, listener: View.OnClickListener?): AppBarUtil {
        appToolbar.apply {
            setNavigationIcon(icon)
            setNavigationContentDescription(description)
            setNavigationOnClickListener(listener)
        }
        return this
    }

    /**
     * Clears the icon, description and listener together, so no stale click handler stays behind a
     * hidden button.
     */
    fun hideNavigationButton(): AppBarUtil {
        appToolbar.apply {
            navigationIcon = null
            setNavigationContentDescription(null)
            setNavigationOnClickListener(null)
        }
        return this
    }

    fun showBackButton(listener: View.OnClickListener?): AppBarUtil {
        return showNavigationButton(R.drawable.ic_arrow_back_24dp,
                R.string.app_toolbar_action_back, listener)
    }

    fun showDrawerButton(listener: View.OnClickListener?): AppBarUtil {
        return showNavigationButton(R.drawable.ic_menu_24dp,
                R.string.app_toolbar_action_drawer, listener)
    }

    /**
     * Only changes visibility; clicks reach code only through a listener registered with
     * setScanButtonOnClickListener.
     */
    fun showScanButton(): AppBarUtil {
        setMenuItemVisibility(R.id.app_toolbar_action_scan, true)
        return this
    }

    fun hideScanButton(): AppBarUtil {
        setMenuItemVisibility(R.id.app_toolbar_action_scan, false)
        return this
    }

    fun setScanButtonOnClickListener(listener: Toolbar.OnMenuItemClickListener): AppBarUtil {
        mListeners[R.id.app_toolbar_action_scan] = listener
        return this
    }

    fun showSearchButton(): AppBarUtil {
        setMenuItemVisibility(R.id.app_toolbar_action_search, true)
        return this
    }

    fun hideSearchButton(): AppBarUtil {
        setMenuItemVisibility(R.id.app_toolbar_action_search, false)
        return this
    }

    /**
     * Expands the search item's action view, which is the searchView captured in init.
     */
    fun expandSearch(): AppBarUtil {
        MenuItemCompat.expandActionView(getMenuItem(R.id.app_toolbar_action_search))
        return this
    }

    fun collapseSearch(): AppBarUtil {
        MenuItemCompat.collapseActionView(getMenuItem(R.id.app_toolbar_action_search))
        return this
    }

    fun setSearchButtonOnClickListener(listener: Toolbar.OnMenuItemClickListener): AppBarUtil {
        mListeners[R.id.app_toolbar_action_search] = listener
        return this
    }

    fun setSearchActionExpandListener(listener: MenuItemCompat.OnActionExpandListener?): AppBarUtil {
        MenuItemCompat.setOnActionExpandListener(getMenuItem(R.id.app_toolbar_action_search), listener)
        return this
    }

    fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener?): AppBarUtil {
        searchView.setOnQueryTextListener(listener)
        return this
    }

    fun clearToolbarScrollFlags(): AppBarUtil {
        (appToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        return this
    }

    fun setToolbarScrollFlags(): AppBarUtil {
        (appToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
        return this
    }

    fun setProgress(progress: Int) {
        // Leaves indeterminate mode first, because an indeterminate bar does not display a
        // progress value.
        progressBar?.isIndeterminate = false
        progressBar?.progress = progress
    }

    fun setProgressMax(max: Int) {
        progressBar?.max = max
    }

    fun setIndeterminate(indeterminate: Boolean) {
        progressBar?.isIndeterminate = indeterminate
    }

    fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    fun showIndeterminateProgress() {
        progressBar?.isIndeterminate = true
        progressBar?.visibility = View.VISIBLE
    }

    init {
        // The progress bar is looked up inside the app bar, not the toolbar.
        progressBar = appBar?.findViewById<View>(R.id.app_bar_progress) as ProgressBar?
        appToolbar.apply {
            // The menu has to be inflated before the search item is looked up further down.
            inflateMenu(R.menu.app_toolbar)
            setOnMenuItemClickListener { item ->
                val id = item.itemId
                // Returns true for every item, so clicks count as handled even when no listener is
                // registered for that id.
                if (mListeners.containsKey(id)) mListeners[id]!!.onMenuItemClick(item)
                true
            }
        }
        // The action view must be a SearchView from the inflated menu, or this cast throws.
        searchView = getMenuItem(R.id.app_toolbar_action_search).actionView as SearchView
        searchView.apply {
            queryHint = mContext.resources.getString(R.string.app_toolbar_action_view_search_hint)
        }
    }
}
