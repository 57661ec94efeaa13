/*
 * Interface whose one member is a shared PlaceholderValue constant, EMPTY_VALUE, created when the
 * interface is initialised.
 */
package app.launcher;

public interface ConstantsHolder {
    PlaceholderValue EMPTY_VALUE = new PlaceholderValue();
}
