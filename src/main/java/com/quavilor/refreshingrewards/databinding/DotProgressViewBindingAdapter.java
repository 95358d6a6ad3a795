/*
 * An empty class in the databinding package with no members.
 */
package com.quavilor.refreshingrewards.databinding;

public class DotProgressViewBindingAdapter {
}
