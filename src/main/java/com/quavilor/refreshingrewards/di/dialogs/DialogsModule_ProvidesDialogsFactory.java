/*
 * Dagger Factory for Dialogs that holds a DialogsModule and, on each get(), calls its
 * providesDialogs method through the static helper, so both paths share one null check.
 */
package com.quavilor.refreshingrewards.di.dialogs;

import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogsModule_ProvidesDialogsFactory implements Factory<Dialogs> {
  private final DialogsModule module;

  public DialogsModule_ProvidesDialogsFactory(DialogsModule module) {
    this.module = module;
  }

  @Override
  public Dialogs get() {
    return providesDialogs(module);
  }

  public static DialogsModule_ProvidesDialogsFactory create(DialogsModule module) {
    return new DialogsModule_ProvidesDialogsFactory(module);
  }

  public static Dialogs providesDialogs(DialogsModule instance) {
    // A null from the module method raises a NullPointerException carrying this message, because
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesDialogs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
