package com.braroria.yoyumm.merchant.utils

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Clickable text button (text from android:text) with an icon on its left; the menu filter
 * buttons change its colour, font and icon to show whether they are selected.
 */
class FloatingTextButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Passes straight to setTypeface. The selected state must be set through this and the icon
     * together.
     */
    fun setFont(typeface: Typeface?) {
        setTypeface(typeface)
    }

    fun setLeftIconDrawable(drawable: Drawable?) {
        // Keeps the icon's own size. Null removes it, and this also clears any top, right or
        // bottom drawable.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
