/*
 * An image view that can swap its content for an animated skeletal placeholder and later put the
 * original back. Start saves the current image and background. It then either shows the
 * placeholder drawable with no image or, in transparent mode, hides the view while keeping its
 * space. Stop reverses this. The isLoading flag guards both calls, so a repeated call in the same
 * state does nothing and the saved drawables are not overwritten.
 */
package com.ralvotro.nuicore.ui.skeletalloading

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ralvotro.nuicore.R

class NUISkeletalLoadingImageView constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs), NUISkeletalLoadingView {

    override var isLoading: Boolean = false
    private var oriBackground: Drawable? = null
    private var transparentLoad: Boolean? = null
    private var oriImageDrawable: Drawable? = null
    var animationDrawable: Int = R.drawable.nui_skeletal_loading_background

    /**
     * init() runs first, so transparentLoad is false rather than null when no attributes are
     * given; XML attributes then override it and the placeholder drawable.
     */
    init {
        init()

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.NUISkeletalLoadingImageView)
            this.transparentLoad = a.getBoolean(
                R.styleable.NUISkeletalLoadingImageView_transparentLoad,
                false)
            this.animationDrawable = a.getResourceId(
                R.styleable.NUISkeletalLoadingImageView_skeletalLoadingDrawable,
                R.drawable.nui_skeletal_loading_background)
            a.recycle()
        }
    }

    private fun init() {
        oriBackground = null
        transparentLoad = false
        oriImageDrawable = null
    }

    override fun startSkeletalLoading() {
        if (isLoading) return
        this.oriImageDrawable = drawable
        this.oriBackground = background
        if (!transparentLoad!!) {
            this.setBackgroundResource(animationDrawable)
            this.setImageDrawable(null)
        } else this.visibility = View.INVISIBLE

        // In transparent mode this is still the original background, so an original
        // AnimationDrawable is started as well.
        val backgroundAnimation = background
        if (backgroundAnimation is AnimationDrawable) {
            backgroundAnimation.start()
        }
        isLoading = true
        this.invalidate()
        this.requestLayout()
    }

    override fun stopSkeletalLoading() {
        if (!isLoading) return
        val backgroundAnimation = background
        if (backgroundAnimation is AnimationDrawable) {
            backgroundAnimation.stop()
        }
        this.background = oriBackground
        this.setImageDrawable(oriImageDrawable)
        isLoading = false
        // Visibility becomes VISIBLE on stop, even if the view was hidden before start.
        this.visibility = View.VISIBLE
        this.invalidate()
        this.requestLayout()
    }
    fun setSkeletalAnimationDrawable(drawableResId: Int) {
        this.animationDrawable = drawableResId
    }

}
