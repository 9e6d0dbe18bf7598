/*
 * Immutable holder of a drawing width, color and transparency.
 */
package com.ralvotro.nuicore.data.draw

class DrawPointer(val width: Int, color: Int, val transparency: Int) {

    val color = color

}
