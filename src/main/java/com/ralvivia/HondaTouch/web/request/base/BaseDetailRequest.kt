/*
 * Empty class with no members, so it carries no data.
 */
package com.ralvivia.HondaTouch.web.request.base

class BaseDetailRequest
