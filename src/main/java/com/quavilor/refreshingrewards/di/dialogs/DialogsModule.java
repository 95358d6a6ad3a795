/*
 * Dagger module binding Dialogs; it has no scope annotation, so each injection gets a newly
 * constructed instance.
 */
package com.quavilor.refreshingrewards.di.dialogs;

import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.Module;
import dagger.Provides;

@Module
public class DialogsModule {

    @Provides
    Dialogs providesDialogs() {
        return new Dialogs();
    }
}
