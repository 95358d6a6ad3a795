/*
 * Contract for setting up an app bar and later cleaning it up.
 */
package com.quavilor.refreshingrewards.ui.common;

public interface AppBarControllerInterface {

    void setupAppBar();

    void cleanupAppBar();
}
