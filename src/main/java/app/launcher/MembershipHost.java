package app.launcher;

/**
 * The screen that shows the membership sheet and does what its rows ask: 0 change plan, 1 add
 * email, 2 sign out, 3 remove email, 4 change email, 5 manage an external purchase, 16 help.
 */
public interface MembershipHost {
    /**
     * action is one of the codes listed above.
     */
    void onMembershipAction(int action, MembershipController controller, AccountRecord account);
}
