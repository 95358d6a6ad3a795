/*
 * Wires click handling for the onboarding intro layout to an IntroFragment held as the listeners
 * variable. The constructor maps the inflated view tree into slots, clears the lookup tags and
 * calls invalidateAll, which queues the first executeBindings pass. setListeners or setVariable
 * store the fragment, set a dirty bit and request a rebind. executeBindings then reads and clears
 * the bits under the lock and updates only the click listeners those bits cover. Three views get
 * reusable wrapper listeners bound to the current fragment, while the terms and privacy views
 * share one callback path that looks up the fragment only at click time.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavilor.refreshingrewards.R;

public class FragmentOnboardingIntroBindingImpl extends FragmentOnboardingIntroBinding implements com.quavilor.refreshingrewards.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed to their slot in the bindings array;
     * slots 6 to 8 sit after the six tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainImage, 6);
        sViewsWithIds.put(R.id.introWrap, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    private OnClickListenerImpl1 mListenersOnClickLoginButtonAndroidViewViewOnClickListener;
    /**
     * Cached wrappers, created on first use in executeBindings and pointed at the current fragment
     * on each later pass, so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl2 mListenersOnClickSignupButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl mListenersOnClickLearnMoreAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks forward to _internalCallbackOnClick with their source id, 1 for terms and 2
     * for privacy, and read mListeners only when clicked, so they need no rebinding when the
     * fragment changes.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOnboardingIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array from the view tags and sViewsWithIds;
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: nothing in this layout is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.learnMoreLink.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.privacyPolicy.setTag(null);
        this.termsAndConditions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavilor.refreshingrewards.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavilor.refreshingrewards.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; every mask in executeBindings includes it, so it
                // alone also attaches the two fixed callbacks. It replaces any partial bits rather
                // than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id setListeners reports through notifyPropertyChanged; any other id is left
        // unhandled and false is returned.
        if (11 == variableId) {
            setListeners((com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // 0x1 marks only the listeners variable as changed; it refreshes the three wrapper
            // listeners but not the two fixed callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment listeners = mListeners;
        OnClickListenerImpl listenersOnClickLearnMoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenersOnClickLoginButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 listenersOnClickSignupButtonAndroidViewViewOnClickListener = null;

        // Runs when listeners changed (0x1) or on full refresh (0x2). With a null fragment the
        // wrappers are not touched and the three locals stay null, so the views below get null and
        // lose their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listeners != null) {
                    // read (listeners::onClickLearnMore).withFallback(null)
                    listenersOnClickLearnMoreAndroidViewViewOnClickListener = (((mListenersOnClickLearnMoreAndroidViewViewOnClickListener == null) ? (mListenersOnClickLearnMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenersOnClickLearnMoreAndroidViewViewOnClickListener).setValue(listeners));
                    // read (listeners::onClickLoginButton).withFallback(null)
                    listenersOnClickLoginButtonAndroidViewViewOnClickListener = (((mListenersOnClickLoginButtonAndroidViewViewOnClickListener == null) ? (mListenersOnClickLoginButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenersOnClickLoginButtonAndroidViewViewOnClickListener).setValue(listeners));
                    // read (listeners::onClickSignupButton).withFallback(null)
                    listenersOnClickSignupButtonAndroidViewViewOnClickListener = (((mListenersOnClickSignupButtonAndroidViewViewOnClickListener == null) ? (mListenersOnClickSignupButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenersOnClickSignupButtonAndroidViewViewOnClickListener).setValue(listeners));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.learnMoreLink.setOnClickListener(listenersOnClickLearnMoreAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(listenersOnClickLoginButtonAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(listenersOnClickSignupButtonAndroidViewViewOnClickListener);
        }
        // Only on full refresh: the fixed callbacks are attached once because they resolve the
        // fragment themselves.
        if ((dirtyFlags & 0x2L) != 0) {

            this.privacyPolicy.setOnClickListener(mCallback2);
            this.termsAndConditions.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;



        // A click on terms or privacy while no fragment is set does nothing.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {




            // Example: a click on termsAndConditions carries source id 1 from mCallback1, so case
            // 1 calls onClickTermAndConditions.
            switch(sourceId) {
                case 1: {
                    listeners.onClickTermAndConditions();
                    break;
                }
                case 2: {
                    listeners.onClickPrivacyPolicy();
                    break;
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment value;
        /**
         * Returning null for a null fragment makes executeBindings hand the view null instead of a
         * wrapper with nothing to call.
         */
        public OnClickListenerImpl1 setValue(com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here; the wrapper is attached only when setValue returned it for a
            // non-null fragment.
            this.value.onClickLoginButton(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment value;
        public OnClickListenerImpl2 setValue(com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSignupButton(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment value;
        public OnClickListenerImpl setValue(com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLearnMore(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
