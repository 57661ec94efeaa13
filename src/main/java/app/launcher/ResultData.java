package app.launcher;

/**
 * Declares no members, so instances carry no data of their own.
 */
public class ResultData {
}
