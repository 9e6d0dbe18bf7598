/*
 * Text input formats with consecutive integer codes 0 through 21. The ID_ formats occupy 13 to 20,
 * and PHONE_NUMBER_WITH_COUNTRY takes 21 instead of sitting next to PHONE_NUMBER (6).
 */
package com.braratra.istudio.iform.data.constants

enum class InputFormat(val value: Int) {
    TEXT(0),
    CAP_SENTENCE(1),
    CAP_WORD(2),
    CAP_ALL(3),
    EMAIL(4),
    PASSWORD(5),
    PHONE_NUMBER(6),
    NUMBER(7),
    DECIMAL(8),
    NRIC(9),
    NAME(10),
    DATE(11),
    TIME(12),
    ID_POLIS(13),
    ID_TENTERA(14),
    ID_NON_MALAYSIAN(15),
    ID_ORANG_AWAM(16),
    ID_PENDUDUK_TETAP(17),
    ID_PENGENALAN_SEMENTARA(18),
    ID_SIJIL_KELAHIRAN(19),
    ID_DEFAULT(20),
    PHONE_NUMBER_WITH_COUNTRY(21)
}
