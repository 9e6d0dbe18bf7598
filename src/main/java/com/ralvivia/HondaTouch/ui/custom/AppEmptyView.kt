/*
 * Shows an empty-state panel: an optional image above a block holding a title, a description and a
 * button, with the height split between the two by a weight ratio. onCreate resets the defaults,
 * binds the child views, overrides the defaults from XML attributes when there are any, and then
 * calls refreshAttributes, which pushes every stored value through the public setters. Each setter
 * both stores and applies its value, so refreshAttributes can reapply the current state. The
 * setters touch lateinit views, so they work only after onCreate has bound them.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuivideoplayer.R

class AppEmptyView(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {
    lateinit var lytEmptyImage: FrameLayout
    lateinit var lytEmptyLabels: FrameLayout
    lateinit var lytLinearLabels: LinearLayout
    lateinit var tvTitle: AppTextView
    lateinit var tvDesc: AppTextView
    lateinit var btnEmpty: Button
    lateinit var imgEmpty: ImageView

    /**
     * These hold the last applied values. They are nullable, but init gives the ratio and the
     * paddings non-null defaults, so the !! reads in refreshAttributes and the setters succeed.
     */
    private var emptyImage: Int? = null
    private var title: String? = null
    private var description: String? = null
    private var buttonLabel: String? = null
    private var imageRatio: Float? = null
    private var imagePadding: Int? = null
    private var labelsPadding: Int? = null

    override fun getLayoutId(): Int {
        return com.ralvivia.HondaTouch.R.layout.app_empty_view
    }

    /**
     * By default the image takes 0.6 of the height, with 20dp of padding around the image and 40dp
     * around the labels. The attribute reads below use the same values as fallbacks.
     */
    private fun init() {
        emptyImage = null
        title = null
        description = null
        buttonLabel = null
        imageRatio = 0.6f
        imagePadding = NUIDisplayUtil.dp_to_px(20f, context).toInt()
        labelsPadding = NUIDisplayUtil.dp_to_px(40f, context).toInt()
    }

    override fun onCreate(attrs: AttributeSet?) {
        init()
        tvTitle = baseView.findViewById(R.id.tvTitle)
        tvDesc = baseView.findViewById(com.ralvivia.HondaTouch.prod.R.id.tvDesc)
        imgEmpty = baseView.findViewById(com.ralvivia.HondaTouch.prod.R.id.imgEmpty)
        lytEmptyImage = baseView.findViewById(com.ralvivia.HondaTouch.R.id.lytEmptyImage)
        lytEmptyLabels = baseView.findViewById(com.ralvivia.HondaTouch.R.id.lytEmptyLabels)
        btnEmpty = baseView.findViewById(com.ralvivia.HondaTouch.prod.R.id.btnEmpty)
        lytLinearLabels = baseView.findViewById(com.ralvivia.HondaTouch.R.id.lytLinearLabels)

        // With no attributes, the init defaults stay in place.
        attrs?.let {
            val array =
                context.obtainStyledAttributes(attrs, com.ralvivia.HondaTouch.R.styleable.AppEmptyView)
            // Indices into the AppEmptyView styleable attributes
            title = array.getString(6)
            description = array.getString(1)
            // A value of -1 means there is no image, and setEmptyImage hides the image in that
            // case.
            emptyImage = array.getResourceId(2, -1)
            imageRatio = array.getFloat(4, 0.6f)
            buttonLabel = array.getString(0)
            imagePadding = array.getDimensionPixelSize(
                3,
                NUIDisplayUtil.dp_to_px(20f, context).toInt()
            )
            labelsPadding = array.getDimensionPixelSize(
                5,
                NUIDisplayUtil.dp_to_px(40f, context).toInt()
            )
            // The array is recycled only after the last read, because a recycled TypedArray must
            // not be read.
            array.recycle()
        }

        refreshAttributes()
    }

    fun refreshAttributes() {
        // The paddings and the ratio are applied before setEmptyImage, because a missing image
        // then overrides the ratio with 0 for the image area.
        setImagePadding(imagePadding!!)
        setLabelsPadding(labelsPadding!!)
        setImageRatio(imageRatio!!)
        setTitle(title)
        setDescription(description)
        setEmptyImage(emptyImage)
        setButtonLabel(buttonLabel)
    }

    fun setButtonLabel(label: String?) {
        buttonLabel = label
        btnEmpty.text = label
        // The gradient background is reapplied on every call, even when a null or empty label
        // leaves the button hidden.
        ViewUtil.setButtonRedGradientBackground(context, btnEmpty, true)
        if (label == null || label.isEmpty())
            btnEmpty.visibility = View.GONE
        else
            btnEmpty.visibility = View.VISIBLE
    }

    fun setEmptyImage(@DrawableRes imageRes: Int?) {
        emptyImage = imageRes
        if (imageRes == null || imageRes == -1) {
            imgEmpty.visibility = View.GONE
            // With no image, the image area gets weight 0 and the labels get weight 1. The saved
            // ratio is then restored, so a later image brings back the old split: 0.6 gives 0.6
            // and 0.4 again. When shown alone, the labels are centred vertically.
            val storedRatio = imageRatio
            setImageRatio(0f)
            imageRatio = storedRatio
            lytLinearLabels.gravity = Gravity.CENTER_VERTICAL
        } else {
            imgEmpty.visibility = View.VISIBLE
            imgEmpty.setImageResource(imageRes)
            setImageRatio(imageRatio!!)
            lytLinearLabels.gravity = Gravity.TOP
        }
    }

    fun setTitle(title: String?) {
        this.title = title
        tvTitle.text = title
        if (title == null || title.isEmpty())
            tvTitle.visibility = View.GONE
        else
            tvTitle.visibility = View.VISIBLE
    }

    fun setDescription(description: String?) {
        this.description = description
        tvDesc.text = description
        if (description == null || description.isEmpty())
            tvDesc.visibility = View.GONE
        else
            tvDesc.visibility = View.VISIBLE
    }

    fun setImageRatio(ratio: Float) {
        this.imageRatio = ratio
        // The existing params are reused when they are LinearLayout params; when they are null,
        // new ones are built. Params of any other type fail the cast.
        val params: LinearLayout.LayoutParams =
            lytEmptyImage.layoutParams as LinearLayout.LayoutParams?
                ?: LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        val params1: LinearLayout.LayoutParams =
            lytEmptyLabels.layoutParams as LinearLayout.LayoutParams?
                ?: LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        // A height of 0 lets the parent LinearLayout divide the height by weight: a ratio of 0.6
        // gives the image 0.6 of the space and the labels 0.4.
        params.height = 0
        params1.height = 0
        params.weight = ratio
        params1.weight = 1 - ratio
        lytEmptyImage.layoutParams = params
        lytEmptyLabels.layoutParams = params1
        invalidate()
        requestLayout()
    }

    fun setImagePadding(padding: Int) {
        this.imagePadding = padding
        lytEmptyImage.setPadding(imagePadding!!, imagePadding!!, imagePadding!!, imagePadding!!)
    }

    fun setLabelsPadding(padding: Int) {
        this.labelsPadding = padding
        lytEmptyLabels.setPadding(labelsPadding!!, labelsPadding!!, labelsPadding!!, labelsPadding!!)
    }
}
