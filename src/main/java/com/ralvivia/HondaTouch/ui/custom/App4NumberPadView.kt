/*
 * Shows a four-digit code entry: a row of four digit cells above a numeric keypad form that is
 * built from a JSON asset. Each keypad change with id "numPad" is stored in currentValue and
 * redraws the cells. The keypad's click passes the value to onOkClickListener once it has exactly
 * four characters. setupViews inflates the cells on its first call and only refills them after
 * that.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.utils.IFormUtil
import com.braratra.istudio.iform.json.FormBody
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvivia.HondaTouch.ui.activity.setOnClick

class App4NumberPadView : BaseView {


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var lytLinear: NUIDividerLinearLayout
    lateinit var iformView: AppFormContentView
    var currentValue: String? = ""
    @JvmField
    var onOkClickListener:(String)->Unit = {}
    fun setOnOkClickListener(listener: (String)->Unit) { onOkClickListener = listener }

    override fun getLayoutId(): Int {
        return R.layout.app_4_numpad_view
    }

    override fun onCreate(attrs: AttributeSet?) {
        lytLinear = baseView.findViewById(R.id.lytLinearNumber)
        iformView = baseView.findViewById(R.id.iformNumPad)

        setupViews()

        // Runs later on the view's message queue, so the form is loaded and bound after onCreate;
        // until a value arrives, currentValue is empty and all four cells are blank.
        post {
            val sampleJson = IFormUtil.getFormSampleFromAssets(context, "email_verification_numpad_json.txt")
            val formBody = Gson().fromJson(sampleJson, FormBody::class.java)
            findViewById<AppFormContentView>(R.id.iformNumPad).bind(formBody)


            formBody.getAllValueChangeListener { id, newValue, _ ->
                if (id == "numPad") {

                    // Values longer than four characters are dropped, so the cells keep the last
                    // value of at most four.
                    if (newValue != null && newValue.length <= 4) {
                        currentValue = newValue
                        setupViews()
                    }

                }

            }


            formBody.getComponentById("numPad")?.setOnClick {

                currentValue?.let {
                    // OK does nothing until all four digits are in, so for example "372" is
                    // ignored.
                    if (it.length == 4) {
                        onOkClickListener(it)
                    }
                }

            }

        }
    }


    internal fun setupViews() {


        val childCount = lytLinear.childCount

        // An empty row means this is the first call, so four cells are created; width 0 with
        // weight 1 splits the row evenly.
        if (childCount <= 0) {
            for (i in 0..3) {
                val view = LayoutInflater.from(context).inflate(R.layout.app_numpad_number_view, null)

                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.weight = 1f
                params.width = 0
                view.layoutParams = params
                lytLinear.addView(view)

                fillInNumber(i, view)


            }
        } else {
            // Expects the four cells made by the first call to still be the row's first children.
            for (i in 0..3) {
                val view = lytLinear.getChildAt(i)
                fillInNumber(i, view)
            }
        }




    }

    private fun fillInNumber(position: Int, view: View) {


        val tvNumber = view.findViewById<TextView>(R.id.tvNumber)
        val lytBottomLine = view.findViewById<View>(R.id.lytBottomLine)



        // Cell p shows character p when the value is long enough. For "37", cells 0 and 1 show 3
        // and 7 with a dark red underline, and cells 2 and 3 stay blank with the plain underline.
        if (currentValue != null && currentValue!!.length >= position + 1) {
            tvNumber.text = currentValue!![position].toString()
            lytBottomLine.background = ContextCompat.getDrawable(context, R.color.dark_red)
        } else {
            tvNumber.text = ""
            lytBottomLine.background = ContextCompat.getDrawable(context, R.color.numpadUnderline)
        }

    }


}
