/*
 * Single-method callback that is handed a ResultData value.
 */
package app.launcher;

public interface ResultListener {
    void accept(ResultData callback);
}
