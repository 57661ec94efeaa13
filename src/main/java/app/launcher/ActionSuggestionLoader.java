/*
 * Runs as a coroutine body: invoke makes a new loader bound to the same candidate list through
 * create, then runs invokeSuspend, which walks the list once without suspending. A card is
 * classified only when its lazily created flag is flipped for the first time. For such a card it
 * takes a classifier holder per context from a shared weak cache and classifies the card text. For
 * entity types scored above 0.9 it asks the classifier for actions and keeps at most two. Cards
 * that get actions are copied into new entries whose own flag is set as well.
 */
package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.core.app.RemoteActionCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import launcher.NotificationEntry;

/**
 * Returns copies of the given notification entries with up to two suggested actions, found by
 * classifying each entry's text. Entries that were already processed or that get no
 * suggestion are left out.
 */
public final class ActionSuggestionLoader extends SuspendLambdaBase implements FactoryHandler {
    /**
     * The entries examined by invokeSuspend; create hands this same list reference to each new
     * loader.
     */
    public final ArrayList<NotificationEntry> candidates;

    public ActionSuggestionLoader(ArrayList<NotificationEntry> notificationEntries, Continuation continuation) {
        super(2, continuation);
        this.candidates = notificationEntries;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActionSuggestionLoader(this.candidates, continuation);
    }

