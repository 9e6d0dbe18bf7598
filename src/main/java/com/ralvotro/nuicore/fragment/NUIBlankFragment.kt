/*
 * Concrete fragment with an empty initialize that only inflates the blank layout on top of the
 * base behavior.
 */
package com.ralvotro.nuicore.fragment

import android.os.Bundle
import android.view.View

import com.ralvotro.nuicore.R

class NUIBlankFragment: NUIBaseFragment() {
    override var carrier = Bundle()

    override fun initialize(view: View) {
    }

    override fun getLayoutId() : Int = R.layout.nui_blank_layout
}
