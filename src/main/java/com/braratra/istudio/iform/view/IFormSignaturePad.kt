/*
 * Wraps a signature pad as a form component. Binding a FormWidget copies its stored Base64 PNG and
 * read-only flag, then decodes the image in the background and shows it on the UI thread. Reading
 * the value goes the other way: the current signature bitmap is compressed to PNG, Base64-encoded
 * into the widget's form value, and that value is returned. Validation only checks that a
 * signature bitmap exists.
 */
package com.braratra.istudio.iform.view

import com.braratra.istudio.iform.data.itemValue
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import com.github.gcacace.signaturepad.views.SignaturePad
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.ByteArrayOutputStream

class IFormSignaturePad(context: Context,attrs: AttributeSet?) : SignaturePad(context, attrs), IFormComponent,
    IFormValueInterface {

    private var formWidget: FormWidget? = null
    private var signatureBase64 : String? = null
    private var readOnly: Boolean? = null
    override var onFocusChange: (hasFocus: Boolean) -> Unit = {}
    override var onValueChange: (newValue: String) -> Unit = {}

    init {
        init()
    }

    private fun init() {
        signatureBase64 = null
        readOnly = null
    }

    override fun setFormContent(content: FormContent) {
        // Content that is not a FormWidget is ignored, so any earlier binding stays in place.
        if(content is FormWidget){
            this.bind(content)
        }
    }

    override fun getComponentId(): String? {
        return formWidget?.inpId
    }


    private fun bind(formWidget: FormWidget) {
        this.formWidget = formWidget
        // The widget's own value wins over formValue's value. If both are null, no image is
        // loaded.
        signatureBase64 = formWidget.value ?: formWidget.formValue.value
        this.readOnly = formWidget.readOnly
        reloadAttributes()
    }

    private fun reloadAttributes() {
        // A null readOnly counts as read-only, so the pad is enabled only when readOnly is
        // explicitly false.
        this.isEnabled = !(this.readOnly ?: true)
        signatureBase64?.let {
            if(it.isNotEmpty()){
                doAsync {
                    val bitmap = base64ToBitmap(signatureBase64!!)
                    // A failed decode gives null here, so the pad's current drawing is left
                    // unchanged.
                    if(bitmap!=null){
                        uiThread {
                            this@IFormSignaturePad.signatureBitmap = bitmap
                        }
                    }
                }
            }
        }
    }

    private fun base64ToBitmap(base64Str: String) : Bitmap? {
        try {
            val encodeByte = Base64.decode(base64Str, Base64.DEFAULT)
            return  BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    private fun bitmapToBase64(bitmap: Bitmap, onBase64Ready: (text: String) -> Unit) {
        doAsync {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val imgBytes = byteArrayOutputStream.toByteArray()
            val base64String : String = Base64.encodeToString(imgBytes, Base64.DEFAULT)
            uiThread {
                onBase64Ready(base64String)
            }
        }
    }

    // The encoded signature is written into the form value before it is returned,
    // so the returned value holds the current content.
    override fun getFormValue(): FormValue? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        // With no widget bound, the bitmap is still compressed, but nothing is stored and null is
        // returned.
        this.formWidget?.formValue?.value = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)

        return this.formWidget?.formValue
    }

    /**
     * formValue resolves to getFormValue(), so each call also encodes the current signature again
     * before returning its value.
     */
    override fun getValue(): String? {
        return formValue?.itemValue
    }

    override fun validate(): Boolean {
        return quietValidate()
    }

    override fun quietValidate(): Boolean {
        // Nothing is reported on failure, so validate and quietValidate give the same result.
        return signatureBitmap != null
    }
}
