/*
 * Builds one section of a help dialog, where sectionIndex selects feature requests (0), how-to
 * (1), Pro help (2) or bug reports (any other value). invoke receives the target as an untyped
 * argument, casts it to RefreshTarget and hands it to populateSection. Each branch logs a
 * section-specific analytics event, sets the section's flags, title and icon, and then adds
 * headers, help-article suggestions through host, and buttons whose HelpClickListener carries the
 * host, the dialog and a per-button index. The HelpDialogHost passed in is shared by every
 * suggestion and listener built here.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * Holds only the section choice and the host. All dialog state lives in the RefreshTarget passed
 * to each call, so one instance can fill several targets.
 */
public final class HelpSectionLambda extends LambdaBase implements DatabaseMigration {
    /**
     * Final and set once in the constructor. Values 0, 1 and 2 pick their own sections, and any
     * other value, including negatives, falls to the bug-report branch.
     */
    public final int sectionIndex;
    /**
     * Supplies the activity used for analytics logging and the addSuggestion method that every
     * branch calls to add article rows.
     */
    public final HelpDialogHost host;

    /**
     * The host comes first and the index second, the reverse of the field order.
     */
    public HelpSectionLambda(HelpDialogHost helpDialogHost, int sectionIndex) {
        super(1);
        this.sectionIndex = sectionIndex;
        this.host = helpDialogHost;
    }

