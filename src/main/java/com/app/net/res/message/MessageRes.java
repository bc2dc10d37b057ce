/*
 * Empty class with no fields and no methods.
 */
package com.app.net.res.message;

public class MessageRes {
}
