/*
 * Checks IForm's validation and result rules against forms built from inline JSON. The form helper
 * wraps the input definitions in an inputs array and builds the form into the content view of a
 * new activity. It then runs the main looper once. Each test fills answers keyed by inpId, calls
 * validate(true), and reads values back through getFormResultHashMap, getFormResultJSON or the
 * built views.
 */
package com.braratra.istudio.iform

import android.app.Activity
import android.os.Looper
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.view.IFormCardView
import com.braratra.istudio.iform.view.IFormContentView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the app's forms rest on: required fields, the e-mail format, and the values a valid form returns. */
@RunWith(RobolectricTestRunner::class)
class IFormTest {
    /**
     * Each call makes its own activity and view, so tests share no form state. The inputs text is
     * spliced into the JSON as it is, so it must be one or more comma-separated input objects.
     */
    private fun form(inputs: String): IForm {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = IFormContentView(screen, null).also { screen.setContentView(it) }
        val form = IForm.Builder().content("""{"inputs":[$inputs]}""").build(view)
        shadowOf(Looper.getMainLooper()).idle() // the form lays out its widgets on the next loop pass
        return form
    }

    @Test
    fun requiredAndEmailRulesGateTheValuesTheFormReturns() {
        val form = form("""{"inpId":"txtEmail","type":"SinglelineText2","layout":1,"compulsory":true,"inputFormat":4},
            {"inpId":"txtNote","type":"SinglelineText2","layout":1}""")
        // Nothing is filled yet, so the compulsory txtEmail is empty and validation fails. The
        // optional txtNote stays empty even in the passing case below.
        assertFalse(form.validate(true))

        form.fill(hashMapOf("txtEmail" to Answer("not-an-email")))
        assertFalse(form.validate(true))

        form.fill(hashMapOf("txtEmail" to Answer("new@mail.test")))
        assertTrue(form.validate(true))
        assertEquals("new@mail.test", form.getFormResultHashMap()["txtEmail"]!!.value)
    }

    @Test
    fun identityNumberAndPasswordLengthsAreCheckedAndTheNumberReturnedFormatted() {
        // as registration_personal_details_json and registration_json give them
        val form = form("""{"inpId":"tvIdentification","type":"SinglelineText2","layout":1,"compulsory":true,"inputFormat":9},
            {"inpId":"txtPassword","type":"SinglelineText2","layout":1,"compulsory":true,"inputFormat":5,"minLen":8}""")
        // The identity number here has 11 digits, one fewer than the 12 of the passing case. The
        // password meets minLen 8.
        form.fill(hashMapOf("tvIdentification" to Answer("90010110123"), "txtPassword" to Answer("Secret12")))
        assertFalse(form.validate(true))

        // The number now has 12 digits, but the 7-character password is under minLen 8, so
        // validation still fails.
        form.fill(hashMapOf("tvIdentification" to Answer("900101101234"), "txtPassword" to Answer("Secret1")))
        assertFalse(form.validate(true))

        // Only the password is refilled. The pass relies on the 12-digit number from the previous
        // fill still being held.
        form.fill(hashMapOf("txtPassword" to Answer("Secret12")))
        assertTrue(form.validate(true))
        // The digits 900101101234 come back grouped 6-2-4 with dashes, not as they were typed.
        assertEquals("900101-10-1234", form.getFormResultHashMap()["tvIdentification"]!!.value)
    }

    @Test
    fun theCheckedItemsOfAGroupComeBackAsAJsonArray() {
        val form = form("""{"inpId":"cbColour","type":"CheckGroup2","layout":1,"singleSelection":false,"childElements":[
            {"inpId":"cbRed","caption":"Red","selected":true},{"inpId":"cbBlue","caption":"Blue","selected":true}]}""")
        val colours = form.getFormResultJSON().getJSONArray("cbColour")
        // Both children are marked selected in the definition, so the array holds their inpIds in
        // definition order with no taps needed.
        assertEquals(listOf("cbRed", "cbBlue"), List(colours.length()) { colours.getString(it) })
    }

    @Test
    fun aCardHoldsOnlyItsOwnContent() {
        val form = form("""{"inpId":"card","type":"CardView","layout":1,"formBody":{"inputs":[{"inpId":"txtNote","type":"SinglelineText2","layout":1}]}}""")
        val card = form.getComponentViewById("card") as IFormCardView
        // The card's own inner container holds exactly the one input from formBody.
        assertEquals(1, card.cardFormInner.childCount)
        assertNull(card.findViewById<android.view.View>(R.id.imgFormPlaceholder))
    }
}
