/*
 * Extends the Material tab bar so that existing tabs can get tinted icons that respond to
 * selection. setTabIcons walks the icon list by position and passes each resource to
 * getSelectableStateIconDrawable. That method builds two separately tinted copies of the icon and
 * joins them in a StateListDrawable, so the tab's own selected state switches the color without
 * further calls.
 */
package com.ralvotro.nuicore.ui.tablayout

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.tabs.TabLayout

class NUITabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    
    /**
     * 0番目にアイコン1、1番目にアイコン2、という順で設定されていく
     * iconOnlyの値に関わらず、アイコンを設定したタブのラベル文字は消去される
     */
    fun setTabIcons(iconResources: List<Int>, selectedColorResource: Int, normalColorResource: Int, iconOnly: Boolean = false) {
        // Icons past the current tab count are skipped, so the tabs must exist before this runs;
        // each tab that gets an icon also has its text cleared.
        for ((index, icon) in iconResources.withIndex()) {
            if (getTabAt(index) != null) {
                val tab = getTabAt(index)
                tab?.icon = getSelectableStateIconDrawable(icon, selectedColorResource, normalColorResource)
                val activeTextView = getTabAt(index)
                activeTextView?.text = null
            }
        }

    }

    /**
     * 指定された色からアイコンの色を適用する
     */
    private fun getSelectableStateIconDrawable(iIconResId: Int, iIconSelectedColorResId: Int, iIconUnSelectedColorResId: Int) : Drawable {
        val stateDrawable = StateListDrawable()

        // 選択時
        val selectedDrawable = ContextCompat.getDrawable(context, iIconResId)!!.mutate().also {
            val wrapDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, iIconSelectedColorResId))
            it.invalidateSelf()
        }

        // 非選択時
        val unSelectedDrawable = ContextCompat.getDrawable(context, iIconResId)!!.mutate().also {
            val wrapDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, iIconUnSelectedColorResId))
            it.invalidateSelf()
        }

        stateDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        stateDrawable.addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
        stateDrawable.addState(intArrayOf(android.R.attr.state_activated), selectedDrawable)
        // StateListDrawable uses the first entry that matches, so the empty catch-all set must be
        // added last.
        stateDrawable.addState(intArrayOf(), unSelectedDrawable)

        return stateDrawable
    }
}
