/*
 * Enumerates four event kinds; the declaration order fixes each constant's ordinal.
 */
package app.launcher;

public enum EventType {
    HOURLY_WEATHER,
    HEADER,
    EVENT,
    BUTTON
}
