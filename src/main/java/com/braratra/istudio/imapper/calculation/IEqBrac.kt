package com.braratra.istudio.imapper.calculation

import kotlin.math.pow

/**
 * Holds one bracket level. optList[i] acts on valueList[i] and valueList[i+1], so a complete
 * bracket normally has one more value than operators.
 */
class IEqBrac(
    var valueList: ArrayList<Any> = arrayListOf(), //IEqBrac or Double in mixed
    var optList: ArrayList<IMathOpt> = arrayListOf(),
    var parentCalBrac: IEqBrac?=null
) {
    /**
     * Folding order example: 2+3*4^2 gives 4^2=16, then 3*16=48, then 2+48=50.
     */
    val OPERATOR_LEVEL = arrayListOf(listOf(IMathOpt.POWER), listOf(IMathOpt.REMAINDER,IMathOpt.MULTIPLY,IMathOpt.DIVIDE), listOf(IMathOpt.ADD,IMathOpt.MINUS))

    /**
     * After folding, removeAt(0) leaves valueList empty, so a second call throws.
     */
    fun calculate(): Double {
        if (valueList.isEmpty()) throw IllegalStateException("IMapper -> value list should not be empty for ICalBrac")

        //POWER -> REMAINDER, MULTIPLY, DIVIDE -> ADD, MINUS (each level left to right)
        for (operators in OPERATOR_LEVEL) {
            optByLevel(operators)
        }

        val first = valueList.removeAt(0).let { if (it is IEqBrac) it.calculate() else (it as Double) }

        var result = first

        var debugEquation = "${result}"
        // Every operator is in OPERATOR_LEVEL, so optList is already empty here.
        for ((index, element) in valueList.withIndex()) {
            val opt = optList[index]
            val value: Double = if (element is IEqBrac) {
                element.calculate()
            } else (element as Double)

            debugEquation += "${opt.char}${value}"

            result = opt(opt,result,value)
        }

        return result
    }

    /**
     * Folds the first occurrence of the level's operators into a single value, writes both lists
     * back, then recurses for the next one, so each level runs left to right.
     */
    private fun optByLevel(operators: List<IMathOpt>) {
        val newValueList: ArrayList<Any> = arrayListOf<Any>().apply { addAll(valueList) }

        val newOptList: ArrayList<IMathOpt> = arrayListOf<IMathOpt>().apply { addAll(optList) }

        for ((index, element) in optList.withIndex()) {
            if (element !in operators) continue

            val curVal = getValue(newValueList[index])

            var finalVal = 0.0
            var isLastVal = false
            if (newValueList.size > index + 1) {
                val nextVal = getValue(newValueList[index+1])
                finalVal = opt(element,curVal,nextVal)
                isLastVal = false
            } else if (element == IMathOpt.MINUS){
                finalVal = opt(element, 0.0,curVal)
                isLastVal = true
            } else {
                throw IllegalStateException("Equation is not complete")
            }

             //Remove first -> current Point , then the next val if there is one
            newValueList.removeAt(index)
            if (!isLastVal) {newValueList.removeAt(index)}
            newValueList.add(index,finalVal)

            newOptList.removeAt(index) //Removing that specific operation

            valueList.clear()
            valueList.addAll(newValueList)
            optList.clear()
            optList.addAll(newOptList)

            optByLevel(operators) //re check if there are more opertors
            break
        }
    }

    private fun getValue(value: Any) : Double {
        return if (value is IEqBrac) {
            value.calculate()
        } else (value as Double)
    }

    private fun opt(opt: IMathOpt, curVal: Double, nextVal: Double): Double {
        return when (opt) {
            IMathOpt.ADD -> curVal + nextVal
            IMathOpt.MINUS -> curVal - nextVal
            IMathOpt.MULTIPLY -> curVal * nextVal
            IMathOpt.DIVIDE -> curVal / nextVal
            IMathOpt.POWER -> curVal.pow(nextVal)
            IMathOpt.REMAINDER -> curVal % nextVal
            else -> throw IllegalStateException("IMapper -> Invalid operator")
        }
    }
}
