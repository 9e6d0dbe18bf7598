/*
 * Lists log categories with Int codes stepping by two from 1000 to 1010.
 */
package com.braratra.istudio.ilog.domain.constants

enum class ILogValueType(val value: Int) {

    AUDIT_TRAIL(1000),
    CRASH(1002),
    ERROR(1004),
    WARNING(1006),
    INFO(1008),
    DEBUG(1010);

}
