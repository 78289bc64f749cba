/*
 * Declares a marker annotation with no members and default class-file retention.
 */
package app.util;

public @interface KeepAnnotation {}
