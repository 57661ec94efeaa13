/*
 * Declares a memberless annotation type, kept with the default CLASS retention.
 */
package app.launcher;

public @interface Marker {}
