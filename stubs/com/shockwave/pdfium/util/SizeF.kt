// Stand-in for pdfium-android's SizeF (com.github.barteksc:pdfium-android, dropped: its renderer
// ships only Android native libraries): a page's size in points, as PDFView.getPageSize gives it.
package com.shockwave.pdfium.util

/**
 * Unlike pdfium-android's SizeF, which compares by width and height, two instances here are equal
 * only when identical.
 */
class SizeF(val width: Float, val height: Float)
