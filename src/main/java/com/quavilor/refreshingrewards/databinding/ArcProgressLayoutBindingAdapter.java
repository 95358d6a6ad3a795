/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.quavilor.refreshingrewards.databinding;

public class ArcProgressLayoutBindingAdapter {
}
