/*
 * Provides view-effect helpers. One blurs a bitmap with RenderScript on a background thread and
 * hands it back on the UI thread, and another snapshots a view into a bitmap. Others fade views
 * with XML animations or with value animators, build a looping gradient AnimationDrawable, and
 * grow or shrink a view's width or height. The object holds no fields, so each function stands
 * alone. Each value-animator helper wraps one animator in an AnimatorSet with
 * accelerate-decelerate easing, reports the eased fraction through onUpdate and calls finishAction
 * when that fraction reaches 1.
 */
package com.ralvotro.nuicore.util

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.Type
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

object NUIAnimationUtil {

    /**
     * Blurs the caller's bitmap in place and passes that same Bitmap object to onImageReady. The
     * blur runs 1 + targetRepeat passes, so targetRepeat = 2 gives three passes, and zero or a
     * negative value gives a single pass. The RenderScript context is the caller's and is not
     * destroyed here.
     */
    fun getBlurImageAsync(rs: RenderScript, bitmap: Bitmap, targetRadius: Float, targetRepeat: Int,
                          onImageReady: (Bitmap) -> Unit) {

        // On SDK levels below 17 nothing is blurred, but onImageReady still receives the untouched
        // bitmap.
        val isBlurSupported = Build.VERSION.SDK_INT >= 17

        doAsync {
            if (isBlurSupported) {

                var radius = targetRadius
                val repeat = targetRepeat

                // ScriptIntrinsicBlur accepts at most 25
                if (radius > 25) {
                    radius = 25f
                }

                val width = bitmap.width
                val height = bitmap.height

                //创建高斯模糊对象
                val blurScript: ScriptIntrinsicBlur
                //创建Allocations
                val inputAlloc: Allocation
                //创建基于输入的Allocation对象的类型，主要包括维数和大小
                val tpe = Type.Builder(rs, Element.RGBA_8888(rs)).setX(width).setY(height)
                // Both allocations use this one type, so the width-by-height copy between them in
                // the repeat loop always fits.
                val mTyoe = tpe.setMipmaps(false).create()

                inputAlloc = Allocation.createTyped(rs, mTyoe)
                val outputAlloc = Allocation.createTyped(rs, mTyoe)

                // U8_4 is four unsigned 8-bit channels, the same layout as the RGBA_8888 element
                // of the allocations.
                blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

                blurScript.setRadius(radius)
                inputAlloc.copyFrom(bitmap)
                // The script stays bound to inputAlloc, so later passes only refill inputAlloc and
                // need no rebinding.
                blurScript.setInput(inputAlloc)

                blurScript.forEach(outputAlloc)

                for (i in 0 until repeat) {
                    // Each extra pass feeds the previous pass's output back in as input, which
                    // stacks the blur beyond the 25 radius cap.
                    inputAlloc.copy2DRangeFrom(0, 0, width, height, outputAlloc, 0, 0)
                    blurScript.forEach(outputAlloc)
                }
                // Overwrites the pixels of the bitmap passed in rather than making a new one.
                outputAlloc.copyTo(bitmap)

                // Frees the per-call allocations and the script. Each call builds its own set of
                // these.
                inputAlloc.destroy()
                outputAlloc.destroy()
                blurScript.destroy()
            } else {
                Log.e("NUIAnimationUtil", "Current sdk version less then 17")
            }
            // Runs on the main thread whether or not the blur happened, so callers may touch views
            // in onImageReady.
            uiThread {
                onImageReady(bitmap)
            }
        }
    }


    /**
     * The background block only hops back to the UI thread, so the capture itself runs on the main
     * thread, later than the call.
     */
    fun getBitmapFromViewAsync(view: View, onBitmapReady: (Bitmap) -> Unit) {
        doAsync {
            uiThread {
                val bitmap = getBitmapFromView(view)
                onBitmapReady(bitmap)
            }
        }
    }

