package app.launcher;

import androidx.lifecycle.Observer;

/**
 * Raw Observer: onChanged gets untyped values, so implementors cast.
 */
public interface ValueObserver extends Observer {
}
