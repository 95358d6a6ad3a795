/*
 * Makes a Material button act as an on/off switch that shows one of two icons. Every click flips
 * toggle, and its setter swaps the icon. At construction, the styleable attributes supply the
 * checked and unchecked icons, an optional tint and the starting state.
 */
package com.quavilor.refreshingrewards.ui.common

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.quavilor.refreshingrewards.R

class ToggleMaterialButton : MaterialButton {
    var checkedDrawable: Drawable? = null
    /**
     * Starts as whatever icon MaterialButton already set from its own attributes; the unchecked
     * icon attribute replaces it if given.
     */
    var unCheckedDrawable: Drawable? = icon

    var toggle: Boolean = false
        set(value) {
            field = value
            updateState()
        }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun updateState() {
        setIcon(if (toggle) checkedDrawable else unCheckedDrawable)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Indices into R.styleable.ToggleMaterialButton: 0 checked icon, 1 tint, 2 toggled, 3 unchecked icon
        val typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ToggleMaterialButton, defStyle, 0)
        // Each drawable is set as the icon in turn so the tint lands on it; the toggle assignment
        // below then picks the one actually shown.
        if (typedArray.hasValue(0)) {
            checkedDrawable = typedArray.getDrawable(0)
            checkedDrawable?.callback = this
            setIcon(checkedDrawable)
            if (typedArray.hasValue(1)) {
                icon.setColorFilter(typedArray.getColor(1,
                        ContextCompat.getColor(context, R.color.black)), PorterDuff.Mode.SRC_IN)
            }
        }
        if (typedArray.hasValue(3)) {
            unCheckedDrawable = typedArray.getDrawable(3)
            unCheckedDrawable?.callback = this
            setIcon(unCheckedDrawable)
            if (typedArray.hasValue(1)) {
                icon.setColorFilter(typedArray.getColor(1,
                        ContextCompat.getColor(context, R.color.black)), PorterDuff.Mode.SRC_IN)
            }
        }

        // The setter calls updateState, so toggled="true" shows checkedDrawable from the start.
        toggle = typedArray.getBoolean(2, false)
        typedArray.recycle()

        // A later setOnClickListener call by a caller replaces this one, and clicks then stop
        // toggling.
        setOnClickListener {
            toggle = !toggle
        }
    }
}
