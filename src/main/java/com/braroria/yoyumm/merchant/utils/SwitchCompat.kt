package com.braroria.yoyumm.merchant.utils

import android.content.Context
import android.util.AttributeSet

/**
 * Switch that can be set without calling its OnCheckedChangeListener, e.g. to show a stored state.
 */
class SwitchCompat(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.SwitchCompat(context, attrs) {

    /**
     * Kept here because the parent gives no way to read its listener back for restoring.
     */
    private var listener: OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
        super.setOnCheckedChangeListener(listener)
    }

    fun setChecked(checked: Boolean, notify: Boolean) {
        // The listener is detached only for the change. With notify true, this acts like setting
        // isChecked.
        if (!notify) super.setOnCheckedChangeListener(null)
        isChecked = checked
        if (!notify) super.setOnCheckedChangeListener(listener)
    }
}
