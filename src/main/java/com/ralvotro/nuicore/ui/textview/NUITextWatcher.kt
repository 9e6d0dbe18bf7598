/*
 * Debounces edits to an EditText: each change schedules a delayed check through
 * NUIThreadUtil.sleepAndRun, and the action runs only if the field still holds that text and no
 * processing flag is set. Callers can bracket work with startProcessing and endProcessing to drop
 * checks that come due meanwhile.
 */
package com.ralvotro.nuicore.ui.textview

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.ralvotro.nuicore.util.NUIThreadUtil

class NUITextWatcher(val editText: EditText,
                     val delayTimeMilli: Long = 2000
) : TextWatcher {

    var processTextAction: ((String) -> Unit) = {}
    /**
     * While true, every pending check that comes due is discarded, not postponed.
     */
    private var isProcessingData = false

    companion object {
        fun bind(editText: EditText, delayTimeMilli: Long = 2000, processTextAction: (String) -> Unit = {}) : NUITextWatcher {
            val watcher = NUITextWatcher(editText, delayTimeMilli)
            editText.addTextChangedListener(watcher)
            watcher.processTextAction = processTextAction
            return watcher
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Every change, clearing included, schedules its own check, so typing "a" then "ab"
        // quickly queues two checks and only the "ab" one can fire.
        routeTextChangeSearch(s.toString())
    }

    fun startProcessing() {
        this.isProcessingData = true
    }

    fun endProcessing() {
        this.isProcessingData = false
    }


    // Runs the action only if the text is still the same after the delay and nothing is being processed
    private fun routeTextChangeSearch(keyword: String) {
        NUIThreadUtil.sleepAndRun(delayTimeMilli) {
            // The keyword is the text captured at change time, compared against the field's text
            // when the delay ends.
            if (editText.text.toString() != keyword || isProcessingData)
                return@sleepAndRun

            processTextAction(keyword)
        }
    }
}
