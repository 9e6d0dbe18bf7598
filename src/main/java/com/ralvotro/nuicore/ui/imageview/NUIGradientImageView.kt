/*
 * Draws an image view's picture as a colour-gradient bitmap, optionally with a blurred drop shadow
 * drawn behind it. The blur and colour-matrix scripts exist only while the view is attached. On
 * each draw, any missing shadow or gradient bitmap is rebuilt by rendering the current drawable
 * into an enlarged bitmap. Any invalidation drops both bitmaps, so changes to elevation, size or
 * translucency take effect on the next frame.
 */
package com.ralvotro.nuicore.ui.imageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.Matrix4f
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.ScriptIntrinsicColorMatrix
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIBitmapUtil

import kotlin.math.min

class NUIGradientImageView : AppCompatImageView {

  constructor(context: Context) : super(context) {
    init(null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(attrs)
  }

  private val rect = Rect()
  private lateinit var blurScript : ScriptIntrinsicBlur
  private lateinit var colorMatrixScript : ScriptIntrinsicColorMatrix
  private lateinit var rs : RenderScript
  private var shadowBitmap : Bitmap? = null
  private var gradientBitmap : Bitmap? = null
  private var oriBitmap : Bitmap? = null
  private var customElevation = 0f
  private var clipShadow = false
  var isTranslucent = false
    set(value) {
      field = value
      invalidate()
    }
  private var forceClip = false
  private var startColor: Int? = null
  private var endColor: Int? = null
  private var gradientOrientation: Int? = null

  private fun init(attrs: AttributeSet?) {
    startColor = ContextCompat.getColor(context, R.color.nui_black)
    endColor = ContextCompat.getColor(context, R.color.nui_gray)
    gradientOrientation = BL_TR

    // XML attributes override the defaults set just above, and the colours fall back to the same
    // resources when an attribute is absent.
    val a = context.obtainStyledAttributes(attrs, R.styleable.NUIGradientImageView)
    customElevation = a.getDimensionPixelSize(
      R.styleable.NUIGradientImageView_compatEvelation,
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) customElevation.toInt() else 0
    ).toFloat()
    clipShadow = a.getBoolean(R.styleable.NUIGradientImageView_clipShadow, false)
    isTranslucent = a.getBoolean(R.styleable.NUIGradientImageView_isTranslucent, false)
    setForceClip(a.getBoolean(R.styleable.NUIGradientImageView_forceClip, false))
    startColor = a.getColor(R.styleable.NUIGradientImageView_imageStartColor, ContextCompat.getColor(context, R.color.nui_black))
    endColor = a.getColor(R.styleable.NUIGradientImageView_imageEndColor, ContextCompat.getColor(context, R.color.nui_gray))
    gradientOrientation = a.getInt(R.styleable.NUIGradientImageView_gradientOrientation, BL_TR)
    a.recycle()
  }

  private fun setForceClip(forceClip: Boolean) {
    this.forceClip = forceClip
    invalidate()
  }

  override fun setElevation(elevation: Float) {
    this.customElevation = elevation
    invalidate()
  }

