/*
 * A text view that hides its text behind an animated skeletal placeholder while data loads. Start
 * records the text color, background and layout width, and makes the text transparent. It then
 * either sets the placeholder background or, in transparent mode, makes the view invisible, and it
 * can force a fixed width from the loadingWidth attribute. Stop puts the saved values back. Both
 * are guarded by isLoading, so the saved values are captured once per loading cycle.
 */
package com.ralvotro.nuicore.ui.skeletalloading

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R

open class NUISkeletalLoadingTextView constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs), NUISkeletalLoadingView {

    override var isLoading: Boolean = false
    private var oriWidth: Int? = null
    private var oriTextColor: Int? = null
    private var oriBackground: Drawable? = null
    private var transparentLoad: Boolean? = null
    private var loadingWidth: Int? = null
    var animationDrawable: Int = R.drawable.nui_skeletal_loading_background

    init {
        init()

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.NUISkeletalLoadingTextView)
            this.transparentLoad = a.getBoolean(
                R.styleable.NUISkeletalLoadingTextView_transparentLoad, false)
            this.loadingWidth = a.getDimensionPixelSize(
                R.styleable.NUISkeletalLoadingTextView_loadingWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            this.animationDrawable = a.getResourceId(
                R.styleable.NUISkeletalLoadingTextView_skeletalLoadingDrawable,
                R.drawable.nui_skeletal_loading_background)
            a.recycle()
        }

    }

    private fun init() {
        // Start overwrites this with the current text color before stop can read it, because stop
        // returns early unless loading.
        oriTextColor = R.color.nui_light_black
        oriBackground = null
        oriWidth = null
        transparentLoad = false
        loadingWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun startSkeletalLoading() {
        if (isLoading) return
        // Spanned text is replaced by an empty string and is not brought back by stop.
        if (text is Spannable) this.text = ""
        this.oriTextColor = this.currentTextColor
        this.oriBackground = this.background
        // Reads layoutParams, so the view needs layout params, normally from its parent, before
        // start is called.
        this.oriWidth = this.layoutParams.width
        if (!transparentLoad!!) this.setBackgroundResource(animationDrawable)
        else this.visibility = View.INVISIBLE
        // WRAP_CONTENT (-2) is the default and means no override. For example, a loadingWidth of
        // 120px sets the width to 120 for the skeleton, and stop restores the saved width.
        if (this.loadingWidth != ViewGroup.LayoutParams.WRAP_CONTENT) this
            .layoutParams.width = this.loadingWidth!!
        val backgroundAnimation = background
        if (backgroundAnimation is AnimationDrawable) {
            backgroundAnimation.start()
        }
        setTextColor(ContextCompat.getColor(context, R.color.nui_transparent))

        isLoading = true
        this.invalidate()
        this.requestLayout()
    }

    override fun stopSkeletalLoading() {
        if (!isLoading) return
        if (this.loadingWidth != ViewGroup.LayoutParams.WRAP_CONTENT) this
            .layoutParams.width = oriWidth!!
        val backgroundAnimation = background
        if (backgroundAnimation is AnimationDrawable) {
            backgroundAnimation.stop()
        }
        setTextColor(oriTextColor!!)
        this.background = oriBackground
        isLoading = false
        this.visibility = View.VISIBLE
        this.invalidate()
        this.requestLayout()
    }

    fun setSkeletalAnimationDrawable(drawableResId: Int) {
        this.animationDrawable = drawableResId
    }

}
