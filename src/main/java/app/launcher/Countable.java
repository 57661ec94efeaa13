/*
 * Declares an interface whose one method, count, returns an int.
 */
package app.launcher;

public interface Countable {
    int count();
}