    @Override
    public final Object invoke(Object first, Object last) {
        return ((ActionSuggestionLoader) create((CoroutineScope) first, (Continuation) last)).invokeSuspend(CoroutineSingletons2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any work is done, and the result list is then
        // returned directly.
        ResultChecker.check(obj);

        // Holds only the entries that gained suggestions, in input order.
        ArrayList computed = new ArrayList<NotificationEntry>();
        for (NotificationEntry origEntry : this.candidates) {
            NotificationCard origCard = origEntry.getCard();

            // getAndSet returns the previous value, so only the first pass over a card sees false
            // and classifies it; the flag stays true afterwards even if no suggestion is found.
            boolean newCard = ((AtomicBoolean) origCard.lazyFlag.getValue()).getAndSet(true) == false;

            NotificationEntry entry = null;
            if (newCard) {
                CharSequence body = origCard.text;
                long when = origEntry.notification.when;
                Context context = origEntry.context;

                List suggestions;
                // Empty text never reaches the classifier.
                if (body.length() == 0) {
                    suggestions = CollectionsKt.emptyList();
                } else {
                    TextClassifierHolder holder = null;
                    // The lock makes lookup and insert one step, so two threads with one context
                    // do not each build a holder; a cleared WeakReference also leads to a new
                    // holder here.
                    synchronized (TextClassifierHolder.LOCK) {
                        WeakHashMap map = TextClassifierHolder.INSTANCES;
                        Reference ref = (WeakReference) map.get(context);
                        if (ref != null) {
                            holder = (TextClassifierHolder) ref.get();
                        }

                        if (holder == null) {
                            holder = new TextClassifierHolder(context);
                            map.put(context, new WeakReference(holder));
                        }
                    }

                    Classifier classifier = holder.getClassifier();
                    // Text beyond 100000 characters is cut before classification, and entity
                    // offsets then index into the cut body used by subSequence below.
                    int maxTextLengthLimit = 100000;
                    if (body.length() > maxTextLengthLimit) {
                        body = body.subSequence(0, maxTextLengthLimit);
                    }

                    TextRequest textRequest = new TextRequest(body, null, null);
                    TextResult result = null;
                    try {
                        // Any exception from classification is swallowed and treated like an empty
                        // result, giving no suggestions.
                        result = classifier.classifyText(textRequest);
                    } catch (Exception e) {}

                    if (result != null && !result.entities.isEmpty()) {
                        // Only the first nine entities are considered, in the order the classifier
                        // returned them.
                        List<TextEntity> top = CollectionHelper.take(result.entities, new TakeLimit(9));
                        // Parallel lists: predictionTypes records the entity type behind each
                        // action in predictions, so one type yields at most one action.
                        ArrayList predictions = new ArrayList(2);
                        ArrayList predictionTypes = new ArrayList(2);

                        for (TextEntity prediction : top) {
                            List<String> types = Collections.unmodifiableList(prediction.data.values);
                            int typeCount = types.size();
                            if (typeCount != 0) {

                                // Only the first type of each entity is used, and an empty type
                                // string skips the entity.
                                String type = types.get(0);
                                if (!AppServices.areEqual(type, "")) {
                                    EntityData entityData = prediction.data;
                                    // A type missing from the score map counts as 0 and is
                                    // rejected; the score must be strictly above 0.9, so exactly
                                    // 0.9 fails.
                                    double entityScore = entityData.scores.containsKey(type) ? entityData.scores.get(type).floatValue() : 0.0f;
                                    boolean scoredLow = entityScore <= 0.9;
                                    boolean seenType = predictionTypes.contains(type);
                                    if (!scoredLow && !seenType) {
                                        CharSequence subText = body.subSequence(prediction.start, prediction.end);
                                        int entityLength = prediction.end - prediction.start;

                                        // These checks require a non-empty span that fits inside
                                        // the extracted text.
                                        Preconditions.checkState(subText != null);
                                        Preconditions.checkState(entityLength <= subText.length());
                                        Preconditions.checkState(entityLength > 0);

                                        // Lower-case the URI scheme when that keeps the text length unchanged.
                                        try {
                                            Uri parsed = Uri.parse(subText.subSequence(0, entityLength).toString());
                                            String scheme = parsed.getScheme();
                                            String fixedScheme = null;
                                            if (scheme != null) {
                                                fixedScheme = scheme.toLowerCase(Locale.ROOT);
                                            }
                                            if (fixedScheme != null && !scheme.equals(fixedScheme)) {
                                                String uriString = parsed.buildUpon().scheme(fixedScheme).build().toString();
                                                if (uriString.length() == entityLength) {
                                                    SpannableStringBuilder builder = new SpannableStringBuilder(subText);
                                                    subText = new SpannableString(builder.replace(0, entityLength, uriString));
                                                }
                                            }
                                        } catch (Exception e) {}

                                        ActionRequest actionRequest = new ActionRequest(subText, 0, entityLength, when);
                                        // Unlike classifyText, an exception here is not caught and
                                        // leaves invokeSuspend.
                                        ActionResult actionResult = classifier.suggestActions(actionRequest);

                                        // Only the first suggested action is kept; an entity
                                        // without one records no type, so a later entity of that
                                        // type can still add an action.
                                        RemoteActionCompat action = (RemoteActionCompat) CollectionsKt.firstOrNull(actionResult.suggestions);
                                        if (action != null) {
                                            Drawable icon = null;
                                            try {
                                                // A NullPointerException, such as one raised by a
                                                // null icon, leaves icon null, and the action is
                                                // still added.
                                                icon = action.mIcon.loadDrawable(context);
                                            } catch (NullPointerException e) {}
                                            // A bitmap drawable whose bitmap is null counts as no
                                            // icon.
                                            if (icon == null || icon instanceof BitmapDrawable
                                                    && ((BitmapDrawable) icon).getBitmap() == null) {
                                                icon = null;
                                            }
                                            CharSequence actionText = action.mTitle;
                                            PendingIntent intent = action.mActionIntent;
                                            predictions.add(new ActionItem(null, actionText, icon, intent));
                                            predictionTypes.add(type);

                                            // Stops at two actions, the capacity both lists were
                                            // created with.
                                            if (predictions.size() >= 2) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        suggestions = predictions;
                    } else {
                        suggestions = CollectionsKt.emptyList();
                    }
                }

                // With no suggestions the card is not returned, although its flag is already set.
                if (suggestions.isEmpty()) {
                    entry = null;
                } else {
                    // The copy carries the suggestions; its card's flag is set explicitly so the
                    // new entry also counts as processed.
                    entry = new NotificationEntry(origEntry, null, (Collection) suggestions, 10);
                    ((AtomicBoolean) entry.getCard().lazyFlag.getValue()).getAndSet(true);
                }
            }
            if (entry != null) {
                computed.add(entry);
            }
        }
        return computed;
    }
}
