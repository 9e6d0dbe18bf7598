package com.braratra.istudio.ipush.domain

/**
 * Serialized as an object with a single English entry under "en".
 */
class IPushOSEnglishContent(
    var en: String?,
)
