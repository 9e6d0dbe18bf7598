/*
 * Declares an error response with no members beyond those it inherits from IWebBaseResponse.
 */
package com.braratra.istudio.iweb.api.response

class IWebErrorResponse: IWebBaseResponse() {
}
