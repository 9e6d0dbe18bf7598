/*
 * Marker interface with no members, which CommonResponse implements.
 */
package com.ralvivia.HondaTouch.web.response.base

interface BaseResponse
