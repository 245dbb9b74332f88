/*
 * An empty abstract base type for controllers, with no members of its own.
 */
package com.xc.opal.base.web;

public abstract class BaseController {
}
