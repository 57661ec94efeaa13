/*
 * Wraps one posted status-bar notification as a launcher card entry. The constructor reads the
 * notification's flags, extras and ranking details once and derives a rank, messaging flags and
 * dismissibility that the getters and comparators reuse. getCard turns actions, smart replies,
 * message history, template text and icons into a NotificationCard and caches it in an atomic
 * slot, while getCardData supplies the lighter collapsed data from lazyCard. bindCollapsed,
 * bindExpanded and bindTime push those two forms into views. open, dismiss and cancel act on the
 * live notification through the current NotificationListener, recording only the first dismiss
 * reason and time.
 */
package launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import app.launcher.*;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationEntry implements CardItem, Comparable {
    public static final NotificationEntryCompanion Companion = new NotificationEntryCompanion();
    /**
     * Categories that cannot lift an entry to rank 2: a non-messaging notification in one of them
     * stays at rank 1 even when it passes the interruption filter.
     */
    public static final Set SILENT_CATEGORIES = SetsKt.setOf(new NotificationCategory[]{NotificationCategory.PROMO,
            NotificationCategory.SYSTEM, NotificationCategory.PROGRESS, NotificationCategory.ERROR,
            NotificationCategory.SERVICE});
    /**
     * Template class names the card can render. A notification whose "android.template" extra
     * names any other class gets rank 0 and is hidden; a missing template is not affected.
     */
    public static final Set KNOWN_STYLE_NAMES = SetsKt.setOf(new String[]{"android.app.Notification$Style",
            "android.app.Notification$MessagingStyle", "android.app.Notification$BigTextStyle",
            "android.app.Notification$InboxStyle", "android.app.Notification$BigPictureStyle",
            "android.app.Notification$DecoratedCustomViewStyle"});
    /**
     * Maps each category's string form to its enum and is built once in the static block. The
     * constructor falls back to NONE for a null or unlisted Notification.category.
     */
    public static final HashMap CATEGORY_BY_NAME;
    /**
     * Hash of the status-bar key, kept so equals can reject most mismatches with an int compare
     * before comparing key strings; hashCode returns it directly.
     */
    public final int keyHash;
    public final StatusBarNotification statusNotification;
    public final Notification notification;
    /**
     * When true, cancel removes the entry from the listener's local store instead of calling
     * cancelNotification. The reason codes also change: -2 and -3 instead of -5 and -6.
     */
    public final boolean autoCancel;
    public final String templateName;
    public final boolean messagingStyle;
    public final boolean groupSummary;
    public final boolean groupConversation;
    public final boolean dismissible;
    /**
     * Never null: unknown or missing categories become NONE.
     */
    public final NotificationCategory category;
    public final AppInfo appInfo;
    public final NotificationDetails details;
    public final Bundle extras;
    public final Lazy lazyHeader;
    public final Context context;
    public final LazyCard lazyCard;
    /**
     * Holds the NotificationCard built by getCard. It is filled at most once by compare-and-set,
     * so later calls return the first stored card.
     */
    public final AtomicReference cachedCard;
    /**
     * When non-null, getCard uses it as the card id instead of drawing a fresh one from
     * IdGenerator.NEXT_ID.
     */
    public Long cachedCardId;
    /**
     * Sort tier from 0 to 3, fixed in the constructor. A value of 0 makes isHidden true, and
     * compareByPriority puts higher values first.
     */
    public final int rank;
    /**
     * Set only by the first cancel call, together with dismissTimeMillis; later calls keep the
     * original reason and time.
     */
    public Integer dismissReason;
    public Long dismissTimeMillis;
    public boolean wasCanceled;
    /**
     * Extra ActionItems that getCard appends after the notification's own actions and smart
     * actions, with no limit on their count.
     */
    public final Collection extraActions;

    static {
        // Builds CATEGORY_BY_NAME. If two categories shared a string form, the one later in
        // getEntries would win.
        HashMap map = new HashMap<>();
        for (NotificationCategory category : (Iterable<NotificationCategory>) NotificationCategory.getEntries()) {
            map.put(category.getAsString(), category);
        }
        CATEGORY_BY_NAME = map;
    }

    /**
     * Computes every derived field here once from the StatusBarNotification and ranking details,
     * so an entry is a snapshot; a changed notification needs a new entry.
     */
    public NotificationEntry(Context context, StatusBarNotification notification, NotificationDetails details, Collection extraActions, boolean autoCancel) {
        this.context = context;
        this.statusNotification = notification;
        this.details = details;
        this.extraActions = extraActions;
        this.autoCancel = autoCancel;
        this.appInfo = new AppInfo(this.statusNotification.getPackageName(), this.statusNotification.getUser());
        this.notification = this.statusNotification.getNotification();
        this.extras = this.notification.extras;
        this.templateName = this.extras.getString("android.template");
        // A null Notification.category looks up a key that is never stored, so it also ends up as
        // NONE.
        NotificationCategory category2 = (NotificationCategory) CATEGORY_BY_NAME.get(this.notification.category);
        this.category = category2 == null ? NotificationCategory.NONE : category2;
        this.keyHash = this.statusNotification.getKey().hashCode();
        String notificationGroup = this.notification.getGroup();
        // A summary needs both the summary flag and a group key. Example: FLAG_GROUP_SUMMARY
        // without a group key gives false, so cancel and compareInGroup treat the entry as an
        // ordinary notification.
        this.groupSummary = notificationGroup != null && (this.notification.flags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY;
        // Ongoing notifications cannot be dismissed by the user.
        this.dismissible = (this.notification.flags & Notification.FLAG_ONGOING_EVENT) != Notification.FLAG_ONGOING_EVENT;
        // The card data comes from an initializer given this entry; getCardData reads its value.
        this.lazyCard = new LazyCard(new EntryInitializer(this, 0));
        this.cachedCard = new AtomicReference<>();
        // An entry counts as messaging if it has conversation ranking data, the MESSAGE category,
        // or the MessagingStyle template. This flag gates groupConversation, rank 3 and the
        // three-line collapsed text.
        boolean messagingStyle2 = details.conversation != null || this.category == NotificationCategory.MESSAGE || Intrinsics.areEqual(this.templateName, "android.app.Notification$MessagingStyle");
        this.messagingStyle = messagingStyle2;
        boolean isGroupConversation = false;
        if (messagingStyle2) {
            // Pie and later read the explicit isGroupConversation extra. Nougat through Oreo treat
            // a present conversation title as a group. Earlier versions always leave the flag
            // false.
            if (SdkVersions.isAtLeastPie) {
                isGroupConversation = this.extras.getBoolean("android.isGroupConversation");
            } else if (SdkVersions.isAtLeastNougat) {
                isGroupConversation = this.extras.containsKey("android.conversationTitle");
            }
        }
        this.groupConversation = isGroupConversation;
        // The header value is built on the first read of lazyHeader, with no thread
        // synchronization, so it must be read from one thread.
        this.lazyHeader = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EntryInitializer(this, 1));
        // 0 hides the entry; higher values sort first
        int entryRank = 1;
        // Rank 0 covers an unlisted template, or a notification the system marks suspended or
        // ambient, regardless of other flags. A notification failing the interruption filter keeps
        // rank 1. One that passes is raised to 3 if messaging, or to 2 if its category is not
        // silent, but only when it is dismissible and has no negative user sentiment. Example: a
        // dismissible chat message passing the filter ranks 3, while an ongoing one stays at 1.
        if (this.templateName != null && !KNOWN_STYLE_NAMES.contains(this.templateName) || details.suspended || details.ambient) {
            entryRank = 0;
        } else if (details.matchesInterruptionFilter) {
            boolean sentimentSet = details.userSentiment == NotificationListenerService.Ranking.USER_SENTIMENT_NEGATIVE;
            if (this.dismissible && !sentimentSet) {
                if (messagingStyle2) {
                    entryRank = 3;
                } else if (!SILENT_CATEGORIES.contains(this.category)) {
                    entryRank = 2;
                }
            }
        }
        this.rank = entryRank;
    }

    /**
     * Convenience constructor with a flag mask. Bit 8 passes an empty list as extraActions
     * (otherwise null is passed), and bit 16 forces autoCancel to false. Example: mask 24 gives
     * empty extra actions and autoCancel false.
     */
    public NotificationEntry(Context context, StatusBarNotification notification, NotificationDetails details, boolean autoCancel, int mask) {
        this(context, notification, details, (mask & 8) != 0 ? CollectionsKt.emptyList() : null, (mask & 16) != 0 ? false : autoCancel);
    }

    /**
     * Copy constructor for the same notification. Bit 2 keeps the source entry's details and bit 4
     * keeps its extraActions instead of the arguments. autoCancel is always false, and every
     * derived field is recomputed.
     */
    public NotificationEntry(NotificationEntry entry, NotificationDetails details, Collection extraActions, int mask) {
        this(entry.context, entry.statusNotification, (mask & 2) != 0 ? entry.details : details,
                (mask & 4) != 0 ? entry.extraActions : extraActions, false);
    }

    /**
     * Opens the system notification settings for the entry's channel and returns true. This
     * happens only when the entry belongs to the same user as source and has a channel id;
     * otherwise nothing is launched and false is returned. source must be a UserInfoProvider
     * because of the cast.
     */
    public static boolean openChannelSettings(NotificationEntry entry, UserSource source, View view) {
        AppInfo info = entry.appInfo;
        boolean z = false;
        if (Intrinsics.areEqual(info.user, ((UserInfoProvider) source).user)) {
            String str = entry.details.channelId;
            if (str != null) {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Bundle bundle = new Bundle();
                // The channel id is passed both as a direct extra and inside the fragment-args
                // bundle under the same key, so either way of reading the highlighted item finds
                // it.
                intent.putExtra(":settings:fragment_args_key", str);
                bundle.putString(":settings:fragment_args_key", str);
                intent.putExtra(":settings:show_fragment_args", bundle);
                intent.putExtra("android.provider.extra.APP_PACKAGE", info.packageName);
                ViewTools.startActivity(entry.context, intent, view);
                z = true;
            }
        }
        return z;
    }

    /**
     * Fires the content intent, or the full-screen intent when there is none. The entry is
     * cancelled only after a successful send, and only if the notification set FLAG_AUTO_CANCEL. A
     * missing intent or failed send shows an error toast and returns false.
     */
    public final boolean open(NotificationHost host, View view) {
        Notification notification2 = this.notification;
        PendingIntent pendingIntent = notification2.contentIntent != null ? notification2.contentIntent : notification2.fullScreenIntent;
        Context context2 = this.context;
        boolean z = false;
        if (pendingIntent != null && IntentLauncher.send(context2, view, pendingIntent, (String) null)) {
            if ((notification2.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                // Opening records -3 for local entries and -6 for system ones, distinct from
                // dismiss's -2 and -5, so dismissReason tells how the entry went away.
                cancel(host, this.autoCancel ? -3 : -6);
            }
            z = true;
        } else {
            EventBus.showToast(context2, R.string.error_app_not_available, context2, 0);
        }
        return z;
    }

    /**
     * Ongoing entries are refused without recording a reason; otherwise cancel's result is
     * returned.
     */
    public final boolean dismiss(NotificationHost host) {
        if (!this.dismissible) {
            return false;
        }
        return cancel(host, this.autoCancel ? -2 : -5);
    }

    /**
     * Records the first reason and time, then removes the notification through the current
     * listener. Returns false only when no listener is registered. A failure while cancelling a
     * system notification still returns true, after the entry is dropped from the listener and the
     * error is reported.
     */
    public final boolean cancel(NotificationHost host, int reason) {
        if (this.dismissReason == null) {
            this.dismissReason = reason;
            this.dismissTimeMillis = System.currentTimeMillis();
        }
        ((MainNotificationHost) host).getClass();
        NotificationListener listener = ListenerRegistry.current();
        boolean z = false;
        if (listener == null) {
            ErrorReporter.report(new IllegalStateException("Listener is null"));
        } else {
            // Local entries are only removed from the local store, with no system call; a missing
            // store makes this a no-op that still returns true.
            if (this.autoCancel) {
                LocalNotificationStore store = listener.localStore;
                if (store != null) {
                    store.remove(this, false);
                }
            } else {
                try {
                    // A child of a group also takes its summary down with it
                    if (!this.groupSummary && this.notification.getGroup() != null) {
                        // The group summary is cancelled before the child itself. If either call
                        // throws, the remaining call is skipped and the catch below runs.
                        NotificationEntry summary = listener.findGroupSummary(this);
                        if (summary != null) {
                            listener.cancelNotification(summary.statusNotification.getKey());
                        }
                    }
                    listener.cancelNotification(this.statusNotification.getKey());
                } catch (Exception e) {
                    // Drops the entry from the listener's own state, so the listener no longer
                    // holds it even though the system call failed.
                    listener.removeEntry(this, null);
                    ErrorReporter.report(e);
                }
            }
            z = true;
        }
        return z;
    }

    @Override
    public final boolean isGroupSummary() {
        return this.groupSummary;
    }

    @Override
    public final int getUserSentiment() {
        return this.details.userSentiment;
    }

    @Override
    public final CharSequence getChannelName() {
        return this.details.channelName;
    }

    @Override
    public final boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public final NotificationCategory getCategory() {
        return this.category;
    }

    @Override
    public final int getImportance() {
        return this.details.importance;
    }

    /**
     * Ignores the source argument and returns the app info built from the notification's package
     * and user.
     */
    @Override
    public final AppInfo getAppInfo(UserSource source) {
        return this.appInfo;
    }

    /**
     * Only rank 0 entries are hidden.
     */
    @Override
    public final boolean isHidden() {
        return this.rank == 0;
    }

    @Override
    public final boolean isConversation() {
        return this.details.conversation != null;
    }

    @Override
    public final boolean isMessaging() {
        return this.messagingStyle;
    }

    /**
     * Orders entries within one group. The summary comes first (Boolean.compare(true, false) is 1,
     * negated to -1). Next, entries with a sort key come before those without, and sort keys are
     * compared as strings. Ties fall through to compareByPriority. Example: sort keys "a" and "b"
     * put "a" first even if "b" has the higher rank.
     */
    public final int compareInGroup(NotificationEntry notificationEntry) {
        int sortBoolean = Boolean.compare(this.groupSummary, notificationEntry.groupSummary);
        if (sortBoolean != 0) {
            return -sortBoolean;
        }
        String sKey = this.notification.getSortKey();
        String str = notificationEntry.notification.getSortKey();
        if (sKey != null) {
            if (str == null) {
                return -1;
            }
            int sKeyDiff = sKey.compareTo(str);
            if (sKeyDiff != 0) {
                return sKeyDiff;
            }
        } else if (str != null) {
            return 1;
        }
        return compareByPriority(notificationEntry);
    }

    /**
     * Compares only the counts of smart actions and smart replies, not their content: two entries
     * with different replies of equal number match.
     */
    public final boolean hasSameActions(NotificationEntry other) {
        return this.details.smartActions.size() == other.details.smartActions.size() && this.details.smartReplies.size() == other.details.smartReplies.size();
    }

    public final int getAccentColor() {
        int color = this.notification.color;
        // Adjusts the app colour until it reaches at least 3.0 contrast against white.
        return ContrastHelper.ensureContrast(color, Color.WHITE, true, 3.0);
    }

    /**
     * Collapsed card data used by bindCollapsed, bindTime and toString, and as the title fallback
     * in getCard and bindExpanded.
     */
    public final CardData getCardData() {
        return (CardData) this.lazyCard.getValue();
    }

    @Override
    public final String getChannelId() {
        // Returns an empty string when the ranking has no channel id.
        String str = this.details.channelId;
        return str != null ? str : "";
    }

    @Override
    public final String getPackageName() {
        return this.appInfo.packageName;
    }

    /**
     * Same key, same post time and equal details mean nothing visible changed. Unlike equals, a
     * repost of the same key with a new post time counts as different content.
     */
    public final boolean isSameContent(NotificationEntry notificationEntry) {
        if (this == notificationEntry) {
            return true;
        }
        String key = notificationEntry.statusNotification.getKey();
        if (this.keyHash != notificationEntry.keyHash || !Intrinsics.areEqual(this.statusNotification.getKey(), key) || this.statusNotification.getPostTime() != notificationEntry.statusNotification.getPostTime() || !Intrinsics.areEqual(this.details, notificationEntry.details)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the expanded card once: actions (with any reply action moved first), message rows or
     * body text, title, icon and big picture, then offers it to cachedCard. The builder's appCache
     * and theme are only read when a shortcut icon is tried.
     */
    public final NotificationCard getCard() {
        NotificationCard cached = (NotificationCard) this.cachedCard.get();
        if (cached != null) {
            return cached;
        }
        CardBuilder cardBuilder = new CardBuilder();
        Notification notification2 = this.notification;
        Bundle bundle = this.extras;
        String str = this.templateName;
        Context context = this.context;
        NotificationDetails notificationDetails = this.details;
        Collection collection = this.extraActions;
        Long l = this.cachedCardId;
        // Each new card without a preset id consumes one value from the shared counter.
        long cardId = l != null ? l.longValue() : IdGenerator.NEXT_ID.getAndIncrement();
        CardData cardData = getCardData();
        getAccentColor();
        // The big-view title is only the starting candidate; the title resolution below may
        // replace it with the conversation title or the card data title.
        CharSequence title = bundle.getCharSequence("android.title.big");
        List smartActions = notificationDetails.smartActions;
        ArrayList arrayList = new ArrayList<>();
        // Before Nougat, wearable extender actions take priority, and the standard action array is
        // read only when they yield nothing.
        if (!SdkVersions.isAtLeastNougat && notification2.extras.containsKey("android.wearable.EXTENSIONS")) {
            List<Notification.Action> wearableActions = new Notification.WearableExtender(notification2).getActions();
            if (wearableActions != null && !wearableActions.isEmpty()) {
                // Only the first three actions are examined, and untitled ones among them are
                // skipped, so fewer than three may be added. Example: titles [null, "Reply",
                // "Archive", "Mark read"] yield only "Reply" and "Archive".
                int maxActions = Math.min(wearableActions.size(), 3);
                for (int index = 0; index < maxActions; index++) {
                    Notification.Action action = wearableActions.get(index);
                    CharSequence actionTitle = action.title;
                    ActionItem item = null;
                    if (actionTitle != null) {
                        PendingIntent pendingIntent = action.actionIntent;
                        item = new ActionItem(action, actionTitle, (Drawable) null, pendingIntent);
                    }
                    if (item != null) {
                        arrayList.add(item);
                    }
                }
            }
        }
        if (arrayList.isEmpty()) {
            Notification.Action[] actionArr = notification2.actions;
            if (actionArr != null && actionArr.length != 0) {
                int maxActions2 = Math.min(actionArr.length, 3);
                for (int index2 = 0; index2 < maxActions2; index2++) {
                    Notification.Action action2 = actionArr[index2];
                    CharSequence actionTitle2 = action2.title;
                    ActionItem item2 = null;
                    if (actionTitle2 != null) {
                        PendingIntent pendingIntent2 = action2.actionIntent;
                        item2 = new ActionItem(action2, actionTitle2, (Drawable) null, pendingIntent2);
                    }
                    if (item2 != null) {
                        arrayList.add(item2);
                    }
                }
            }
        }
        // Smart actions fill the remaining slots up to four actions in total, but never more than
        // two. Example: three app actions leave one slot, none leave two. They are read only on Q
        // and later, are added even without a title, and load their icon as a drawable.
        int min = Math.min(4 - arrayList.size(), 2);
        if (min > 0 && !smartActions.isEmpty() && SdkVersions.isAtLeastQ) {
            int maxActions3 = Math.min(smartActions.size(), min);
            for (int index3 = 0; index3 < maxActions3; index3++) {
                Notification.Action action3 = (Notification.Action) smartActions.get(index3);
                CharSequence actionTitle3 = action3.title;
                Drawable drawable = null;
                Icon actionIcon = action3.getIcon();
                if (actionIcon != null) {
                    drawable = actionIcon.loadDrawable(context);
                }
                PendingIntent pendingIntent3 = action3.actionIntent;
                arrayList.add(new ActionItem(action3, actionTitle3, drawable, pendingIntent3));
            }
        }
        // Extra actions go last and are not capped, so the list can exceed four items.
        if (!collection.isEmpty()) {
            arrayList.addAll(collection);
        }
        NotificationAction notificationAction = null;
        if (!arrayList.isEmpty()) {
            // The first action accepting free-form input becomes the reply action
            for (ActionItem item : (ArrayList<ActionItem>) arrayList) {
                // Items with no platform action cannot carry a remote input, so they are passed
                // over.
                Notification.Action action4 = item.action;
                if (action4 == null) {
                    continue;
                }
                RemoteInput[] remoteInputs = action4.getRemoteInputs();
                if (remoteInputs == null) {
                    continue;
                }
                RemoteInput freeFormInput = null;
                // Only the first free-form RemoteInput of an action is used, and an action without
                // an actionIntent is skipped even if it has one.
                for (RemoteInput input : remoteInputs) {
                    if (input.getAllowFreeFormInput()) {
                        freeFormInput = input;
                        break;
                    }
                }
                if (freeFormInput == null) {
                    continue;
                }
                PendingIntent pendingIntent4 = action4.actionIntent;
                if (pendingIntent4 == null) {
                    continue;
                }
                // Suggested replies come from the ranking's smart replies, else the input's fixed
                // choices, else none. At most three are kept, and subList gives a view of the
                // source list.
                Collection replies = notificationDetails.smartReplies;
                if (replies.isEmpty()) {
                    CharSequence[] choices = freeFormInput.getChoices();
                    if (choices != null) {
                        replies = ArraysKt.toList(choices);
                    } else {
                        replies = null;
                    }
                    if (replies == null) {
                        replies = CollectionsKt.emptyList();
                    }
                }
                List chips = (List) replies;
                List shownChips = chips.size() > 3 ? chips.subList(0, 3) : chips;
                notificationAction = new NotificationAction(this, item, action4, pendingIntent4, freeFormInput, shownChips);
                break;
            }
        }
        // Moves the reply item to the head of the action list; bindExpanded relies on this when it
        // skips the first action for large layouts.
        if (notificationAction != null) {
            ActionItem replyItem = notificationAction.actionItem;
            if (!arrayList.isEmpty() && CollectionsKt.first(arrayList) != replyItem) {
                arrayList.remove(replyItem);
                arrayList.add(0, replyItem);
            }
        }
        boolean messagingStyleTemplate = Intrinsics.areEqual(str, "android.app.Notification$MessagingStyle");
        MessageStyleData styleData;
        // Message-style data is built only on Nougat and later, and only for the MessagingStyle
        // template itself, not for every entry flagged as messaging. Without a messages array it
        // stays null and the plain-text body path runs.
        if (SdkVersions.isAtLeastNougat && messagingStyleTemplate) {
            boolean isGroupConversation = this.groupConversation;
            int accentColor = getAccentColor();
            Parcelable[] messages = bundle.getParcelableArray("android.messages");
            if (messages != null) {
                CharSequence conversationTitle = bundle.getCharSequence("android.conversationTitle");
                // Fallback sender, built from the extras bundle on first use, and only if some
                // group has no sender.
                LauncherCoroutine senderInitializer = new LauncherCoroutine(22, bundle);
                Lazy lazySender = LazyKt.lazy(LazyThreadSafetyMode.NONE, senderInitializer);
                ArrayList parsedMessages = MessageBundleParser.parse(messages);
                int size = parsedMessages.size();
                List datas = CollectionsKt.emptyList();
                List groupedMessages;
                // Zero messages give no groups and one message gives one group. From two messages
                // on, consecutive messages are grouped by sender.
                if (size < 2) {
                    if (!parsedMessages.isEmpty()) {
                        MessageParser message = (MessageParser) CollectionsKt.first(parsedMessages);
                        groupedMessages = Collections.singletonList(new MessageGroup(message));
                    } else {
                        groupedMessages = datas;
                    }
                } else {
                    ArrayList groups = new ArrayList<>(6);
                    MessageGroup group = null;
                    CharSequence senderKey = null;
                    // Consecutive messages from the same sender share one group
                    for (MessageParser message2 : (ArrayList<MessageParser>) parsedMessages) {
                        SenderInfo sender = message2.sender;
                        // A sender's key is its key, else its name. Messages without a sender
                        // share a null key, so consecutive sender-less messages also merge.
                        // Example: senders A, A, B, A give three groups.
                        CharSequence key;
                        if (sender == null) {
                            key = null;
                        } else {
                            key = sender.key;
                            if (key == null) {
                                key = sender.name;
                            }
                        }
                        if (group != null && TextUtils.equals(key, senderKey)) {
                            group.messages.add(message2);
                        } else {
                            group = new MessageGroup(message2);
                            groups.add(group);
                            senderKey = key;
                        }
                    }
                    groupedMessages = groups;
                }
                // A single group in a one-to-one conversation becomes a simple card: one icon, the
                // conversation title (falling back to the sender's or fallback sender's name), and
                // all message texts joined by newlines, with no rows.
                if (groupedMessages.size() == 1 && !isGroupConversation) {
                    StringBuilder sb = new StringBuilder();
                    MessageGroup singleGroup = (MessageGroup) CollectionsKt.single(groupedMessages);
                    SenderInfo singleSender;
                    Drawable drawable2;
                    // The sender's avatar is used only on Pie and later; earlier versions leave
                    // this icon null, so the large or small icon is chosen later.
                    if (SdkVersions.isAtLeastPie && (singleSender = singleGroup.sender) != null) {
                        IconCompat senderIcon = singleSender.icon;
                        if (senderIcon == null || (drawable2 = senderIcon.loadDrawable(context)) == null) {
                            drawable2 = CardBuilderCompanion.personAvatar(context, singleSender, accentColor, false);
                        }
                    } else {
                        drawable2 = null;
                    }
                    if (conversationTitle == null || conversationTitle.length() == 0) {
                        SenderInfo info2 = singleGroup.sender;
                        if (info2 == null) {
                            info2 = (SenderInfo) lazySender.getValue();
                        }
                        conversationTitle = info2 != null ? info2.name : null;
                    }
                    int lastIndex = CollectionsKt.getLastIndex(singleGroup.messages);
                    int index6 = 0;
                    for (Object obj : singleGroup.messages) {
                        int index7 = index6 + 1;
                        if (index6 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        sb.append(((MessageParser) obj).text);
                        // Newlines go between messages only, never after the last one.
                        if (index6 != lastIndex) {
                            sb.append('\n');
                        }
                        index6 = index7;
                    }
                    styleData = new MessageStyleData(drawable2, conversationTitle, sb, datas);
                } else {
                    // Otherwise each group becomes a row with avatar, sender name and its texts
                    // joined by newlines, and only the last six groups are kept. Example: eight
                    // groups start at position 2, so rows come from groups 2 through 7.
                    ArrayList rows = new ArrayList<>();
                    int position = groupedMessages.size() - 6;
                    if (position < 0) {
                        position = 0;
                    }
                    int groupedCount = groupedMessages.size();
                    for (; position < groupedCount; position++) {
                        MessageGroup group3 = (MessageGroup) groupedMessages.get(position);
                        SenderInfo info = group3.sender;
                        if (info == null) {
                            info = (SenderInfo) lazySender.getValue();
                        }
                        ArrayList groupMessages = group3.messages;
                        CollectionsKt.getLastIndex(groupMessages);
                        Drawable loadAvatar;
                        if (info != null) {
                            IconCompat infoIcon = info.icon;
                            // A sender icon that is missing or fails to load is replaced by a
                            // generated avatar in the accent colour.
                            if (infoIcon == null || (loadAvatar = infoIcon.loadDrawable(context)) == null) {
                                int color = getAccentColor();
                                loadAvatar = CardBuilderCompanion.personAvatar(context, info, color, true);
                            }
                        } else {
                            loadAvatar = null;
                        }
                        CharSequence senderName = info != null ? info.name : null;
                        String formattedMessages = CollectionHelper.joinToString(groupMessages, "\n", null, null,
                                MessageFormatters.MESSAGE_TEXT, 30);
                        rows.add(new MessageRow(loadAvatar, senderName, formattedMessages));
                    }
                    Drawable drawable3;
                    // One-to-one conversations take the card icon from the first group with a
                    // known sender. Group conversations use the notification's large icon instead.
                    if (!isGroupConversation) {
                        Iterator it = groupedMessages.iterator();
                        Object found;
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (((MessageGroup) found).sender == null);
                        MessageGroup group4 = (MessageGroup) found;
                        SenderInfo groupSender;
                        if (group4 != null && (groupSender = group4.sender) != null) {
                            IconCompat groupIcon = groupSender.icon;
                            if (groupIcon == null || (drawable3 = groupIcon.loadDrawable(context)) == null) {
                                drawable3 = CardBuilderCompanion.personAvatar(context, groupSender, accentColor, false);
                            }
                        } else {
                            drawable3 = null;
                        }
                    } else {
                        Icon largeIcon = notification2.getLargeIcon();
                        if (largeIcon != null) {
                            drawable3 = largeIcon.loadDrawable(context);
                        } else {
                            drawable3 = null;
                        }
                    }
                    // In the multi-row form the text is null, so the body becomes empty and the
                    // rows carry the content. The title may stay null here.
                    styleData = new MessageStyleData(drawable3, conversationTitle, null, rows);
                }
            } else {
                styleData = null;
            }
        } else {
            styleData = null;
        }
        List styleRows = styleData != null ? styleData.rows : null;
        List rowList = styleRows == null ? CollectionsKt.emptyList() : styleRows;
        CharSequence styleTitle;
        // Title priority: a non-empty conversation title first. Next comes the big title, unless
        // it just repeats the app label, which leaves no title at all. Otherwise the card data
        // title is used. Example: a big title equal to appLabel gives null, not the card data
        // title.
        if (styleData != null && (styleTitle = styleData.title) != null && styleTitle.length() != 0) {
            title = styleData.title;
        } else if (title != null && title.length() != 0) {
            if (Intrinsics.areEqual(cardData.appLabel, title)) {
                title = null;
            }
        } else {
            title = cardData.title;
        }
        // Sub text is joined to the title with the concatenation_dot string, or used alone when
        // there is no title.
        CharSequence subText = bundle.getCharSequence("android.subText");
        if (subText != null && subText.length() != 0) {
            title = title != null && title.length() != 0
                    ? context.getString(R.string.concatenation_dot, title, subText) : subText;
        }
        CharSequence fullText;
        if (styleData != null) {
            fullText = styleData.text;
            // Multi-row message cards have no text, so an empty string stands in.
            if (fullText == null) {
                fullText = "";
            }
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            fullText = spannableStringBuilder;
            appendBody:
            {
                // On Marshmallow only, a conversation may sit in the car extender. Participants
                // are written in bold and comma-separated, followed by a blank line and the
                // messages, then the summary. Leaving the labelled block skips the template text.
                if (!SdkVersions.isAtLeastNougat && SdkVersions.isAtLeastMarshmallow && bundle.containsKey("android.car.EXTENSIONS")) {
                    Notification.CarExtender.UnreadConversation unreadConversation = CarExtenderHelper.carExtender(notification2)
                            .getUnreadConversation();
                    if (unreadConversation != null) {
                        String[] participants = unreadConversation.getParticipants();
                        String[] messagesCar = unreadConversation.getMessages();
                        if (participants != null && participants.length != 0 && messagesCar != null
                                && messagesCar.length != 0) {
                            StringBuilder carMessageBuilder = new StringBuilder();
                            int index8 = 0;
                            for (String participant : participants) {
                                if (participant != null && participant.length() != 0) {
                                    carMessageBuilder.append(participant);
                                    // The separator test counts all participants, empty ones
                                    // included.
                                    if (index8 < unreadConversation.getParticipants().length - 1) {
                                        carMessageBuilder.append(", ");
                                    }
                                }
                                index8++;
                            }
                            if (carMessageBuilder.length() > 0) {
                                spannableStringBuilder.append(carMessageBuilder, new StyleSpan(Typeface.BOLD), 0).append('\n');
                                if (messagesCar.length != 0) {
                                    spannableStringBuilder.append('\n');
                                }
                            }
                            int index9 = 0;
                            for (String message : messagesCar) {
                                if (message != null && message.length() != 0) {
                                    spannableStringBuilder.append(message);
                                    if (index9 < messagesCar.length - 1) {
                                        ViewTools.appendLineBreak(spannableStringBuilder);
                                    }
                                }
                                index9++;
                            }
                            CardBuilder.appendSummary(bundle, spannableStringBuilder);
                            break appendBody;
                        }
                    }
                }
                // InboxStyle lists its lines. BigText and BigPicture prefer the big text over the
                // normal text. Each of these three appends the summary. Any other template, or
                // none, uses only the normal text.
                if (str != null) {
                    switch (str) {
                        case "android.app.Notification$InboxStyle": {
                            CharSequence[] lines = bundle.getCharSequenceArray("android.textLines");
                            if (lines != null && lines.length != 0) {
                                int index10 = 0;
                                for (CharSequence line : lines) {
                                    int next = index10 + 1;
                                    if (line != null && line.length() != 0) {
                                        spannableStringBuilder.append(line);
                                        if (index10 < lines.length - 1) {
                                            ViewTools.appendLineBreak(spannableStringBuilder);
                                        }
                                    }
                                    index10 = next;
                                }
                            }
                            CardBuilder.appendSummary(bundle, spannableStringBuilder);
                            break;
                        }
                        case "android.app.Notification$BigTextStyle":
                        case "android.app.Notification$BigPictureStyle": {
                            CharSequence bigContentText = bundle.getCharSequence("android.bigText");
                            if (bigContentText != null && bigContentText.length() != 0) {
                                spannableStringBuilder.append(bigContentText);
                            } else {
                                CardBuilder.appendText(bundle, spannableStringBuilder);
                            }
                            CardBuilder.appendSummary(bundle, spannableStringBuilder);
                            break;
                        }
                        default:
                            CardBuilder.appendText(bundle, spannableStringBuilder);
                            break;
                    }
                } else {
                    CardBuilder.appendText(bundle, spannableStringBuilder);
                }
            }
            // Strips app-supplied TextAppearanceSpans so the card's own text size and colour
            // apply; other spans, such as the bold participant list, are kept.
            TextAppearanceSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), TextAppearanceSpan.class);
            for (TextAppearanceSpan span : spans) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        Drawable shortcutIconDrawable = null;
        // From Snow Cone the conversation shortcut's icon, at the theme's icon size, is tried
        // first. Any failure loading it is wrapped and then swallowed, leaving the icon to the
        // later fallbacks.
        if (SdkVersions.isAtLeastSnowCone) {
            ShortcutInfo info3 = notificationDetails.shortcutInfo;
            if (info3 != null) {
                try {
                    AppCache appCache = (AppCache) cardBuilder.appCache.getValue();
                    int iconSizePx = ((ThemeHelper) cardBuilder.theme.getValue()).iconSize();
                    ShortcutHelper shortcutHelper = (ShortcutHelper) appCache;
                    try {
                        shortcutIconDrawable = shortcutHelper.launcherApps.getShortcutIconDrawable(info3, iconSizePx);
                    } catch (Exception e) {
                        throw new NougatShortcutOpException(1, null, e);
                    }
                } catch (NougatShortcutOpException e) {
                    // Without the shortcut icon the notification's own icons are used
                    shortcutIconDrawable = null;
                }
            }
        }
        boolean baseIsBigPicture = Intrinsics.areEqual(str, "android.app.Notification$BigPictureStyle");
        // Icon fallback order: the message-style icon first. For BigPicture, next comes the big
        // large icon (Icon or Bitmap) if that extra exists, otherwise the large icon on
        // Marshmallow and later. When the big-large-icon extra exists but holds nothing usable,
        // the large icon is not tried.
        if (shortcutIconDrawable == null) {
            if ((styleData != null ? styleData.icon : null) != null) {
                shortcutIconDrawable = styleData.icon;
            } else if (baseIsBigPicture) {
                if (bundle.containsKey("android.largeIcon.big")) {
                    Parcelable bigObj;
                    // Tiramisu and later read the parcelable through BundleHelper instead of the
                    // untyped getParcelable.
                    if (SdkVersions.isAtLeastTiramisu) {
                        bigObj = BundleHelper.bigLargeIcon(bundle);
                    } else {
                        bigObj = bundle.getParcelable("android.largeIcon.big");
                    }
                    if (bigObj != null) {
                        if (SdkVersions.isAtLeastMarshmallow && bigObj instanceof Icon) {
                            shortcutIconDrawable = ((Icon) bigObj).loadDrawable(context);
                        } else if (bigObj instanceof Bitmap) {
                            shortcutIconDrawable = new BitmapDrawableHolder((Bitmap) bigObj);
                        } else {
                            shortcutIconDrawable = null;
                        }
                    } else {
                        shortcutIconDrawable = null;
                    }
                } else {
                    Icon largeIcon;
                    if (SdkVersions.isAtLeastMarshmallow && (largeIcon = notification2.getLargeIcon()) != null) {
                        shortcutIconDrawable = largeIcon.loadDrawable(context);
                    } else {
                        shortcutIconDrawable = null;
                    }
                }
            } else {
                Icon largeIcon;
                if (SdkVersions.isAtLeastMarshmallow && (largeIcon = notification2.getLargeIcon()) != null) {
                    shortcutIconDrawable = largeIcon.loadDrawable(context);
                } else {
                    shortcutIconDrawable = null;
                }
            }
        }
        // Last resort: the small icon, or the bell drawable when none loads, tinted with white and
        // the accent colour and drawn at half scale.
        if (shortcutIconDrawable == null) {
            Icon smallIcon;
            Drawable drawable5;
            if (SdkVersions.isAtLeastMarshmallow && (smallIcon = notification2.getSmallIcon()) != null) {
                drawable5 = smallIcon.loadDrawable(context);
            } else {
                drawable5 = null;
            }
            if (drawable5 == null) {
                drawable5 = DrawableLoader.load(context, R.drawable.ic_ip_act_bell);
            }
            int accent = getAccentColor();
            TintSpec tintSpec = new TintSpec(Color.WHITE, accent);
            Drawable wrapped = ViewTools.mutateDrawable(drawable5);
            shortcutIconDrawable = new TintedScaledDrawable(wrapped, tintSpec, 0.5F);
        }
        BitmapDrawableHolder displayImage;
        // Only BigPicture notifications get a picture, taken from the "android.picture" bitmap;
        // its description is read only on Snow Cone and later.
        if (baseIsBigPicture) {
            if (bundle.containsKey("android.picture")) {
                Bitmap bitmap = (Bitmap) (SdkVersions.isAtLeastTiramisu
                        ? (Parcelable) BundleHelper.picture(bundle) : bundle.getParcelable("android.picture"));
                if (bitmap != null) {
                    displayImage = new BitmapDrawableHolder(bitmap);
                } else {
                    displayImage = null;
                }
            } else {
                displayImage = null;
            }
        } else {
            displayImage = null;
        }
        String pictureDesc = baseIsBigPicture && SdkVersions.isAtLeastSnowCone
                ? bundle.getString("android.pictureContentDescription") : null;
        NotificationCard card = new NotificationCard(cardId, title, fullText, rowList, shortcutIconDrawable,
                displayImage, pictureDesc, arrayList, notificationAction);
        AtomicReference atomicReference = this.cachedCard;
        // Stores the card only if the slot is empty, retrying while the slot stays null. The new
        // card is returned even if another thread stored one first, so concurrent first calls may
        // see different instances while later calls get the stored one.
        while (!atomicReference.compareAndSet(null, card) && atomicReference.get() == null) {
        }
        return card;
    }

    /**
     * Binds the small form from card data. Time and header are always set; title and text only
     * when isBigView. Messaging entries allow three text lines, others one.
     */
    public final void bindCollapsed(CardHeader header, CardViewHolder holder, boolean isBigView) {
        CardData cc = getCardData();
        CharSequence title = cc.title;
        bindTime(holder);
        holder.headerText.setText(header.headerLabel);
        int maxLines = 1;
        boolean showTitle = title != null && title.length() != 0 && isBigView;
        CharSequence text = cc.text;
        boolean showText = text.length() > 0 && isBigView;
        TextView titleView = holder.titleText;
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (showTitle) {
            titleView.setText(title);
        }
        TextView textView = holder.contentText;
        textView.setVisibility(showText ? View.VISIBLE : View.GONE);
        if (showText) {
            if (this.messagingStyle) {
                maxLines = 3;
            }
            // maxLines is set only when it differs, avoiding a needless layout request on every
            // rebind.
            if (textView.getMaxLines() != maxLines) {
                textView.setMaxLines(maxLines);
            }
            textView.setText(text);
        }
    }

    /**
     * Binds the expanded form. In big view the full card's title, text, picture, message rows and
     * chips are shown. Otherwise the card data title and text are used, the text goes into the
     * title view, and rows and chips are cleared. The header shows the title, or the app label
     * when there is none, and hides when both are empty.
     */
    public final void bindExpanded(ServiceType serviceType, ThemeColors themeColors, NotificationHost host, NotificationCard card, CardViews views, boolean largeLayout, boolean bigView, boolean showActions) {
        CharSequence title;
        if (bigView) {
            title = card.title;
        } else {
            title = getCardData().title;
        }
        String appLabel = getCardData().appLabel;
        boolean isTitleSet = title != null && title.length() != 0;
        boolean isHeaderSet = isTitleSet || !(appLabel == null || appLabel.length() == 0);
        TextView headerView = views.headerText;
        headerView.setVisibility(isHeaderSet ? View.VISIBLE : View.GONE);
        if (isHeaderSet) {
            headerView.setText(isTitleSet ? title : appLabel);
        }
        bindTime(views);
        Drawable picture;
        if (bigView) {
            picture = card.picture;
        } else {
            picture = null;
        }
        CharSequence text;
        if (bigView) {
            text = card.text;
        } else {
            text = getCardData().text;
        }
        boolean isPictureSet = picture != null;
        ImageView iconView = views.iconView;
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(card.icon);
        TextView contentView = views.contentText;
        TextView titleView = views.titleText;
        if (bigView) {
            titleView.setVisibility(View.GONE);
            // getCard never builds a card with null text; multi-row message cards carry an empty
            // string.
            boolean isMessageTextSet = text.length() > 0;
            contentView.setVisibility(isMessageTextSet ? View.VISIBLE : View.GONE);
            if (isMessageTextSet) {
                contentView.setText(text);
            }
        } else {
            boolean isTextSet = text != null && text.length() != 0;
            titleView.setVisibility(isTextSet ? View.VISIBLE : View.GONE);
            if (isTextSet) {
                titleView.setText(text);
            }
            contentView.setVisibility(View.GONE);
        }
        ImageView pictureView = views.pictureView;
        pictureView.setVisibility(isPictureSet ? View.VISIBLE : View.GONE);
        if (isPictureSet) {
            pictureView.setImageDrawable(picture);
            pictureView.setContentDescription(card.pictureDescription);
        }
        List rows = card.messageRows;
        int rowCount = rows.size();
        ViewGroup rowContainer = views.messageContainer;
        // ensureChildCount is asked for rowCount children, built through the given factory. Each
        // child's tag is read as an ActionHolder, and a row's name or text view hides when that
        // value is empty.
        if (bigView && rowCount != 0) {
            ViewTools.ensureChildCount(rowContainer, rowCount, new LauncherLambda(rowContainer, 8, serviceType));
            for (int i = 0; i < rowCount; i++) {
                MessageRow row = (MessageRow) rows.get(i);
                ActionHolder tag = (ActionHolder) ViewTools.childAt(rowContainer, i).getTag();
                tag.icon.setImageDrawable(row.avatar);
                CharSequence rowTitle = row.title;
                boolean isLabelSet = rowTitle != null && rowTitle.length() != 0;
                TextView rowTitleView = tag.title;
                rowTitleView.setVisibility(isLabelSet ? View.VISIBLE : View.GONE);
                if (isLabelSet) {
                    rowTitleView.setText(rowTitle);
                }
                CharSequence rowText = row.text;
                boolean isRowTextSet = rowText != null && rowText.length() != 0;
                TextView rowTextView = tag.text;
                rowTextView.setVisibility(isRowTextSet ? View.VISIBLE : View.GONE);
                if (isRowTextSet) {
                    rowTextView.setText(rowText);
                }
            }
        } else if (rowContainer.getChildCount() > 0) {
            rowContainer.removeAllViews();
        }
        ViewGroup replyChipContainer = views.chipContainer;
        if (bigView && showActions) {
            NotificationAction replyAction = card.replyAction;
            // With a large layout the reply action is left out of the chips
            int skippedActions = replyAction != null && largeLayout ? 1 : 0;
            Context context = views.root.getContext();
            List actions = card.actions;
            // getCard puts the reply item first in actions, so skipping one leaves it out.
            // Example: three actions plus a reply with two choices in a large layout give two
            // action chips followed by two reply chips.
            int actionChipCount = actions.size() - skippedActions;
            List replyChips = replyAction != null ? replyAction.choices : null;
            ViewTools.ensureChildCount(replyChipContainer,
                    (replyChips != null ? replyChips.size() : 0) + actionChipCount, new LauncherLambda(context, 7, themeColors));
            int childCount = replyChipContainer.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                // Action chips come first, with no stroke and a click listener for their action.
                // Reply chips follow with the reply stroke width and a listener holding the reply
                // action.
                if (i2 < actionChipCount) {
                    ActionItem actionItem = (ActionItem) actions.get(i2 + skippedActions);
                    Chip chip = (Chip) ViewTools.childAt(replyChipContainer, i2);
                    chip.setText(actionItem.title);
                    chip.setTag(actionItem);
                    chip.setChipIcon(actionItem.icon);
                    chip.setChipStrokeWidth(0.0f);
                    chip.setOnClickListener(new EntryClickListener(this, host, card, actionItem, 1));
                } else {
                    float chipStrokeWidth = ErrorReporter.dimension(context, R.dimen.notification_reply_chip_stroke_width);
                    // replyChips is non-null here, because indices past actionChipCount exist only
                    // when a reply action supplied choices.
                    CharSequence choice = (CharSequence) replyChips.get(i2 - actionChipCount);
                    Chip chip2 = (Chip) ViewTools.childAt(replyChipContainer, i2);
                    chip2.setText(choice);
                    chip2.setTag(choice);
                    chip2.setChipIcon((Drawable) null);
                    chip2.setChipStrokeWidth(chipStrokeWidth);
                    chip2.setOnClickListener(new ChipClickListener(host, replyAction, chip2, 2));
                }
            }
        } else if (replyChipContainer.getChildCount() > 0) {
            replyChipContainer.removeAllViews();
        }
    }

    /**
     * Shows " • " plus the relative time and hides the view when there is no time source. The
     * suffix string is rebuilt only when the formatted time changes.
     */
    public final void bindTime(CardViewHolder holder) {
        CardData data = getCardData();
        RelativeTime timeSource = data.timeSource;
        String timeText;
        if (timeSource == null) {
            timeText = null;
        } else {
            CharSequence formatted = timeSource.format();
            // The suffix is rebuilt only when the formatted time changes
            if (Intrinsics.areEqual(formatted, data.lastTimeText)) {
                timeText = data.timeSuffix;
            } else {
                data.lastTimeText = formatted;
                timeText = data.timeSuffix = " \u2022 " + formatted;
            }
        }
        boolean isTimeSet = timeText != null && timeText.length() != 0;
        TextView view = holder.timeText;
        view.setVisibility(isTimeSet ? View.VISIBLE : View.GONE);
        if (isTimeSet) {
            view.setText(timeText);
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Non-entry arguments throw ClassCastException from the cast.
        return compareByPriority((NotificationEntry) other);
    }

    /**
     * Sort order: higher rank, then higher importance, then higher user sentiment, then
     * categorised before NONE, then newer when, then key ascending. Example: two rank-2 entries
     * with equal importance and sentiment, one categorised and one NONE, put the categorised one
     * first.
     */
    public final int compareByPriority(NotificationEntry other) {
        int rankDiff = Intrinsics.compare(this.rank, other.rank);
        if (rankDiff != 0) {
            return -rankDiff;
        }
        int importanceDiff = Intrinsics.compare(this.details.importance, other.details.importance);
        if (importanceDiff != 0) {
            return -importanceDiff;
        }
        int sentimentDiff = Intrinsics.compare(this.details.userSentiment, other.details.userSentiment);
        if (sentimentDiff != 0) {
            return -sentimentDiff;
        }
        NotificationCategory category2 = NotificationCategory.NONE;
        // Boolean.compare(true, false) is 1, so a NONE entry sorts after a categorised one; unlike
        // the steps above, this result is not negated.
        int categoryDiff = Boolean.compare(this.category == category2, other.category == category2);
        if (categoryDiff != 0) {
            return categoryDiff;
        }
        int whenDiff = Intrinsics.compare(this.notification.when, other.notification.when);
        if (whenDiff != 0) {
            return -whenDiff;
        }
        // The key comparison makes the order total, matching equals: distinct keys never compare
        // as 0.
        return this.statusNotification.getKey().compareTo(other.statusNotification.getKey());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationEntry)) {
            return false;
        }
        NotificationEntry otherEntry = (NotificationEntry) other;
        String key = otherEntry.statusNotification.getKey();
        // Entries are equal when their keys match, whatever their content; isSameContent is the
        // stricter check.
        return this.keyHash == otherEntry.keyHash && Intrinsics.areEqual(this.statusNotification.getKey(), key);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since keyHash is the key's own hash.
        return this.keyHash;
    }

    @Override
    public final String toString() {
        return "Ln(cc=" + getCardData() + ")";
    }
}
