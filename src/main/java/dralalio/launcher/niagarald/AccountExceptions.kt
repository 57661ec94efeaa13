package dralalio.launcher.niagarald

/** The account exists but its email address is not verified yet: the server has sent the link. */
class EmailVerificationException(val email: String) : RuntimeException("email not verified: $email")

/** The server refuses this account. */
class AccessDeniedException(val email: String) : RuntimeException("access denied: $email")
