/*
 * Subclasses GridLayoutManager with no added behavior, plus a companion factory that builds one
 * for a context and span count.
 */
package com.ralvotro.nuicore.ui.recyclerview

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class NUIGridLayoutManager(context: Context, spanCount:Int) : GridLayoutManager(context,spanCount) {

    companion object {
        fun getLayoutManager(context: Context, spanCount: Int) : NUIGridLayoutManager{
            return NUIGridLayoutManager(context, spanCount)
        }
    }
}
