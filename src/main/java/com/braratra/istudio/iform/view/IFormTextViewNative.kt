/*
 * Subclasses NUISkeletalLoadingTextView openly, passing context and attributes through and adding
 * no behaviour.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingTextView

open class IFormTextViewNative(context: Context, attrs: AttributeSet?): NUISkeletalLoadingTextView(context, attrs)
