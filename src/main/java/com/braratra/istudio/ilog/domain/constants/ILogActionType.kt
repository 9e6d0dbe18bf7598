/*
 * Lists operation types, each with a fixed Int code; the codes step by two from 1000 to 1022, with
 * OTHER set apart at 9999.
 */
package com.braratra.istudio.ilog.domain.constants

enum class ILogActionType(val value: Int) {

    LOGIN(1000),
    LOGOUT(1002),
    VIEW(1004),
    UPDATE(1006),
    ADD(1008),
    DELETE(1010),
    EXPORT(1012),
    GRANT(1014),
    REVOKE(1016),
    SUBMIT(1018),
    APPROVE(1020),
    REJECT(1022),
    OTHER(9999);

}
