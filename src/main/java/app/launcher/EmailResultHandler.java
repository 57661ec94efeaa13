package app.launcher;

/** Told the email an add or change ended with, or the error. */
public interface EmailResultHandler {
    /**
     * Either argument may be null, depending on how the request ended.
     */
    void onEmailResult(String email, Throwable error);
}
