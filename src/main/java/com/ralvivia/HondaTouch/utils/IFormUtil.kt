/*
 * Loads a text asset by name and returns its contents as one string, with read errors swallowed.
 */
package com.ralvivia.HondaTouch.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object IFormUtil {

    fun getFormSampleFromAssets(context: Context, fileName: String): String {
        var formContent = ""
        var reader: BufferedReader? = null

        try {
            reader = BufferedReader(InputStreamReader(context.assets.open(fileName)))

            // Lines are joined without separators because readLines drops line breaks, so "a" and
            // "b" become "ab".
            for (line in reader.readLines()) {
                formContent += line
            }
        } catch (e: Exception) {
            // Ignored; whatever was read so far is returned
        } finally {
            try {
                reader?.close()
            } catch (e: Exception) {
                // Ignored
            }
        }
        // Empty when opening or reading fails, since readLines yields no lines unless it finishes.
        return formContent
    }

}
