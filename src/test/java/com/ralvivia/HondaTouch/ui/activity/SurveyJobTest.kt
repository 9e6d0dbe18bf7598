/*
 * Runs the non-owner survey from its first question to the server's receipt of the answers. The
 * test first syncs master data so that the brand and model repositories have entries, and then
 * works the survey's buttons in order. pick selects dropdown options by caption, and views and
 * layOut flatten and size the view tree so that the interest list builds its rows. Finally it
 * reads the last survey body the server received and checks the answers the taps produced.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.braratra.istudio.iform.IForm
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormSpinner
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.HondaModelGrid
import com.ralvivia.HondaTouch.realm.repo.CarBrandModelRepo
import com.ralvivia.HondaTouch.realm.repo.HondaModelRepo
import com.ralvivia.HondaTouch.ui.fragment.SurveyCarDetailFragment
import com.ralvivia.HondaTouch.viewmodel.MasterListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/**
 * Holds a single flow test, and AppHost is started once for the class.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    /** Picks the option captioned [caption] in the form's dropdown [id], as a user's tap does. */
    private fun pick(form: IForm, id: String, caption: String) {
        // The car-detail form builds its spinner after the fragment appears, so this waits for it.
        // The wait's result is not checked, and a spinner that never appears fails at the !!
        // below.
        AppHost.settle(5) { form.getSpecificComponentViewById<IFormSpinner>(id) != null }
        val spinner = form.getSpecificComponentViewById<IFormSpinner>(id)!!.spnInput
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as? FormWidget)?.caption == caption })
        AppHost.settle(1)
        // Measuring and laying out the whole tree at a fixed 1080 by 1920 gives sizes to views
        // added by the selection, such as the model spinner that depends on the brand.
        spinner.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        spinner.rootView.layout(0, 0, 1080, 1920)
        AppHost.settle(1)
    }

    /**
     * Returns the root and then every descendant, depth-first in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Settles first so pending UI work has landed, then lays out the window at 1080 by 1920,
     * because a RecyclerView creates its rows only during layout.
     */
    private fun layOut(activity: android.app.Activity) {
        AppHost.settle(1)
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    // A non-owner (no vehicle under the identity number) drives a car, had none before, is
    // interested and answers each question; the answers reach the server.
    @Test
    fun nonOwnerAnswersAndSubmitsTheSurvey() {
        AppHost.device()
        // The identity number has no vehicle on the server, which makes this user a non-owner.
        AppHost.signIn("guest@example.com", identityNo = "850505-05-5555")
        val app = RuntimeEnvironment.getApplication()
        // The same master-data sync the splash runs. Its callback is ignored, and the wait below
        // checks the repositories it fills instead.
        MasterListViewModel().getMasterDataAndSyncRealm(app, true) { _, _ -> }   // as the splash does
        assertTrue(AppHost.settle(10) { CarBrandModelRepo.get().getAll().isNotEmpty() && HondaModelRepo.get().getAllValid().isNotEmpty() })

        val survey = AppHost.launch(NonHondaUserSurveyActivity::class.java)
        val next = survey.findViewById<View>(R.id.survey_next_button)
        survey.findViewById<View>(R.id.own_car_button).performClick()
        AppHost.settle(1)
        // single fails unless answering that a car is owned added exactly one car-detail fragment.
        val car = survey.supportFragmentManager.fragments.filterIsInstance<SurveyCarDetailFragment>().single()
        AppHost.settle(2)
        // The first brand and its first model come from the synced data, so no caption is fixed in
        // the test.
        val brand = CarBrandModelRepo.get().getAllCarBrands().first().caption
        pick(car.iform, "spnCarBrand", brand)
        pick(car.iform, "spnCarModel", CarBrandModelRepo.get().getAllByBrand(brand).first().caption)
        // Next is enabled only once both brand and model are chosen.
        assertTrue(next.isEnabled)
        next.performClick()                                                      // previous car?
        AppHost.settle(1)
        survey.findViewById<View>(R.id.survey_back_button).performClick()      // "No"
        AppHost.settle(1)
        next.performClick()                                                      // interested: "Yes"
        AppHost.settle(1)

        layOut(survey)
        val questions = survey.findViewById<RecyclerView>(R.id.survey_interest_recycler_view)
        // Selects the first option in every radio question.
        views(questions).filterIsInstance<RadioGroup>().forEach { it.check(it.getChildAt(0).id) }
        val models = views(questions).filterIsInstance<AdapterView<*>>().single()
        // Taps model 0, then model 1 twice. The second tap on model 1 deselects it, leaving only
        // model 0, which the last assertion expects.
        listOf(0, 1, 1).forEach { models.performItemClick(models.adapter.getView(it, null, models), it, 0) }   // the second model tapped again: deselected
        assertFalse(next.isEnabled)                                             // factors and reasons still open
        // Check boxes are grouped by their grandparent, one group per question, and the first box
        // of each group is ticked, which enables Next.
        views(questions).filterIsInstance<CheckBox>().groupBy { it.parent.parent }.values.forEach { it.first().performClick() }
        assertTrue(next.isEnabled)
        next.performClick()                                                      // Finish

        val end = AppHost.nextScreen(survey)!!
        assertEquals(SurveyEndActivity::class.java.name, end.component!!.className)
        val thanks = AppHost.launch(SurveyEndActivity::class.java, end)
        // The close button appears only once the submission is done, so the body is read after it
        // shows.
        assertTrue(AppHost.settle(10) { thanks.findViewById<View>(R.id.survey_end_close_button).visibility == View.VISIBLE })
        val answers = StandInServer.received("survey").last() as Map<*, *>
        // The answers are true for driving a car now, the brand picked, and false for the "No"
        // given on a previous car.
        assertEquals(listOf(true, brand, false), listOf(answers["currAnswer"], answers["currCarBrand"], answers["prevAnswer"]))
        assertTrue(listOf("whenToPurchase", "typeOfPurchase", "interestedModels", "factorsToPurchaseCar", "reasonsToPurchaseNewCar").all { answers[it] != null })
        assertEquals(listOf((models.adapter.getItem(0) as HondaModelGrid).carModel.modelName), answers["interestedModels"])
    }
}
