/*
 * Declares an empty request type with no fields or behavior.
 */
package com.braratra.istudio.ilog.web.request

class ILogCheckSettingRequest