    /**
     * The view must already be laid out. A width or height of 0 makes Bitmap.createBitmap throw.
     */
    fun getBitmapFromView(view: View): Bitmap {
        //Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        // Re-applies the view's current bounds before drawing and leaves its size unchanged.
        view.layout(view.left, view.top, view.right, view.bottom)
        //draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }

    /**
     * A view Animation only changes how the view is drawn. Setting GONE or INVISIBLE at the end
     * keeps the view hidden once the animation's effect is dropped.
     */
    fun fadeOut(context: Context, fadeOutView: View, goneOnEnd: Boolean = false,
                fast: Boolean = true, finishAction: () -> Unit = {}) {
        val fadeOut = AnimationUtils.loadAnimation(context, if (fast) R.anim.fade_out_fast else R.anim.fade_out)

        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                if (goneOnEnd)
                    fadeOutView.visibility = View.GONE
                else
                    fadeOutView.visibility = View.INVISIBLE
                // Runs only after the visibility change, so finishAction sees the view already
                // hidden.
                finishAction()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        fadeOutView.startAnimation(fadeOut)
    }

    fun fadeIn(context: Context, fadeInView: View, fast: Boolean = true) {
        // Must be VISIBLE before startAnimation, or the fade would be drawn on a hidden view.
        fadeInView.visibility = View.VISIBLE
        val fadeIn = AnimationUtils.loadAnimation(context, if (fast) R.anim.fade_in_fast else R.anim.fade_in)

        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                fadeInView.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        fadeInView.startAnimation(fadeIn)
    }

    /**
     * The three colour parameters are colour resource ids, resolved through
     * ContextCompat.getColor, not ARGB values. Three loops of 11 frames give 33 frames of interval
     * ms each, so interval = 30 makes one cycle last 990 ms.
     */
    fun getLeftRightTranslateAnimationDrawable(startColor: Int, endColor: Int, outlineColor: Int,
                                               outlineThickness: Int, interval: Int, cornerRadius: Float, context: Context): AnimationDrawable {
        val animation = AnimationDrawable()
        for (n in 0..10) {
            val back = GradientDrawable()
            back.colors = intArrayOf(ContextCompat.getColor(context, startColor),
                    ContextCompat.getColor(context, endColor),
                    ContextCompat.getColor(context, startColor))
            // Moves the gradient centre from 0.0 to 1.0 in steps of 0.1 over the 11 frames of this
            // loop.
            back.setGradientCenter(n / 10.0f, 0.5f)
            back.orientation = GradientDrawable.Orientation.BL_TR
            back.cornerRadius = cornerRadius
            back.setStroke(outlineThickness, ContextCompat.getColor(context, outlineColor))
            animation.addFrame(back, interval)
        }
        // Same sweep with the end colour in the last slot instead of the middle slot.
        for (n in 0..10) {
            val back = GradientDrawable()
            back.colors = intArrayOf(ContextCompat.getColor(context, startColor),
                    ContextCompat.getColor(context, startColor),
                    ContextCompat.getColor(context, endColor))
            back.setGradientCenter(n / 10.0f, 0.5f)
            back.orientation = GradientDrawable.Orientation.BL_TR
            back.cornerRadius = cornerRadius
            back.setStroke(outlineThickness, ContextCompat.getColor(context, outlineColor))
            animation.addFrame(back, interval)
        }
        // Same sweep with the end colour moved to the first slot, which completes the cycle before
        // it repeats.
        for (n in 0..10) {
            val back = GradientDrawable()
            back.colors = intArrayOf(ContextCompat.getColor(context, endColor),
                    ContextCompat.getColor(context, startColor),
                    ContextCompat.getColor(context, startColor))
            back.setGradientCenter(n / 10.0f, 0.5f)
            back.orientation = GradientDrawable.Orientation.BL_TR
            back.cornerRadius = cornerRadius
            back.setStroke(outlineThickness, ContextCompat.getColor(context, outlineColor))
            animation.addFrame(back, interval)
        }
        // The drawable repeats until stopped, and the caller still has to start() it.
        animation.isOneShot = false
        return animation
    }

    /***
     *
     * @param fromAlpha: 0.0 - 1.0
     * @param onUpdate: it returns Float value between 0.0 to 1.0 as animation progressing
     */
    fun fadeIn(view: View, duration: Long, fromAlpha: Float = 0.0f,
               finishAction: () -> Unit =  {},
               onUpdate: (Float) -> Unit = {},
               isCancelled: () -> Boolean = { false}) {
        // Made visible first so that the alpha changes below can be seen.
        view.visibility = View.VISIBLE
        val animatorSet =  ValueAnimator.ofInt( (fromAlpha * 100).toInt(), 100).setDuration(duration)
        // Local to this call and captured by the listener. Once isCancelled() returns true, the
        // next update calls finishAction once and later updates do nothing, though the animator
        // keeps running.
        var cancelCalled = false
        animatorSet.addUpdateListener {
            if (!isCancelled() && !cancelCalled) {
                // Alpha comes straight from the eased fraction, which runs from 0 to 1.
                view.alpha = it.animatedFraction
                onUpdate(it.animatedFraction)
                // The animator's last update reports a fraction of exactly 1, so this runs once on
                // normal completion.
                if (it.animatedFraction == 1f) {
                    finishAction()
                }
            } else if(!cancelCalled) {
                cancelCalled = true
                finishAction()
            }
        }
        val animation = AnimatorSet()
        animation.play(animatorSet)
        // Set on the set, so it eases the child animator, and animatedFraction reports the eased
        // value.
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()
    }

    /**
     * Does not change visibility first. onUpdate receives progress from 0 to 1, not the alpha,
     * which falls from 1 to 0.
     */
    fun fadeOut(view: View, duration: Long, fromAlpha: Float = 0.0f,
               finishAction: () -> Unit =  {},
               onUpdate: (Float) -> Unit = {},
               isCancelled: () -> Boolean = { false}) {
        val animatorSet = ValueAnimator.ofInt( (fromAlpha * 100).toInt(), 100).setDuration(duration)
        var cancelCalled = false
        animatorSet.addUpdateListener {
            if (!isCancelled() && !cancelCalled) {
                view.alpha = 1 - it.animatedFraction
                onUpdate(it.animatedFraction)
                if (it.animatedFraction == 1f) {
                    // Hidden only on normal completion. On cancel the view keeps its current alpha
                    // and stays visible.
                    view.visibility = View.INVISIBLE
                    finishAction()
                }
            } else if(!cancelCalled) {
                cancelCalled = true
                finishAction()
            }
        }
        val animation = AnimatorSet()
        animation.play(animatorSet)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()
    }

    fun hideVerticalViewWithFade(view: View, toHeightDp: Int, duration: Long, animateOpacity: Boolean,
                                 finishAction: () -> Unit =  {},
                                 onUpdate: (Float) -> Unit = {}) {
        // Starts at layoutParams.height, so the view needs an explicit pixel height, since
        // MATCH_PARENT and WRAP_CONTENT are negative constants. The target is toHeightDp converted
        // by NUIDisplayUtil.dp_to_px and truncated by toInt, so 0 dp collapses the view fully.
        val animatorSet = ValueAnimator.ofInt(view.layoutParams.height, NUIDisplayUtil.dp_to_px(toHeightDp.toFloat(), view.context).toInt()).setDuration(duration)
        animatorSet.addUpdateListener {
            if (animateOpacity) {
                view.alpha = 1 - it.animatedFraction
            }
            // The cast holds because ofInt produces Int values.
            val height = it.animatedValue as Int
            view.layoutParams.height = height
            // Editing layoutParams alone does not resize the view, so requestLayout is called on
            // every frame.
            view.requestLayout()
            onUpdate(it.animatedFraction)
            if (it.animatedFraction == 1f) {
                finishAction()
            }
        }
        val animation = AnimatorSet()
        animation.play(animatorSet)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()
    }

    fun hideHorizontalViewWithFade(view: View, toWidthDp: Int, duration: Long, animateOpacity: Boolean,
                                 finishAction: () -> Unit =  {},
                                 onUpdate: (Float) -> Unit = {}) {
        // Same as the vertical hide but on width, with the same need for an explicit pixel width
        // to start from.
        val animatorSet = ValueAnimator.ofInt(view.layoutParams.width, NUIDisplayUtil.dp_to_px(toWidthDp.toFloat(), view.context).toInt()).setDuration(duration)
        animatorSet.addUpdateListener {
            if (animateOpacity) {
                view.alpha = 1 - it.animatedFraction
            }
            val width = it.animatedValue as Int
            view.layoutParams.width = width
            view.requestLayout()
            onUpdate(it.animatedFraction)
            if (it.animatedFraction == 1f) {
                finishAction()
            }
        }
        val animation = AnimatorSet()
        animation.play(animatorSet)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()
    }

    fun animateShowVerticalWithFade(view: View, toHeightDp: Int, duration: Long, animateOpacity: Boolean,
                                 finishAction: () -> Unit =  {},
                                 onUpdate: (Float) -> Unit = {}) {
        // Starts from measuredHeight rather than layoutParams, so a view with WRAP_CONTENT can
        // still grow. Visibility is left unchanged, so the view must already be shown.
        val animatorSet = ValueAnimator.ofInt(view.measuredHeight, NUIDisplayUtil.dp_to_px(toHeightDp.toFloat(), view.context).toInt()).setDuration(duration)
        animatorSet.addUpdateListener {
            if (animateOpacity) {
                view.alpha = it.animatedFraction
            }
            val height = it.animatedValue as Int
            view.layoutParams.height = height
            // Redraws along with the relayout so the new height and alpha appear on the same
            // frame.
            view.invalidate()
            view.requestLayout()
            onUpdate(it.animatedFraction)
            if (it.animatedFraction == 1f) {
                finishAction()
            }
        }
        val animation = AnimatorSet()
        animation.play(animatorSet)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()
    }

    fun animateShowHorizontalWithFade(view: View, toWidthDp: Int, duration: Long, animateOpacity: Boolean,
                                    finishAction: () -> Unit =  {},
                                    onUpdate: (Float) -> Unit = {}) {
        // Unlike the vertical show, this starts from layoutParams.width, so an explicit pixel
        // width is needed as the start value.
        val animatorSet = ValueAnimator.ofInt(view.layoutParams.width, NUIDisplayUtil.dp_to_px(toWidthDp.toFloat(), view.context).toInt()).setDuration(duration)
        animatorSet.addUpdateListener {
            if (animateOpacity) {
                view.alpha = it.animatedFraction
            }
            val width = it.animatedValue as Int
            view.layoutParams.width = width
            view.requestLayout()
            onUpdate(it.animatedFraction)
            if (it.animatedFraction == 1f) {
                finishAction()
            }
        }
        val animation = AnimatorSet()
        animation.play(animatorSet)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()
    }
}
