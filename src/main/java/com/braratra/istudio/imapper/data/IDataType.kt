/*
 * Lists the operand types, with the lowercase strings stored in dataType.
 */
package com.braratra.istudio.imapper.data

enum class IDataType(val value : String){
    STRING("string"), DOUBLE("double"), INT("int"), LONG("long"), DATE("date"), BOOL("bool"), LIST("list")
}