  fun setElevationDp(elevation: Float) {
    this.customElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elevation, resources.displayMetrics)
    invalidate()
  }

  /**
   * Stacks the given image under the shadow bitmap in a LayerDrawable. When elevation is positive,
   * this needs the view to be attached, because building the shadow uses the RenderScript objects.
   */
  fun setShadowImage(shadowImage: Int) {
    val vectorDrawable = ContextCompat.getDrawable(context, shadowImage)

    if (shadowBitmap == null && customElevation > 0) generateShadow()

    val layerDrawable = LayerDrawable(
        arrayOf(
            vectorDrawable,
            BitmapDrawable(resources, shadowBitmap)
        )
    )

    this.setImageDrawable(layerDrawable)
  }

  override fun onDraw(canvas: Canvas?) {
    if (isInEditMode || canvas == null) {
      super.onDraw(canvas)
      return
    }

    // Each bitmap is built lazily here, because invalidate() nulls both of them.
    if (shadowBitmap == null && customElevation > 0) generateShadow()
    if (gradientBitmap == null) generateGradientBitmap()

    val drawable = drawable ?: return

    val bounds = drawable.copyBounds()

    shadowBitmap?.let {
      canvas.save()

      if (!clipShadow) {
        canvas.getClipBounds(rect)
        // Widens the clip by twice the blur radius on each side so the blur that spills past the
        // view is not cut off.
        rect.inset(-2 * blurRadius.toInt(), -2 * blurRadius.toInt())
        if (forceClip) {
          canvas.clipRect(rect)
        } else {
          canvas.save()
          canvas.clipRect(rect)
        }
        // The shadow content sits `radius` pixels into its bitmap. Drawing at -radius horizontally
        // lines it up with the image, while -radius/2 vertically leaves it lower. With radius 10,
        // the shadow ends up aligned in x and 5 px below in y.
        canvas.drawBitmap(
          it,
          bounds.left.toFloat() - blurRadius,
          bounds.top.toFloat() - blurRadius / 2,
          null
        )
      }

      canvas.restore()
    }

    gradientBitmap?.let {
      canvas.save()

      canvas.drawBitmap(
        it,
        bounds.left.toFloat(),
        bounds.top.toFloat(),
        null
      )

      canvas.restore()
    } ?: super.onDraw(canvas)
  }

  /**
   * Both bitmaps are dropped here, so the next draw rebuilds them from the current image, size,
   * elevation and translucency.
   */
  override fun invalidate() {
    shadowBitmap = null
    gradientBitmap = null
    super.invalidate()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    invalidate()
  }

  override fun onDetachedFromWindow() {
    if (!isInEditMode) {
      // These lateinit fields are set only in onAttachedToWindow, so detaching relies on that call
      // having run first.
      blurScript.destroy()
      colorMatrixScript.destroy()
      rs.destroy()
    }
    super.onDetachedFromWindow()
  }

  override fun onAttachedToWindow() {
    if (!isInEditMode) {
      if (forceClip) {
        (parent as ViewGroup).clipChildren = false
      }
      rs = RenderScript.create(context)
      val baseElement =  Element.U8_4(rs)
      blurScript = ScriptIntrinsicBlur.create(rs, baseElement)
      colorMatrixScript = ScriptIntrinsicColorMatrix.create(rs, baseElement)
    }
    super.onAttachedToWindow()
  }

  /**
   * Scales elevation linearly so that 24dp maps to the largest radius, 25. For example, 12dp gives
   * 12.5, and anything above 24dp is clamped to 25, which is ScriptIntrinsicBlur's upper limit.
   */
  private val blurRadius: Float
    get() {
      val referencePixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, resources.displayMetrics)
      return min((customElevation / referencePixelSize) * 25, 25f)
    }

  private fun getShadowBitmap(bitmap: Bitmap): Bitmap {
    val src = Allocation.createFromBitmap(rs, bitmap)
    val dest = Allocation.createTyped(rs, src.type)

    // Both matrices are diagonal, so each channel is scaled on its own. Translucent mode keeps 40%
    // of the colour and 60% of the alpha. Otherwise the colour is zeroed and 40% of the alpha is
    // kept, which gives a dark shadow.
    val matrix: Matrix4f = if (isTranslucent) {
      Matrix4f(
        floatArrayOf(
          0.4f, 0f, 0f, 0f,
          0f, 0.4f, 0f, 0f,
          0f, 0f, 0.4f, 0f,
          0f, 0f, 0f, 0.6f
        )
      )
    } else {
      Matrix4f(
        floatArrayOf(
          0f, 0f, 0f, 0f,
          0f, 0f, 0f, 0f,
          0f, 0f, 0f, 0f,
          0f, 0f, 0f, 0.4f
        )
      )
    }

    colorMatrixScript.setColorMatrix(matrix)
    // The colour-adjusted pixels go to dest, which becomes the blur's input. The blur then writes
    // back into src, so src ends up holding the finished shadow.
    colorMatrixScript.forEach(src, dest)

    blurScript.setRadius(blurRadius)
    blurScript.setInput(dest)
    blurScript.forEach(src)

    // Overwrites the pixels of the passed bitmap, so the returned bitmap is the same object as the
    // input.
    src.copyTo(bitmap)
    src.destroy()
    dest.destroy()

    return bitmap
  }

  private fun generateShadow() {
    drawable ?: return

    val source = oriBitmap ?: bitmapFromDrawable
    shadowBitmap = getShadowBitmap(source)
  }

  private fun generateGradientBitmap() {
    drawable ?: return

    // Any colour left at null or equal to -1 disables the gradient.
    if (startColor == null || startColor == -1 || endColor == null || endColor == -1) {
      gradientBitmap = null
      return
    }

    val source = oriBitmap ?: bitmapFromDrawable
    // The non-null assertions hold because the check above rejects null colours and init always
    // sets an orientation.
    gradientBitmap = NUIBitmapUtil.getGradientBitmap(source, startColor!!, endColor!!, gradientOrientation!!)
  }

  /**
   * Draws the current drawable into a bitmap enlarged by a margin for the blurred shadow.
   *
   * @return bitmap holding the drawable as shown by the view
   */
  private val bitmapFromDrawable: Bitmap
    get() {
      val drawable = drawable
      val radius = blurRadius
      // With radius 12.5, the margin is 24. A 100x100 view then yields a 124x124 bitmap, and
      // drawing starts 12.5 px in from the padding corner.
      val shadowMargin = 2 * radius.toInt()

      val w = width + shadowMargin
      val h = height + shadowMargin

      val bitmap: Bitmap = if (w > 0 && h > 0) {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
      } else {
        // Before layout, the width and height can be zero, and createBitmap does not accept zero
        // sizes, so a 1x1 bitmap is used instead.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
      }

      val canvas = Canvas(bitmap)
      val matrix = imageMatrix

      canvas.translate(paddingLeft + radius, paddingTop + radius) // account for padding and where the shadow should start

      // Applies the ImageView's scale-type matrix so the bitmap matches how the image appears on
      // screen.
      if (matrix != null) canvas.concat(matrix)

      drawable.draw(canvas)

      return bitmap
    }

  /**
   * Orientation codes for the gradient. They are read from the gradientOrientation attribute,
   * default to BL_TR and are passed unchanged to NUIBitmapUtil.getGradientBitmap.
   */
  companion object {
    const val BL_TR = 0
    const val TR_BL = 3
    const val TL_BR = 2
    const val BR_TL = 1
    const val L_R = 4
    const val R_L = 5
    const val T_B = 6
    const val B_T = 7
  }
}
