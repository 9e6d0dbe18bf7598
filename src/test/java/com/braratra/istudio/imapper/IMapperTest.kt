/*
 * Checks IEquationDecoder's arithmetic and IMapper's matrix lookups. decode evaluates an equation
 * string in which <name> reads a value from the given map and [key] reads a matrix result from the
 * mapper. The fee matrix returns its first rule whose comparisons all pass, and otherwise its
 * default, whose calculationEq is evaluated against the values inserted so far.
 */
package com.braratra.istudio.imapper

import com.braratra.istudio.imapper.calculation.IEquationDecoder
import com.braratra.istudio.imapper.condition.IConditionValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IMapperTest {
    /**
     * The rule passes when age is 60 or more and member is "gold", giving 5. Otherwise the
     * default's equation <base>*2 is used.
     */
    private val feeMatrix = """{"matrixContent":[{"key":"fee","matrix":{
        "logics":[{"logic":"AND","comparisons":[
            {"value1":{"dataType":"int","value":"age","isKey":true},"value2":{"dataType":"int","value":"60"},"comparator":">="},
            {"value1":{"dataType":"string","value":"member","isKey":true},"value2":{"dataType":"string","value":"gold"},"comparator":"="}],
          "result":{"dataType":"double","value":"5"}}],
        "default":{"dataType":"double","value":"10","calculationEq":"<base>*2"}}}]}"""

    @Test
    fun equationsFollowOperatorLevelsBracketsAndMapValues() {
        val map = hashMapOf("x" to IConditionValue("int", 5), "d" to IConditionValue("int", 9))
        // 5+8+(5+9)+8 gives 35, with <x> and <d> read from the map.
        assertEquals(35.0, IEquationDecoder.decode("5+8+(<x>+<d>)+8", map), 0.0)
        // 4^2 is 16, then 3*16 is 48, then 2+48 is 50, so the power binds tighter than the
        // product, which binds tighter than the sum.
        assertEquals(50.0, IEquationDecoder.decode("2+3*4^2", map), 0.0)
        // 2*(5+9) gives 28, because the bracket is evaluated first.
        assertEquals(28.0, IEquationDecoder.decode("2*(<x>+<d>)", map), 0.0)
    }

    @Test
    fun operatorsOfOneLevelRunLeftToRight() {
        // (10-2)+3 gives 11, whereas evaluating right to left would give 5.
        assertEquals(11.0, IEquationDecoder.decode("10-2+3", hashMapOf()), 0.0)
        // (8/2)*2 gives 8, whereas evaluating right to left would give 2.
        assertEquals(8.0, IEquationDecoder.decode("8/2*2", hashMapOf()), 0.0)
        // (2*7)%4, which is 14%4, gives 2, so % has the same level as *.
        assertEquals(2.0, IEquationDecoder.decode("2*7%4", hashMapOf()), 0.0)
    }

    @Test
    fun matrixGivesTheFirstPassingResultElseItsDefault() {
        val mapper = IMapper.Builder().conditionKeyMapListFromJson(feeMatrix).build()
        mapper.insertValue("base", 4)
        mapper.insertValue("age", 65)
        mapper.insertValue("member", "gold")
        assertEquals(5.0, mapper.getMatrixValue("fee", Double::class.java)!!, 0.0)
        // [fee] reads the matrix value 5, and 5+10 gives 15.
        assertEquals(15.0, IEquationDecoder.decode("[fee]+10", hashMapOf(), mapper), 0.0)

        mapper.insertValue("member", "silver")
        // "silver" fails the rule, so the default equation gives base 4 times 2, which is 8, and
        // not the default value 10.
        assertEquals(8.0, mapper.getMatrixValue("fee", Double::class.java)!!, 0.0)
    }

    @Test
    fun aListInsideAListStaysInIt() {
        val mapper = IMapper.Builder().build()
        mapper.insertValue("sizes", listOf("S", listOf("M", "L")))
        // The nested list is kept as one entry with its own values, so the outer list has two
        // entries and not three.
        val sizes = mapper.valueMapList.toMap()["sizes"]!!.values!!
        assertEquals(2, sizes.size)
        assertEquals(listOf("M", "L"), sizes[1].values!!.map { it.value })
    }

    @Test
    fun aKeyThatPointsAtAnotherKeyIsFollowed() {
        val map = hashMapOf("colour" to IConditionValue("string", "favourite", true), "favourite" to IConditionValue("string", "red"))
        // "colour" is a key whose value, "favourite", is itself a key, so the lookup follows both
        // steps to "red".
        assertEquals("red", IConditionValue("string", "colour", true).getString(map))
    }
}
