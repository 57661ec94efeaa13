package app.launcher;

/**
 * Location the ServiceBundle uses.
 */
public interface LocationService {
}
