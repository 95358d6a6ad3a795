/*
 * Wraps a FragmentManager so that screens can be shown in one container view with paired enter and
 * exit animations. The add, replace and push overloads fill in defaults and funnel into
 * performAddTransaction or performReplaceTransaction. add and push record a back stack entry,
 * while replace does not. The pop methods either pop the back stack or remove a given fragment
 * directly. Each add, replace and push places its fragment into mContainerViewId, so
 * setContainerViewId should be called before them.
 */
package com.quavilor.refreshingrewards.ui.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavilor.refreshingrewards.R;

public class BackStackUtil {

    /**
     * Each constant pairs an enter and an exit animation resource. NONE passes 0 for both, which
     * the FragmentManager treats as no animation.
     */
    public enum Animation {
        NONE(0, 0),
        CROSSFADE(R.anim.enter_crossfade, R.anim.exit_crossfade),
        ENTER_UP_EXIT_DOWN(R.anim.enter_slide_up, R.anim.exit_slide_down),
        ENTER_LEFT_EXIT_RIGHT(R.anim.enter_slide_left, R.anim.exit_slide_right),
        ENTER_RIGHT_EXIT_LEFT(R.anim.enter_slide_right, R.anim.exit_slide_left);

        int mEnter;
        int mExit;

        Animation(int enter, int exit) {
            this.mEnter = enter;
            this.mExit = exit;
        }

        public int getEnter() {
            return mEnter;
        }

        public int getExit() {
            return mExit;
        }
    }

    FragmentManager mFragmentManager;
    /**
     * Target container for every add, replace and push. It stays 0 until setContainerViewId is
     * called.
     */
    int mContainerViewId;


    public BackStackUtil(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public void addOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener listener) {
        mFragmentManager.addOnBackStackChangedListener(listener);
    }

    public void removeOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener listener) {
        mFragmentManager.removeOnBackStackChangedListener(listener);
    }

    public void add(Fragment fragment) {
        add(fragment, Animation.NONE);
    }

    public void add(Fragment fragment, Animation animation) {
        // One Animation supplies both sides; performAddTransaction shows how in and out map onto
        // the four transition slots.
        add(fragment, animation, animation);
    }

    public void add(Fragment fragment, Animation inAnim, Animation outAnim) {
        add(fragment, inAnim, outAnim, null);
    }

    public void add(Fragment fragment, Animation animation, String backStackTag) {
        add(fragment, animation, animation, backStackTag);
    }

    public void add(Fragment fragment, Animation inAnimation, Animation outAnimation, String backStackTag) {
        performAddTransaction(fragment, inAnimation, outAnimation, backStackTag, true);
    }

    public void replace(Fragment fragment) {
        replace(fragment, Animation.NONE);
    }

    public void replace(Fragment fragment, Animation animation) {
        replace(fragment, animation, animation);
    }

    public void replace(Fragment fragment, Animation inAnimation, Animation outAnimation) {
        replace(fragment, inAnimation, outAnimation, null);
    }

    public void replace(Fragment fragment, Animation animation, String backStackTag) {
        replace(fragment, animation, animation, backStackTag);
    }

    public void replace(Fragment fragment, Animation inAnimation, Animation outAnimation, String backStackTag) {
        // Passes false, so replace swaps the fragment without a back stack entry; push is the
        // variant that records one.
        performReplaceTransaction(fragment, inAnimation, outAnimation, backStackTag, false);
    }

    public void push(Fragment fragment) {
        push(fragment, null);
    }

    public void push(Fragment fragment, String backStackTag) {
        push(fragment, Animation.NONE, backStackTag);
    }

    public void push(Fragment fragment, Animation animation, String backStackTag) {
        push(fragment, animation, animation, backStackTag);
    }

    public void push(Fragment fragment, Animation inAnimation, Animation outAnimation, String backStackTag) {
        performReplaceTransaction(fragment, inAnimation, outAnimation, backStackTag, true);
    }

    public void pop() {
        // Pops the top back stack entry asynchronously, when the FragmentManager next runs its
        // queued operations.
        mFragmentManager.popBackStack();
    }

    /**
     * Looks the fragment up by its fragment tag and removes it. Nothing happens when no fragment
     * has that tag.
     */
    public void pop(String backStackTag) {
        final Fragment fragment = mFragmentManager.findFragmentByTag(backStackTag);
        if (fragment != null) {
            performRemoveTransaction(fragment);
        }
    }

    public void pop(Fragment fragment) {
        if (fragment != null) {
            performRemoveTransaction(fragment);
        }
    }

    public void popAllUntil(int id, boolean inclusive) {
        // id is a back stack entry id, such as the value returned by the perform methods when the
        // entry was added. inclusive also pops that entry itself.
        mFragmentManager.popBackStack(id, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * The four slots are enter, exit, popEnter and popExit. The incoming fragment uses inAnim's
     * enter and the outgoing one uses outAnim's exit. On a pop the roles reverse, using outAnim's
     * enter and inAnim's exit, so with ENTER_UP_EXIT_DOWN a pop brings the old screen back sliding
     * up.
     */
    public int performAddTransaction(Fragment fragment, Animation inAnim, Animation outAnim, String backStackTag, boolean addToBackStack) {
        final FragmentTransaction fragmentTransaction = mFragmentManager
            .beginTransaction()
            .setCustomAnimations(inAnim.getEnter(), outAnim.getExit(), outAnim.getEnter(), inAnim.getExit())
            .add(mContainerViewId, fragment);

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(backStackTag);
        }

        // commitAllowingStateLoss runs the transaction even after state has been saved, but the
        // change may then not be restored. It returns the back stack entry id, or a negative
        // number when nothing was added.
        return fragmentTransaction.commitAllowingStateLoss();
    }

    public int performReplaceTransaction(Fragment fragment, Animation inAnim, Animation outAnim, String backStackTag, boolean addToBackStack) {
        final FragmentTransaction fragmentTransaction = mFragmentManager
            .beginTransaction()
            .setCustomAnimations(inAnim.getEnter(), outAnim.getExit(), outAnim.getEnter(), inAnim.getExit())
            .replace(mContainerViewId, fragment);

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(backStackTag);
        }

        return fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The removal is not added to the back stack, so a later pop does not bring this fragment
     * back.
     */
    public void performRemoveTransaction(Fragment fragment) {
        mFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss();
    }

    public int getBackStackEntryCount() {
        return mFragmentManager.getBackStackEntryCount();
    }

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public int getContainerViewId() {
        return mContainerViewId;
    }

    public void setContainerViewId(int containerViewId) {
        mContainerViewId = containerViewId;
    }
}
