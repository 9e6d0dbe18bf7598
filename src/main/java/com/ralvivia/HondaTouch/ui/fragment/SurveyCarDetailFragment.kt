/*
 * Shows one brand, model and years-driven form that serves two survey pages, picked by the step
 * passed in through getFragment: step 4 asks about the current car and step 2 about the previous
 * one. initialize builds the IForm from an asset layout, wires the year SeekBar and the host's
 * Next/Back buttons, and then fills the brand and model lists. Each value change in the form
 * copies brand and model into the current or previous fields of nonHondaUserSurveyAnswers once
 * both are set, and enables Next. setupUI disables Next again on every resume.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.CarBrandModelRepo
import com.ralvivia.HondaTouch.ui.activity.NonHondaUserSurveyActivity
import com.ralvivia.HondaTouch.ui.custom.AppFormContentViewAnimate
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.IFormUtil
import com.braratra.istudio.iform.IForm
import com.braratra.istudio.iform.json.FormWidget
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.viewpager_indicator.NUIViewPagerIndicatorLine

class SurveyCarDetailFragment : AppFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_survey_car_detail
    }

    lateinit var activity: NonHondaUserSurveyActivity
    /**
     * Holds the carried step. 4 selects the current car texts and answer fields, 2 selects the
     * previous car ones, and the same number is also passed to updateStepsLeft.
     */
    var step = 0
    lateinit var iform: IForm
    /**
     * Upper end of the years scale that updateYear maps SeekBar progress onto.
     */
    private val maxYear = 20

    companion object {
        /**
         * Create the fragment through this method: initialize reads "step" from the carrier with
         * !!, so a fragment made without it throws.
         */
        fun getFragment(step: Int): SurveyCarDetailFragment {
            val fragment = SurveyCarDetailFragment()
            fragment.carryData(NUICarrierData("step", step))
            return fragment
        }
    }

    override fun initialize(view: View) {
        this.step = this.getIntegerFromCarrier("step")!!

        activity = context as NonHondaUserSurveyActivity
        val formLayout = IFormUtil.getFormSampleFromAssets(activity, "survey_car_detail_json.txt")
        val builder = IForm.Builder()
            .content(formLayout)
            .allClickListener {}
            .allValueChangeListener { _: String?, _: String?, _: Any? ->
                val brand = iform.getComponentById("spnCarBrand")!!
                val model = iform.getComponentById("spnCarModel")!!
                // Waits until both dropdowns have a value, so picking only a brand keeps Next
                // disabled.
                if (brand.formValue.value != null && model.formValue.value != null) {
                    if (this.step == 4) {
                        activity.nonHondaUserSurveyAnswers.currCarModel = model.formValue.value
                        activity.nonHondaUserSurveyAnswers.currCarBrand = brand.formValue.value
                    } else {
                        activity.nonHondaUserSurveyAnswers.prevCarModel = model.formValue.value
                        activity.nonHondaUserSurveyAnswers.prevCarBrand = brand.formValue.value
                    }
                    activity.enableNextButton()
                }
            }
        val animation = requireView().findViewById<AppFormContentViewAnimate>(R.id.brand_dropdown)
        // The form is built before setupUI runs, because setupUI's caption updates fetch the
        // spnCarBrand and spnCarModel components with !!.
        iform = builder.build(animation)

        setupUI()

        requireView().findViewById<SeekBar>(R.id.sbYear).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                updateYear(p1)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(p0: SeekBar?) {}


        })

        // Next leads to car interest after the previous car page (step 2) and to the previous car
        // question after the current car page (step 4). For any other step it does nothing.
        activity.findViewById<NUIOutlineButton>(R.id.survey_next_button).setOnClickListener() {
            if (this.step == 2) {
                this.activity.loadSurveyCarInterest()
            } else if (this.step == 4) {
                activity.loadSurveyPreviousCar()
            }
        }
        activity.findViewById<NUIOutlineButton>(R.id.survey_back_button).setOnClickListener() {
            this.activity.onBackPressed()
        }

        setupCarBrandModels()

    }

    private fun setupCarBrandModels() {
        // Both lists start full, with every brand and every model, before any brand is chosen.
        iform.populateSelection("spnCarBrand", CarBrandModelRepo.get().getAllCarBrands())
        iform.populateSelection("spnCarModel", CarBrandModelRepo.get().getAll())
        // Picking a brand replaces the model choices with only that brand's models from
        // CarBrandModelRepo.
        iform.updateComponent("spnCarBrand") { formWidget ->
            formWidget.onValueChange = { oldValue, newValue, component ->
                if (component is FormWidget) {
                    iform.populateSelection(
                        "spnCarModel",
                        CarBrandModelRepo.get().getAllByBrand(newValue)
                    )
                }
            }
        }
    }

    private fun updateYear(year: Int) {
        // Treats progress as out of 100 of maxYear. For example, progress 37 gives 7.4, which is
        // truncated and shown as "7 years". Progress 5 gives 1.0 and the "1 year or less" text.
        // Progress 100 gives 20.0 and "20 years or more".
        val yearValue = (year/100f) * this.maxYear
        if (yearValue <= 1f) {
            requireView().findViewById<AppTextView>(R.id.tvDriveYear).text = "1 year or less"
        } else if (yearValue >= 20f) {
            requireView().findViewById<AppTextView>(R.id.tvDriveYear).text = "20 years or more"
        } else {
            val yearString = yearValue.toInt().toString()
            requireView().findViewById<AppTextView>(R.id.tvDriveYear).text = "$yearString years"
        }
    }

    override fun onResume() {
        super.onResume()
        setupUI()
        activity.scrollToTop()
    }

    private fun setupUI() {
        activity.findViewById<LinearLayout>(R.id.survey_navigation_button_container).visibility = View.VISIBLE
        // Next starts disabled on each resume, and stays so until the form listener sees both
        // brand and model set again.
        activity.disableNextButton()
        activity.findViewById<NUIOutlineButton>(R.id.survey_next_button).text = "Next"
        activity.findViewById<NUIOutlineButton>(R.id.survey_back_button).text = "Back"
        activity.updateStepsLeft(this.step)

        // Step 4 puts the indicator at position 2 and step 2 puts it at position 4. Any other step
        // leaves the texts, header and indicator unchanged.
        if (this.step == 4) {
            updateTextToCurrentCar()
            activity.showCurrentCarHeader()
            activity.findViewById<NUIViewPagerIndicatorLine>(R.id.survey_page_indicator).setCurrentPosition(2)

        } else if (this.step == 2) {
            updateTextToPreviousCar()
            activity.showPreviousCarHeader()
            activity.findViewById<NUIViewPagerIndicatorLine>(R.id.survey_page_indicator).setCurrentPosition(4)
        }

    }

    /**
     * Switches the layout's question texts and dropdown captions to current car wording. The !!
     * lookups throw if the form has no components with these ids.
     */
    private fun updateTextToCurrentCar() {
        this.requireView().findViewById<AppTextView>(R.id.dialog_text).text = "Are you driving a car currently?"
        this.requireView().findViewById<AppTextView>(R.id.question_text).text = "How long have you been driving this vehicle?"
        val editTextBrand = requireView().findViewById<AppFormContentViewAnimate>(R.id.brand_dropdown).getComponentForm("spnCarBrand")!!
        editTextBrand.caption = "Current Car Brand"
        val editTextModel = requireView().findViewById<AppFormContentViewAnimate>(R.id.brand_dropdown).getComponentForm("spnCarModel")!!
        editTextModel.caption = "Current Car Model"

    }

    /**
     * The previous car counterpart of updateTextToCurrentCar, writing to the same view ids and
     * form components.
     */
    private fun updateTextToPreviousCar() {
        this.requireView().findViewById<AppTextView>(R.id.dialog_text).text ="Have you purchased another vehicle before you change to your current vehicle?"
        this.requireView().findViewById<AppTextView>(R.id.question_text).text ="How long did you own this car?"
        val editTextBrand = requireView().findViewById<AppFormContentViewAnimate>(R.id.brand_dropdown).getComponentForm("spnCarBrand")!!
        editTextBrand.caption = "Previous Car Brand"
        val editTextModel = requireView().findViewById<AppFormContentViewAnimate>(R.id.brand_dropdown).getComponentForm("spnCarModel")!!
        editTextModel.caption = "Previous Car Model"
    }


}
