/*
 * Turns an infix equation string into a tree of IEqBrac nodes and evaluates it. A single pass over
 * the text, with spaces removed, keeps a cursor on the current bracket. '(' opens a child bracket
 * and descends into it, and ')' climbs back through parentCalBrac. Each operator character appends
 * to the current bracket's optList and flushes the pending operand into its valueList. Operands
 * are literal numbers, map variables written as <name>, or matrix entries written as [name].
 * Operator precedence is applied afterwards by IEqBrac.calculate on the root.
 */
package com.braratra.istudio.imapper.calculation

import android.util.Log
import com.braratra.istudio.imapper.IMapper
import com.braratra.istudio.imapper.condition.IConditionValue
import com.ralvotro.nuicore.util.log

///To decode -> two special cases
///1.Value , 2.If one variable value
/// - > 5+8+(<x>+<d>)+8  x -> 5 , d -> 9

object IEquationDecoder {
    /**
     * Returns the value of the equation. It throws if a variable key is missing from map, if a
     * [name] appears while mapper is null, if a ')' has no matching '(', or if pending text is not
     * a number. Example: "5+8*(<x>+2)" with x giving 3 builds root values [5, 8, bracket] with
     * operators [+, *], and bracket values [3, 2] with [+]. That evaluates to 45.
     */
    fun decode(equation: String, map: HashMap<String, IConditionValue>, mapper: IMapper?=null) : Double {
        Log.e("ICalculationDecoder", "Equation to decode : ${equation}")

        var curBrac: IEqBrac = IEqBrac()
        var rootBrac: IEqBrac = curBrac

        // Characters of the operand being typed: the digits of a number, or a variable name until
        // its closing tag.
        var curWaitText: String = ""

        var debugEquation: String = ""
        // Value read from the last <name> or [name], held until an operator, ')' or the end of the
        // text places it; pending text takes priority over it when both are set.
        var lastValue: Double? = null

        equation.replace(" ", "").forEachIndexed { index, c ->
            when(c) {
                '(' -> {
                    val newBrac = IEqBrac()
                    // The child is placed in the parent's value list now. So once its ')' is met,
                    // the parent already holds it, and the next operator finds nothing pending to
                    // add.
                    curBrac.valueList.add(newBrac)
                    newBrac.parentCalBrac = curBrac

                    curBrac = newBrac
                    debugEquation += "("
                    curWaitText = ""
                    lastValue = null
                }
                ')' -> {
                    //If cur waiting text exists push it to the calculator
                    // Else use the last value then !!
                    // If both are null well.. Let it burn !?
                    if (curWaitText.isNotEmpty()) {
                        val number = curWaitText.toDouble()
                        curBrac.valueList.add(number)
                        debugEquation += "${number}"
                    } else if (lastValue != null) {
                        curBrac.valueList.add(lastValue!!)
                    }

                    // Climbs back to the enclosing bracket; a ')' with no open bracket fails here.
                    curBrac = curBrac.parentCalBrac!!
                    debugEquation += ")"

                    curWaitText = ""
                    lastValue = null
                }
                '<' -> {
                    //Don't do anything
                    curWaitText = ""
                    lastValue = null
                }
                '>' -> {
                    //Pick the value from map
                    val variableName = curWaitText
                    log("Getting value from map with key : ${variableName}")
                    // The text collected since '<' is the key, and a missing key throws. The value
                    // waits in lastValue rather than going into the list directly.
                    lastValue = map[curWaitText]!!.getDouble()
                    debugEquation += "${lastValue}"

                    curWaitText = ""
                }

                '[' -> {
                    //Don't do anything
                    curWaitText = ""
                    lastValue = null
                }
                ']' -> {
                    //Pick the value from matrix
                    val variableName = curWaitText
                    log("Getting matrix value from map with key : ${variableName}")
                    // Matrix entries need mapper, so this call throws when mapper is null.
                    lastValue = mapper!!.getMatrixValue(curWaitText, Double::class.java)
                    debugEquation += "${lastValue}"

                    curWaitText = ""
                }
                IMathOpt.ADD.char -> {
                    // Only the operator is recorded here, and the pending operand is flushed next.
                    // Both go in order, so operator i sits between values i and i+1 of the same
                    // bracket.
                    curBrac.optList.add(IMathOpt.ADD)
                    if (curWaitText.isNotEmpty()) {
                        val number = curWaitText.toDouble()
                        curBrac.valueList.add(number)
                        debugEquation += "${number}"
                    } else if (lastValue != null) {
                        curBrac.valueList.add(lastValue!!)
                    }

                    debugEquation += "+"
                    curWaitText = ""
                    lastValue = null
                }
                IMathOpt.MINUS.char -> {
                    curBrac.optList.add(IMathOpt.MINUS)
                    if (curWaitText.isNotEmpty()) {
                        val number = curWaitText.toDouble()
                        curBrac.valueList.add(number)
                        debugEquation += "${number}"
                    } else if (lastValue != null) {
                        curBrac.valueList.add(lastValue!!)
                    }

                    debugEquation += "-"
                    curWaitText = ""
                    lastValue = null
                }
                IMathOpt.MULTIPLY.char -> {
                    curBrac.optList.add(IMathOpt.MULTIPLY)
                    if (curWaitText.isNotEmpty()) {
                        val number = curWaitText.toDouble()
                        curBrac.valueList.add(number)
                        debugEquation += "${number}"
                    } else if (lastValue != null) {
                        curBrac.valueList.add(lastValue!!)
                    }

                    debugEquation += "*"
                    curWaitText = ""
                    lastValue = null

                }
                IMathOpt.DIVIDE.char -> {
                    curBrac.optList.add(IMathOpt.DIVIDE)
                    if (curWaitText.isNotEmpty()) {
                        val number = curWaitText.toDouble()
                        curBrac.valueList.add(number)
                        debugEquation += "${number}"
                    } else if (lastValue != null) {
                        curBrac.valueList.add(lastValue!!)
                    }

                    debugEquation += "/"
                    curWaitText = ""
                    lastValue = null
                }
                IMathOpt.POWER.char -> {
                    curBrac.optList.add(IMathOpt.POWER)
                    if (curWaitText.isNotEmpty()) {
                        val number = curWaitText.toDouble()
                        curBrac.valueList.add(number)
                        debugEquation += "${number}"
                    } else if (lastValue != null) {
                        curBrac.valueList.add(lastValue!!)
                    }

                    debugEquation += "^"
                    curWaitText = ""
                    lastValue = null
                }
                IMathOpt.REMAINDER.char -> {
                    curBrac.optList.add(IMathOpt.REMAINDER)
                    if (curWaitText.isNotEmpty()) {
                        val number = curWaitText.toDouble()
                        curBrac.valueList.add(number)
                        debugEquation += "${number}"
                    } else if (lastValue != null) {
                        curBrac.valueList.add(lastValue!!)
                    }

                    debugEquation += "%"
                    curWaitText = ""
                    lastValue = null
                }
                else -> {
                    // Any other character, including digits, '.' and the letters of variable
                    // names, extends the pending operand.
                    curWaitText += c
                }
            }
        }

        // Flushes the last operand, which no operator or ')' has placed yet.
        if (curWaitText.isNotEmpty()) {
            val number = curWaitText.toDouble()
            curBrac.valueList.add(number)
            debugEquation += "${number}"
        } else if (lastValue != null) {
            curBrac.valueList.add(lastValue!!)
        }

        Log.e("ICalculationDecoder", "Decoded equation : ${debugEquation}")

        // Precedence is applied only now, inside each bracket by IEqBrac.calculate.
        return rootBrac.calculate()
    }
}