    /**
     * Mutates the given dialog and returns nothing. Every branch ends in return, so no case falls
     * through into the next.
     */
    public final void populateSection(RefreshTarget dialog) {
        switch (sectionIndex) {
            case 0:
                // The event is logged on every call, before any change to the dialog, so filling
                // the same section twice logs it twice.
                AnalyticsTracker.logEvent(host.activity, "help_dialog_request_feature");
                // All four branches set the same sectionHeader, collapsible and expanded values.
                // Only the title, icon and contents differ between sections.
                dialog.sectionHeader = true;
                dialog.collapsible = false;
                // Strings are resolved through the dialog's own context, not through
                // host.activity, which is used only for analytics.
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.help_dialog_section_feature_requests_title));
                dialog.iconRes = R.drawable.ic_ip_act_light_bulb;
                dialog.expanded = true;
                // The calls run in this order: header, five suggestions, footer button, then
                // action button.
                DialogButtons.addHeader(dialog, context.getText(R.string.commonly_requested), false, false, 14);
                // Arguments are the dialog, the title, an optional description, an icon, the
                // article address and an analytics event name. The event name is shared by every
                // suggestion in the group.
                host.addSuggestion(dialog, context.getText(R.string.help_dialog_feature_request_work_profiles_title), context.getText(R.string.help_dialog_feature_request_work_profiles_description), R.drawable.ic_ip_act_briefcase, "https://help.example/article/165-work-profile", "help_dialog_request_feature_suggestion");
                host.addSuggestion(dialog, context.getText(R.string.help_dialog_feature_request_backups_title), context.getText(R.string.help_dialog_feature_request_backups_description), R.drawable.ic_ip_cat_cloud_storage, "https://help.example/article/37-backup-settings", "help_dialog_request_feature_suggestion");
                host.addSuggestion(dialog, context.getText(R.string.help_dialog_feature_request_widgets_title), context.getText(R.string.help_dialog_feature_request_widgets_description), R.drawable.ic_ip_act_widget, "https://help.example/article/160-widgets", "help_dialog_request_feature_suggestion");
                host.addSuggestion(dialog, context.getText(R.string.help_dialog_feature_request_folder_improvements_title), context.getText(R.string.help_dialog_feature_request_folder_improvements_description), R.drawable.ic_ip_act_folder_create, "https://help.example/article/161-pop-ups-folders", "help_dialog_request_feature_suggestion");
                host.addSuggestion(dialog, context.getText(R.string.help_dialog_feature_request_visual_customizations_title), context.getText(R.string.help_dialog_feature_request_visual_customizations_description), R.drawable.ic_ip_cat_theme, "https://help.example/article/77-missing-customization-features", "help_dialog_request_feature_suggestion");
                // Each button gets its own listener index. Across all sections the indices run 0
                // to 5 with no repeats, and the same dialog instance is handed to the listener.
                DialogButtons.addFooterButton(dialog, context.getText(R.string.button_all_feature_requests), new HelpClickListener(host, dialog, 0), 2);
                // Only the feature-request and bug-report sections add an action button. It
                // carries a second string, shown with the label, that states an account
                // requirement.
                dialog.addActionButton(context.getText(R.string.button_request_feature), context.getText(R.string.requires_a_github_account), new HelpClickListener(host, dialog, 1));
                return;
            case 1:
                AnalyticsTracker.logEvent(host.activity, "help_dialog_how_to");
                dialog.sectionHeader = true;
                dialog.collapsible = false;
                Context context2 = dialog.context;
                dialog.setTitle(context2.getText(R.string.help_dialog_section_how_to_title));
                dialog.iconRes = R.drawable.ic_ip_cat_books;
                dialog.expanded = true;
                // Three of the four how-to rows pass a null description. Only the
                // alphabet-localization row has one.
                host.addSuggestion(dialog, context2.getText(R.string.help_dialog_how_to_move_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.example/article/156-move-clock", "help_dialog_how_to_suggestion");
                host.addSuggestion(dialog, context2.getText(R.string.help_dialog_how_to_customize_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.example/article/23-custom-clock", "help_dialog_how_to_suggestion");
                host.addSuggestion(dialog, context2.getText(R.string.help_dialog_how_to_localize_alphabet_title), context2.getText(R.string.help_dialog_how_to_localize_alphabet_description), R.drawable.ic_ip_act_translate, "https://help.example/article/155-alphabet-localization", "help_dialog_how_to_suggestion");
                host.addSuggestion(dialog, context2.getText(R.string.help_dialog_how_to_uninstall_launcher_title), null, R.drawable.ic_ip_act_delete, "https://help.example/article/66-uninstall-app", "help_dialog_how_to_suggestion");
                // A spacer separates the suggestions from the closing header. That header passes
                // true where the top headers pass false.
                dialog.addSpacer();
                DialogButtons.addHeader(dialog, context2.getText(R.string.not_what_you_are_looking_for), true, false, 12);
                // Listener index 2 is used only by the how-to section's help-page button.
                DialogButtons.addFooterButton(dialog, context2.getText(R.string.button_open_help_page), new HelpClickListener(host, dialog, 2), 2);
                return;
            case 2:
                // The Pro section has two suggestion groups, common issues and information. Each
                // group uses its own analytics event name, so taps in the two groups log
                // differently.
                AnalyticsTracker.logEvent(host.activity, "help_dialog_pro");
                dialog.sectionHeader = true;
                dialog.collapsible = false;
                Context context3 = dialog.context;
                dialog.setTitle(context3.getText(R.string.help_dialog_section_pro_help_title));
                dialog.iconRes = R.drawable.ic_ip_act_niagara_pro;
                dialog.expanded = true;
                DialogButtons.addHeader(dialog, context3.getText(R.string.common_issues), false, false, 14);
                host.addSuggestion(dialog, context3.getText(R.string.help_dialog_pro_issues_lost_access_title), context3.getText(R.string.help_dialog_pro_issues_lost_access_description), R.drawable.ic_ip_act_clear, "https://help.example/article/29-lost-access-to-pro", "help_dialog_pro_common_issues_suggestion");
                // Three rows link to different anchors of the same purchase-help article, not to
                // separate articles.
                host.addSuggestion(dialog, context3.getText(R.string.help_dialog_pro_issues_upgrade_subscription_title), null, R.drawable.ic_ip_act_update, "https://help.example/article/10-purchase-help#I-want-to-upgrade-from-a-Pro-subscription-to-Pro-Lifet-Y4Y1N", "help_dialog_pro_common_issues_suggestion");
                host.addSuggestion(dialog, context3.getText(R.string.help_dialog_pro_issues_refund_policy_title), null, R.drawable.ic_ip_cat_trading, "https://help.example/article/10-purchase-help#I-would-like-to-have-a-refund-for-Pro-yM8Zd", "help_dialog_pro_common_issues_suggestion");
                host.addSuggestion(dialog, context3.getText(R.string.help_dialog_pro_issues_manage_subscription_title), null, R.drawable.ic_ip_act_credit_card, "https://help.example/article/10-purchase-help#Manage-active-subscription-Zm58v", "help_dialog_pro_common_issues_suggestion");
                // A second header begins the information group, so this section has three headers
                // counting the closing one.
                DialogButtons.addHeader(dialog, context3.getText(R.string.information), false, false, 14);
                host.addSuggestion(dialog, context3.getText(R.string.help_dialog_pro_information_all_features_title), context3.getText(R.string.help_dialog_pro_information_all_features_description), R.drawable.ic_ip_act_niagara_pro, "https://help.example/article/40-pro-features", "help_dialog_pro_information_suggestion");
                host.addSuggestion(dialog, context3.getText(R.string.help_dialog_pro_information_switch_device_title), context3.getText(R.string.help_dialog_pro_information_switch_device_description), R.drawable.ic_ip_act_arrow_swap, "https://help.example/article/138-restore-purchase", "help_dialog_pro_information_suggestion");
                host.addSuggestion(dialog, context3.getText(R.string.help_dialog_pro_information_price_title), null, R.drawable.ic_ip_cat_banking, "https://help.example/article/104-price-of-pro", "help_dialog_pro_information_suggestion");
                dialog.addSpacer();
                DialogButtons.addHeader(dialog, context3.getText(R.string.not_what_you_are_looking_for), true, false, 12);
                // Index 3 uses the same button label as the how-to section's footer, but its
                // listener index is distinct.
                DialogButtons.addFooterButton(dialog, context3.getText(R.string.button_open_help_page), new HelpClickListener(host, dialog, 3), 2);
                return;
            // Reached for index 3 and for any other value outside 0 to 2.
            default:
                AnalyticsTracker.logEvent(host.activity, "help_dialog_report_bug");
                dialog.sectionHeader = true;
                dialog.collapsible = false;
                Context context4 = dialog.context;
                dialog.setTitle(context4.getText(R.string.help_dialog_section_bug_reports_title));
                dialog.iconRes = R.drawable.ic_ip_act_bug;
                dialog.expanded = true;
                DialogButtons.addHeader(dialog, context4.getText(R.string.commonly_reported), false, false, 14);
                // Every bug-report row links to an anchor in the same commonly-reported-bugs
                // article. Only the first row lacks a description.
                host.addSuggestion(dialog, context4.getText(R.string.help_dialog_bug_reports_widgets_disappear_title), null, R.drawable.ic_ip_act_widget, "https://help.example/article/163-commonly-reported-bugs#-Disappearing-widgets-B7rfw", "help_dialog_report_bug_suggestion");
                host.addSuggestion(dialog, context4.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_title), context4.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_description), R.drawable.ic_ip_act_snowflake, "https://help.example/article/163-commonly-reported-bugs#-App-freezingunresponsive--Tap-in-favorites-opens-app-above-iMekv", "help_dialog_report_bug_suggestion");
                host.addSuggestion(dialog, context4.getText(R.string.help_dialog_bug_reports_last_app_see_through_title), context4.getText(R.string.help_dialog_bug_reports_last_app_see_through_description), R.drawable.ic_ip_act_arrow_back, "https://help.example/article/163-commonly-reported-bugs#-Most-recent-app-is-transparent-in-recent-apps-screenoverview-lXjnN", "help_dialog_report_bug_suggestion");
                host.addSuggestion(dialog, context4.getText(R.string.help_dialog_bug_reports_navigation_issues_title), context4.getText(R.string.help_dialog_bug_reports_navigation_issues_description), R.drawable.ic_ip_act_gesture_swipe_up, "https://help.example/article/163-commonly-reported-bugs#-Navigation-issues-rS-iK", "help_dialog_report_bug_suggestion");
                // Index 4 is used for the footer here and index 5 for the action button below.
                // Together with the feature-request pair, they mirror each other's layout.
                DialogButtons.addFooterButton(dialog, context4.getText(R.string.button_all_reported_bugs), new HelpClickListener(host, dialog, 4), 2);
                dialog.addActionButton(context4.getText(R.string.button_report_bug), context4.getText(R.string.requires_a_github_account), new HelpClickListener(host, dialog, 5));
                return;
        }
    }

    /**
     * Every case does the same thing: it casts the argument to RefreshTarget, fills it and returns
     * Unit.INSTANCE as the unit result. A non-RefreshTarget argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // populateSection runs its own switch on the same field, so all branches here are
        // identical and the index only matters there.
        switch (sectionIndex) {
            case 0:
                populateSection((RefreshTarget) obj);
                return Unit.INSTANCE;
            case 1:
                populateSection((RefreshTarget) obj);
                return Unit.INSTANCE;
            case 2:
                populateSection((RefreshTarget) obj);
                return Unit.INSTANCE;
            default:
                populateSection((RefreshTarget) obj);
                return Unit.INSTANCE;
        }
    }
}
