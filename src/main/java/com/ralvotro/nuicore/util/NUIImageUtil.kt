/*
 * Loads an image path into an ImageView through Glide in several ways. The image can be shown as
 * is, center-cropped to the view's measured size, or center-cropped and blurred, or its size or
 * bitmap can be handed to a callback. Each request is bound to the ImageView through Glide.with,
 * so it follows that view's lifecycle. Loading is asynchronous, and callbacks run when Glide
 * delivers, after these methods have returned. The top-level functions forward unchanged.
 */
package com.ralvotro.nuicore.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation

object NUIImageUtil {

    fun loadImageWithGlide(imagePath: String?, imageView: ImageView) {
        Glide.with(imageView)
            .load(imagePath)
            .into(imageView)
    }

    fun loadImageWithGlideCenterCrop(imagePath: String?, imageView: ImageView) {
        // measuredWidth and measuredHeight are read at call time, so the override size is whatever
        // the last measure pass left on the view.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(imageView)
            .load(imagePath)
            .apply(
                RequestOptions().override(imageView.measuredWidth, imageView.measuredHeight)
            )
            .into(imageView)
    }

    fun loadBlurImageWithGlide(imagePath: String?, imageView: ImageView, blurRadius: Int) {
        Glide.with(imageView)
            .load(imagePath)
            .apply(
                RequestOptions().centerCrop().transform(BlurTransformation(blurRadius))
            )
            .into(imageView)
    }

    /**
     * The callback receives the size Glide resolves for the view target, which waits for layout;
     * it is not the pixel size of the loaded image.
     */
    fun loadImageWithGlideGetSize(imagePath: String?, imageView: ImageView, callback: (Int,Int) -> Unit) {
        Glide.with(imageView)
            .asDrawable()
            .load(imagePath)
            .into(imageView)
            .getSize(object : SizeReadyCallback {
                override fun onSizeReady(width: Int, height: Int) {
                    callback.invoke(width,height)
                }
            })
    }

    /**
     * The bitmap goes only to the callback, together with its width and height. The ImageView
     * scopes the request's lifecycle but is never drawn into.
     */
    fun loadImageWithGlideAsBitmap(imagePath: String?, imageView: ImageView,  callback: (Bitmap, Int,Int) -> Unit) {
        Glide.with(imageView)
            .asBitmap()
            .load(imagePath)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.invoke(resource, resource.width, resource.height)
                }
            })
    }

}

fun loadImageWithGlide(imagePath: String?, imageView: ImageView) {
    NUIImageUtil.loadImageWithGlide(imagePath, imageView)
}

fun loadImageWithGlideCenterCrop(imagePath: String?, imageView: ImageView) {
    NUIImageUtil.loadImageWithGlideCenterCrop(imagePath, imageView)
}

fun loadBlurImageWithGlide(imagePath: String?, imageView: ImageView, blurRadius: Int) {
    NUIImageUtil.loadBlurImageWithGlide(imagePath, imageView, blurRadius)
}

fun loadImageWithGlideGetSize(imagePath: String?, imageView: ImageView, callback: (Int,Int) -> Unit) {
    NUIImageUtil.loadImageWithGlideGetSize(imagePath, imageView, callback)
}

fun loadImageWithGlideAsBitmap(imagePath: String?, imageView: ImageView, callback: (Bitmap, Int,Int) -> Unit) {
    NUIImageUtil.loadImageWithGlideAsBitmap(imagePath, imageView, callback)
}
