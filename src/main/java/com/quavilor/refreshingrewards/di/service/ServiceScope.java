/*
 * Scope annotation: a binding marked with it is created once per component declaring the same
 * scope.
 */
package com.quavilor.refreshingrewards.di.service;

import javax.inject.Scope;

@Scope
public @interface ServiceScope {
}
