package com.braratra.istudio.core.web.response

/**
 * The answer of IpApis.getIpInfo(): {"ip": "...", "country": "..."}.
 */
class IpInfoResponse(var ip: String? = null, var country: String? = null)
