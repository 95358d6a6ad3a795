/*
 * Dagger scope annotation for bindings whose instance is shared within one component.
 */
package com.quavilor.refreshingrewards.di.activity;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
