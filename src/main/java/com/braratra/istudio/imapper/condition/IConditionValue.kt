/*
 * Holds one condition operand as text and converts it on request to string, int, double, long,
 * date or boolean. When isKey is set, value is not the operand but a key into a caller-supplied
 * map: the typed getters look it up through getValueFromMap and call themselves again on the entry
 * they find, with the same map and mapper. For the numeric getters, a non-empty calculationEq
 * comes first and is evaluated by IEquationDecoder. Failing that, a non-null values list is
 * summed, and only then is value parsed.
 */
package com.braratra.istudio.imapper.condition

import com.braratra.istudio.imapper.IMapper
import com.braratra.istudio.imapper.calculation.IEquationDecoder
import com.braratra.istudio.imapper.data.IDataType
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import java.util.Date

class IConditionValue {
    /**
     * None of the getters here read dataType, so which conversion happens depends only on the
     * getter the caller picks.
     */
    var dataType : String =  IDataType.STRING.value
    var value : String? = null
    var isKey : Boolean = false
    var id : String? = null
    var calculationEq : String? = null
    var values : List<IConditionValue>? = null

    constructor()

    constructor(dataType : String, value : String, isKey : Boolean = false, id : String? = null){
        this.dataType = dataType
        this.value = value
        this.isKey = isKey
        this.id = id
    }

    /**
     * Stores toString() of any value, so 3.5 is kept as "3.5" and parsed back by getDouble.
     */
    constructor(dataType : String, value : Any, isKey : Boolean = false, id : String? = null){
        this.dataType = dataType
        this.value = value.toString()
        this.isKey = isKey
        this.id = id
    }

    /**
     * Resolves one level only; the entry found may itself be a key, which the typed getters handle
     * by recursing.
     */
    fun getValueFromMap(map: HashMap<String, IConditionValue>) : IConditionValue {
        return if(!map.containsKey(this.value)){
            throw IllegalStateException("IMapper -> Value for key : " + this.value + " is not found in the value map list")
        }else{
            map[this.value!!]!!
        }
    }

    fun getString(map: HashMap<String, IConditionValue> = hashMapOf(), mapper: IMapper? = null) : String{
        return if(!this.isKey)
            // A null literal gives "" here, while the other getters throw on it.
            this.value ?: ""
        else {
            val v = this.getValueFromMap(map = map)
            v.getString(map, mapper)
        }
    }

    fun getInt(map: HashMap<String, IConditionValue> = hashMapOf(), mapper: IMapper? = null) : Int {
        return if(!this.isKey){
            // Takes the equation first, then the inner values, then the literal; for example,
            // inner values 1.5 and 2.7 sum to 4.2, and toInt() truncates that to 4.
            if(this.calculationEq.isNullOrEmpty()){
                if(values == null){
                    // Text such as "4.2" throws NumberFormatException here, since toInt() accepts
                    // only integers.
                    this.value!!.toInt()
                } else {
                    this.calculateInnerValues(map = map).toInt()
                }
            }else{
                // The decoded double is truncated toward zero, so 7.9 becomes 7.
                IEquationDecoder.decode(equation = this.calculationEq!!, map = map, mapper = mapper).toInt()
            }
        }
        else {
            val v = this.getValueFromMap(map = map)
            v.getInt(map, mapper)
        }
    }

    fun getDouble(map: HashMap<String, IConditionValue> = hashMapOf(), mapper: IMapper? = null) : Double {
        return if(!this.isKey){
            if(this.calculationEq.isNullOrEmpty()){
                if(values == null){
                    this.value!!.toDouble()
                } else {
                    this.calculateInnerValues(map = map)
                }
            }else{
                IEquationDecoder.decode(equation = this.calculationEq!!, map = map, mapper = mapper)
            }
        }
        else {
            val v = this.getValueFromMap(map = map)
            v.getDouble(map, mapper)
        }
    }

    fun getLong(map: HashMap<String, IConditionValue> = hashMapOf(), mapper: IMapper? = null) : Long{
        return if(!this.isKey){
            if(this.calculationEq.isNullOrEmpty()){
                if(values == null){
                    this.value!!.toLong()
                } else {
                    this.calculateInnerValues(map = map).toLong()
                }
            }else{
                IEquationDecoder.decode(equation = this.calculationEq!!, map = map, mapper = mapper).toLong()
            }
        }
        else {
            val v = this.getValueFromMap(map = map)
            v.getLong(map, mapper)
        }
    }

    fun getDate(map: HashMap<String, IConditionValue> = hashMapOf(), mapper: IMapper? = null) : Date {
        return if(!this.isKey)
            // The accepted date format is whatever NUIDateTimeUtil.stringToDate parses.
            NUIDateTimeUtil.stringToDate(this.value!!)
        else {
            val v = this.getValueFromMap(map = map)
            v.getDate(map, mapper)
        }
    }

    fun getBool(map: HashMap<String, IConditionValue> = hashMapOf(), mapper: IMapper? = null) : Boolean {
        return if(!this.isKey)
            // Only "true", in any letter case, gives true; any other text gives false rather than
            // throwing.
            this.value!!.toBoolean()
        else {
            val v = this.getValueFromMap(map = map)
            v.getBool(map, mapper)
        }
    }

    /**
     * A literal never counts as null, even with a null value; a key counts as null when it is
     * absent from the map, which lets callers test before a getter would throw.
     */
    fun getIsNull(map: HashMap<String, IConditionValue>, mapper: IMapper? = null) : Boolean {
        return if(!this.isKey)
            false
        else !map.containsKey(this.value)
    }

    // Sums the double values of the inner values; 0.0 when there are none.
    private fun calculateInnerValues(map: HashMap<String, IConditionValue>) : Double {
        // Works on a copy so that removing the first item leaves values unchanged.
        val items = this.values!!.toMutableList()
        return if(items.isNotEmpty()){
            // Inner items get no mapper, so any equations inside them are decoded with a null
            // mapper.
            var result = items[0].getDouble(map = map)
            items.removeAt(0)
            for(item in items){
                result += item.getDouble(map = map)
            }
            result
        }else 0.0
    }
}
