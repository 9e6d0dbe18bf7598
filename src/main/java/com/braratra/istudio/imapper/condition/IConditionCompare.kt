/*
 * Evaluates one comparison between two IConditionValue operands under a string comparator and
 * returns true or false. Operands flagged isKey are resolved through the map first, and each side
 * is turned into a list of sub-values. List-based EQUAL, NOT_EQUAL and LIKE match elements
 * pairwise by recursing with EQUAL, while an empty list on either side falls back to scalar
 * getters. Ordering comparators use the getter for value1's dataType on both sides, and the
 * two-argument overload runs the check with the instance's own fields.
 */
package com.braratra.istudio.imapper.condition

import com.braratra.istudio.imapper.IMapper
import com.braratra.istudio.imapper.data.IDataType
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.match

class IConditionCompare {
  var value1: IConditionValue? = null
  var value2: IConditionValue? = null
  var comparator: String? = null

  fun compare(
    map: HashMap<String, IConditionValue>, value1 : IConditionValue?, value2 : IConditionValue?, comparator : String?, mapper: IMapper? = null
  ) : Boolean {

    // Both operands are required except for IS_NULL and IS_NOT_NULL, which only read value1.
    if ((value1 == null || value2 == null) && !comparator.match(IComparisonOperator.IS_NOT_NULL.value)  && !comparator.match(IComparisonOperator.IS_NULL.value)) error("ICondition -> value1 or value2 cannot be null")

    if (!comparator.match(IComparisonOperator.IS_NOT_NULL.value) && !comparator.match(IComparisonOperator.IS_NULL.value)) {
      // Differing dataTypes are rejected only when one side has no sub-values; two list operands
      // of different types pass through to element matching.
      if (!NUIStringUtil.match(value1!!.dataType, value2!!.dataType) && (value1.values.isNullOrEmpty() || value2.values.isNullOrEmpty())) error("ICondition -> comparing between two different types of data is not available")
    }

    // Lets the null-check comparators run when value2 is null.
    val value2Ref = value2 ?: IConditionValue()

    // A key operand takes the values of its map entry, or an empty list when getIsNull reports it
    // missing; a literal uses its own values, and null becomes an empty list.
    val value1s : List<IConditionValue> = (if(value1!!.isKey) (if (value1.getIsNull(map, mapper)) arrayListOf() else value1.getValueFromMap(map).values) else value1.values) ?: arrayListOf()
    val value2s : List<IConditionValue> = (if(value2Ref.isKey) (if (value2Ref.getIsNull(map, mapper)) arrayListOf() else value2Ref.getValueFromMap(map).values) else value2Ref.values) ?: arrayListOf()

    when (comparator) {
      IComparisonOperator.EQUAL.value -> {
        // With no sub-values on either side the check is scalar: BOOL compares getBool results,
        // every other type compares getString results with match.
        if(value1s.isNullOrEmpty() || value2s.isNullOrEmpty()) {
          return if(value1.dataType == IDataType.BOOL.value) value1.getBool(map, mapper) == value2Ref.getBool(map, mapper) else value1.getString(map, mapper).match(value2Ref.getString(map, mapper))
        }

        var doneMatch = 0
        // The larger size is required, so lists of different lengths never match: value1s [a, b]
        // against value2s [a, b, c] needs 3 but can count at most 2.
        val additionalMatchCount = if(value2s.size > value1s.size) value2s.size else value1s.size

        value1s.forEach {
          val currentValue1 = it

          for (currentValue2 in value2s) {
            // A pair counts when dataTypes match, either id is null or empty or the ids match, and
            // either the elements recursively equal or their ids match; the break counts each
            // value1 element at most once, yet the same value2 element may serve several, so [a,
            // a] equals [a, b].
            if(currentValue1.dataType.match(currentValue2.dataType) && ((currentValue1.id.isNullOrEmpty() || currentValue2.id.isNullOrEmpty() || currentValue1.id.match(currentValue2.id)) && (compare(map, currentValue1, currentValue2, IComparisonOperator.EQUAL.value) || (currentValue1.id.match(currentValue2.id)))) ) {
              doneMatch++
              break
            }

          }
        }

        return doneMatch == additionalMatchCount
      }
      IComparisonOperator.NOT_EQUAL.value -> {
        if(value1s.isNullOrEmpty() || value2s.isNullOrEmpty()) {
          // Scalar fallback picks the getter from value1's dataType; DATE compares the time values
          // of the getDate results, and any unlisted type compares strings.
          when (value1.dataType) {
            IDataType.INT.value -> return value1.getInt(map, mapper) != value2Ref.getInt(
              map,
              mapper
            )
            IDataType.DOUBLE.value -> return value1.getDouble(map, mapper) != value2Ref.getDouble(
              map,
              mapper
            )
            IDataType.LONG.value -> return value1.getLong(map, mapper) != value2Ref.getLong(
              map,
              mapper
            )
            IDataType.DATE.value -> return value1.getDate(map, mapper).time != value2Ref.getDate(
              map,
              mapper
            ).time
            IDataType.BOOL.value -> return value1.getBool(map, mapper) != value2Ref.getBool(
              map,
              mapper
            )
            else -> return !NUIStringUtil.match(value1.getString(map, mapper), value2Ref.getString(map, mapper))
          }
        }

        var doneNotMatch = 0
        val additionalMatchCount = if(value2s.size > value1s.size) value2s.size else value1s.size

        value1s.forEach {
          val currentValue1 = it

          for (currentValue2 in value2s) {
            if(currentValue1.dataType.match(currentValue2.dataType) && ((currentValue1.id.isNullOrEmpty() || currentValue2.id.isNullOrEmpty() || currentValue1.id.match(currentValue2.id)) && (compare(map, currentValue1, currentValue2, IComparisonOperator.EQUAL.value) || (currentValue1.id.match(currentValue2.id)))) ) {
              doneNotMatch++
              break
            }

          }
        }

        // Negation of the list EQUAL result: true unless every value1 element found a partner and
        // the list sizes agree.
        return doneNotMatch != additionalMatchCount
      }
      IComparisonOperator.LESS_THAN.value -> {
        // Any dataType other than INT, DOUBLE, LONG or DATE makes the comparison false rather than
        // failing.
        when (value1.dataType) {
          IDataType.INT.value -> return value1.getInt(map, mapper) < value2Ref.getInt(map, mapper)
          IDataType.DOUBLE.value -> return value1.getDouble(map, mapper) < value2Ref.getDouble(map, mapper)
          IDataType.LONG.value -> return value1.getLong(map, mapper) < value2Ref.getLong(map, mapper)
          IDataType.DATE.value -> return value1.getDate(map, mapper).time < value2Ref.getDate(map, mapper).time
          else -> return false
        }
      }
      IComparisonOperator.MORE_THAN.value -> {
        when (value1.dataType) {
          IDataType.INT.value -> return value1.getInt(map, mapper) > value2Ref.getInt(map, mapper)
          IDataType.DOUBLE.value -> return value1.getDouble(map, mapper) > value2Ref.getDouble(map, mapper)
          IDataType.LONG.value -> return value1.getLong(map, mapper) > value2Ref.getLong(map, mapper)
          IDataType.DATE.value -> return value1.getDate(map, mapper).time > value2Ref.getDate(map, mapper).time
          else -> return false
        }
      }
      IComparisonOperator.LESS_THAN_EQUAL_TO.value -> {
        when (value1.dataType) {
          IDataType.INT.value -> return value1.getInt(map, mapper) <= value2Ref.getInt(map, mapper)
          IDataType.DOUBLE.value -> return value1.getDouble(map, mapper) <= value2Ref.getDouble(map, mapper)
          IDataType.LONG.value -> return value1.getLong(map, mapper) <= value2Ref.getLong(map, mapper)
          IDataType.DATE.value -> return value1.getDate(map, mapper).time <= value2Ref.getDate(map, mapper).time
          else -> return false
        }
      }
      IComparisonOperator.MORE_THAN_EQUAL_TO.value -> {
        when (value1.dataType) {
          IDataType.INT.value -> return value1.getInt(map, mapper) >= value2Ref.getInt(map, mapper)
          IDataType.DOUBLE.value -> return value1.getDouble(map, mapper) >= value2Ref.getDouble(map, mapper)
          IDataType.LONG.value -> return value1.getLong(map, mapper) >= value2Ref.getLong(map, mapper)
          IDataType.DATE.value -> return value1.getDate(map, mapper).time >= value2Ref.getDate(map, mapper).time
          else -> return false
        }
      }
      IComparisonOperator.LIKE.value -> {
        if(value1s.isNullOrEmpty() || value2s.isNullOrEmpty()) {
          // Scalar LIKE hands both getString results to NUIStringUtil.contains with value1 first.
          return NUIStringUtil.contains(value1.getString(map, mapper), value2Ref.getString(map, mapper))
        }

        var doneMatch = 0
        // Only value2s.size matches are needed, so value1s may hold extras: [a, b, c] against [a,
        // b] counts 2 and passes, while [a] against [a, b] fails.
        val additionalMatchCount = value2s.size

        value1s.forEach {
          val currentValue1 = it

          for (currentValue2 in value2s) {
            if(currentValue1.dataType.match(currentValue2.dataType) && ((currentValue1.id.isNullOrEmpty() || currentValue2.id.isNullOrEmpty() || currentValue1.id.match(currentValue2.id)) && (compare(map, currentValue1, currentValue2, IComparisonOperator.EQUAL.value) || (currentValue1.id.match(currentValue2.id)))) ) {
              doneMatch++
              break
            }

          }
        }

        return doneMatch >= additionalMatchCount
      }
      IComparisonOperator.IS_NULL.value -> {
        // Null checks look at value1 only; value2 is ignored.
        return (value1.getIsNull(map, mapper))
      }
      IComparisonOperator.IS_NOT_NULL.value -> {
        return !(value1.getIsNull(map, mapper))
      }
      else -> error("ICondition -> Incorrect comparator")
    }
  }

  /**
   * Entry point used by IConditionCombination, passing the stored operands and comparator.
   */
  fun compare(
    map: HashMap<String, IConditionValue> = HashMap(),
    mapper: IMapper? = null
  ) : Boolean {
    return compare(map, value1, value2, comparator, mapper)
  }
}
