/*
 * One class serves several unrelated roles, chosen by the constructor: saving a screenshot of a
 * view, filtering a timeline by sort keys, sending billing requests, choosing Gson object
 * creators, scheduling boolean tasks, and holding paired int and float arrays. Each constructor
 * fixes kind and fills the untyped payload and config fields. Each method then casts those fields
 * to the types it expects. A method called on an instance built by a different constructor
 * therefore fails with a ClassCastException. Only toString reads kind.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.C;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ScreenshotController implements UriReader, Supplier, TypedFactory, KeyMarker {

    /**
     * Each constructor sets this once, to 0, 1, 3, 4, 7, 8 or 10, or to a value the caller passes.
     * toString treats 10 as a map holder.
     */
    public final int kind;
    public Object payload;
    public Object config;

    public ScreenshotController() {
        this.kind = 7;
    }

    /**
     * Draws contentView at its current size into an ARGB_8888 bitmap and saves it as a PNG in the
     * pictures folder through SaveImageTask, run on the IO dispatcher by withContext. temp.config
     * must be the HomeActivity set by the kind 3 constructor. A view of width or height 0 makes
     * createBitmap throw before anything is saved.
     */
    public static final Object saveScreenshot(ScreenshotController temp, ViewGroup contentView, Continuation<Object> co) {
        Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
        // The name is built from a two-digit year, month and day, a dash, then hours, minutes and
        // seconds. Two saves within the same second produce the same name.
        String filename = "Screenshot_" + DateFormat.format("yyMMdd-HHmmss", Calendar.getInstance()) + ".png";
        // The view must be drawn into the bitmap before the task starts, because the task receives
        // only this bitmap.
        contentView.draw(new Canvas(bitmap));
        HomeActivity activity = (HomeActivity) temp.config;
        MediaFolder folder = MediaFolder.PICTURES;
        BitmapData bitmapData = new BitmapData(bitmap, null);
        Object result = BuildersKt.withContext(Dispatchers.getIO(),
                new SaveImageTask(activity, filename, folder, null, "image/png", null, bitmapData, null), co);
        // the suspension marker is passed on while saving is still pending
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        // Callers get COROUTINE_SUSPENDED while saving is pending, and otherwise
        // Unit.INSTANCE, whatever the task itself returned.
        return result == suspended ? result : unit;
    }

    /**
     * Reads the timeline through the UriReader in payload, then keeps only the groups, periods and
     * tracks named by the SortKey list in config. With no keys, the timeline comes back unchanged.
     */
    @Override
    public final Object readAndSort(Uri uri, ReadOptions readOptions) throws IOException {
        Timeline extracted = ((Timeline) ((UriReader) this.payload).readAndSort(uri, readOptions));
        List<SortKey> keysList = (List<SortKey>) this.config;
        if (keysList == null || keysList.isEmpty()) {
            return extracted;
        }

        PeriodTimeline extracted2 = (PeriodTimeline) extracted;
        // Sorting and polling act on a copy, so the key list in config is left unchanged for later
        // reads.
        LinkedList<SortKey> keysCpy = new LinkedList<>(((List<SortKey>) this.config));
        Collections.sort(keysCpy);
        // The extra key ends the queue: after the last real key, poll and peek return it instead
        // of null, so the loops can still read its fields.
        keysCpy.add(new SortKey());

        List<MediaItemGroup> groupsEdited = new ArrayList<>();

        int itemIndex = 0;
        // summed durations of the dropped items, shifted out of the kept ones
        long totalGap = 0;
        // Every group without a key is dropped, and its duration is added to totalGap. Example:
        // groups of 5, 3 and 4 µs, with keys only for groups 0 and 2. Group 1 is dropped, group
        // 2's offset is moved back by 3, and the total duration shrinks by 3.
        while (itemIndex < extracted2.items.size()) {
            if (keysCpy.peek().groupIndex != itemIndex) {
                long duration = extracted2.getItemDurationUs(itemIndex);
                if (duration != C.TIME_UNSET) {
                    totalGap += duration;
                }
                itemIndex++;
                continue;
            }

            // *** From timeline.getItem(itemIndex) ***
            MediaItemGroup item = extracted2.getItem(itemIndex);

            // *** Edit this group ***
            List<Period> items = item.items;
            // * getting inner items new values *
            SortKey next = keysCpy.poll();
            int groupIndex = next.groupIndex;
            List<Period> newPeriods = new ArrayList<>();

            // Runs once for each period of this group that has keys. When the next key is in the
            // same group but a different period, the loop continues with that period.
            while (true) {

                int periodIndex = next.periodIndex;
                Period period = items.get(periodIndex);
                List<Track> tracks = period.tracks;

                // *** Filter tracks ***
                List<Track> newTracks = new ArrayList<>();

                // Tracks are kept in key order. A duplicate key adds the same track twice.
                do {
                    newTracks.add(tracks.get(next.trackIndex));

                    // *** Get next SortKey ***
                    next = keysCpy.poll();
                } while (next.groupIndex == groupIndex && next.periodIndex == periodIndex);

                // Only the track list changes; every other field of the period is copied as it
                // was.
                Period trackEdited = new Period(period.id, period.durationUs, newTracks, period.cues, period.label, period.language);
                newPeriods.add(trackEdited);

                // *** End of this group. Exit loop ***
                if (next.groupIndex != groupIndex) {
                    // The key that belongs to the next group is pushed back so the outer peek sees
                    // it. Without this, that group's first key would be lost.
                    keysCpy.addFirst(next);
                    break;
                }

                // *** Get next period ***
            }
            // * inner items edited *

            // *** Add item to timeline ***
            MediaItemGroup groupEdited = new MediaItemGroup(item.mediaItem, item.offsetInFirstPeriodUs - totalGap, newPeriods, item.casPropertySets);
            groupsEdited.add(groupEdited);

            // *** End of the loop ***
            itemIndex++;
        }

        long durationUs = extracted2.durationUs;
        // The dropped groups' time leaves the total duration; an unset duration stays unset.
        if (durationUs != C.TIME_UNSET) {
            durationUs -= totalGap;
        }
        // Apart from the duration and the group list, every field is copied from the timeline that
        // was read.
        return new PeriodTimeline(extracted2.startTimeUs, durationUs, extracted2.windowStartUs, extracted2.isLive, extracted2.defaultDurationUs, extracted2.presentationDelayUs, extracted2.windowDurationUs, extracted2.timeShiftBufferDepthUs, extracted2.manifest, extracted2.descriptor, extracted2.source, extracted2.uri, groupsEdited);
    }

    /**
     * Builds a BillingRequest from the BillingConfig in payload and this update, then dispatches
     * it to the BillingState in config, as set by the kind 4 constructor. A null update is
     * ignored.
     */
    public final void handlePurchaseUpdate(PurchaseUpdate purchaseUpdate) {
        if (purchaseUpdate == null) {
            return;
        }
        try {
            BillingRequestBuilder builder = BillingRequest.newBuilder();
            BillingConfig billingConfig = (BillingConfig) this.payload;
            // copyOnWrite is called before each direct write to builder.instance.
            builder.copyOnWrite();
            BillingRequest.setConfig((BillingRequest) builder.instance, billingConfig);
            builder.copyOnWrite();
            BillingRequest.setPurchaseUpdate((BillingRequest) builder.instance, purchaseUpdate);
            ((BillingState) this.config).dispatch((BillingRequest) builder.build());
        } catch (Throwable ex) {
            // Any failure in building or dispatching is swallowed here. The request is then not
            // sent, and the caller is not told.
            int level = LogTags.level;
            Log.isLoggable("BillingLogger", 5);
        }
    }

    /**
     * Works like handlePurchaseUpdate, but carries a billing result instead of a purchase update.
     */
    public final void handleBillingResult(BillingResultEvent result) {
        if (result == null) {
            return;
        }
        try {
            BillingRequestBuilder builder = BillingRequest.newBuilder();
            BillingConfig billingConfig = (BillingConfig) this.payload;
            builder.copyOnWrite();
            BillingRequest.setConfig((BillingRequest) builder.instance, billingConfig);
            builder.copyOnWrite();
            BillingRequest.setBillingResult((BillingRequest) builder.instance, result);
            ((BillingState) this.config).dispatch((BillingRequest) builder.build());
        } catch (Throwable ex) {
            int level = LogTags.level;
            Log.isLoggable("BillingLogger", 5);
        }
    }

    @Override
    public final Object get() {
        // Each call builds a new factory from the current values of both getters.
        return new BillingClientFactory((Context) ((Getter) this.payload).get(), (Settings) ((Getter) this.config).get());
    }

    /**
     * Whether or not billing setup succeeds, config and payload are both set. On failure, the
     * state is only marked failed, so the dispatch methods still run against it.
     */
    public ScreenshotController(Context context, BillingConfig config) {
        this.kind = 4;
        BillingState billingState = new BillingState(0, 0);
        try {
            BillingPlatform.initialize(context);
            billingState.client = BillingPlatform.getInstance().getProvider(Keys.PROVIDER)
                    .get("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new CollectionCreator(1));
            this.config = billingState;
            this.payload = config;
        } catch (Throwable ex) {
            billingState.failed = true;
            this.config = billingState;
            this.payload = config;
        }
    }

    /**
     * Picks how an instance of the token's type is created. A declared no-arg constructor is used
     * first, made accessible through config if needed. Otherwise a creator is chosen by collection
     * or map interface, and otherwise a reflective creator is used. Before any of this, the
     * payload map is consulted for both the full type and the raw type.
     */
    public final ObjectCreator createTypeAdapter(TypeToken typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        Checks.checkValue(((Map) this.payload).get(type));
        Checks.checkValue(((Map) this.payload).get(rawType));
        ObjectCreator emptyAdapter = null;

        try {
            // NoSuchMethodException, for example on an interface, falls through to the interface
            // checks. Other exceptions propagate.
            AccessibleObject constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                ((AccessibleUtil) this.config).makeAccessible(constructor);
            }
            emptyAdapter = new NoArgsCreator(this, constructor);
        } catch (NoSuchMethodException e) {
            // fall back
        }
        if (emptyAdapter != null) {
            return emptyAdapter;
        }

        // Narrower interfaces are tested first: SortedSet and EnumSet before Set, and
        // ConcurrentNavigableMap before ConcurrentMap. Otherwise the broader check would match
        // them first.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                emptyAdapter = new CollectionCreator(1);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                emptyAdapter = new EnumSetCreator(this, 12, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                emptyAdapter = new SetOrSortedMapCreator(1);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                emptyAdapter = new QueueOrMapCreator(1);
            } else {
                emptyAdapter = new DefaultCreator(1);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                emptyAdapter = new CollectionCreator(2);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                emptyAdapter = new CollectionCreator(0);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                emptyAdapter = new SetOrSortedMapCreator(0);
            } else if ((type instanceof ParameterizedType) && !String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                emptyAdapter = new QueueOrMapCreator(0);
            } else {
                emptyAdapter = new DefaultCreator(0);
            }
        }
        if (emptyAdapter != null) {
            return emptyAdapter;
        }
        // Reached only for types that are neither collections nor maps and have no usable no-arg
        // constructor.
        return new ReflectiveCreator(this, rawType, type);
    }

    public ScreenshotController(Object payload, int kind, Object config) {
        this.kind = kind;
        this.payload = payload;
        this.config = config;
    }

    @Override
    public final PendingResult wrapBoolean(Object obj) {
        // A non-Boolean argument throws a ClassCastException before anything is scheduled.
        Boolean isComplete = (Boolean) obj;
        return ((TaskDispatcher) this.config).scheduler.schedule(new BooleanTask(this, 13, isComplete));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 10:
                return ((Map) this.payload).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final MarkerResult markKeyAsTrue(HandlerResult handlerResult) {
        // The handler and the true flag are added to the object that create() returns, and that
        // object is returned.
        MarkerResult copy = ((MarkerResult) this.payload).create();
        String next = (String) this.config;
        copy.addHandler(next, handlerResult);
        ((Map) copy.values).put(next, Boolean.TRUE);
        return copy;
    }

    public ScreenshotController(int start, int end) {
        this.kind = 1;
        // Two stops, at positions 0 and 1.
        this.payload = new int[]{start, end};
        this.config = new float[]{0.0f, 1.0f};
    }

    public ScreenshotController(int start, int mid, int end) {
        this.kind = 1;
        this.payload = new int[]{start, mid, end};
        // Three stops, at positions 0, 0.5 and 1.
        this.config = new float[]{0.0f, 0.5f, 1.0f};
    }

    public ScreenshotController(ArrayList bounds, ArrayList positions) {
        int size;
        this.kind = 1;
        // The size comes from bounds. If positions is shorter, the loop throws an
        // IndexOutOfBoundsException, and a null element throws when it is unboxed.
        size = bounds.size();
        this.payload = new int[size];
        this.config = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.payload)[i] = (Integer) bounds.get(i);
            ((float[]) this.config)[i] = (Float) positions.get(i);
        }
    }

    public ScreenshotController(Source source, Encoder encoder, Binder binder) {
        this.kind = 0;
        this.payload = source;
        this.config = encoder;
        ((Registrar) binder).owner = this;
    }

    /**
     * If the root view already contains the screenshot listener view, that view is removed and no
     * listeners are attached. Otherwise the view is inflated, added to the root, and given click
     * and long-click listeners.
     */
    public ScreenshotController(HomeActivity launcher, ScreenshotSource screenshot) {
        this.kind = 3;
        this.config = launcher;
        this.payload = screenshot;
        final ViewHolder screenshotViewHolder = new ViewHolder();

        View listenerView = launcher.rootView.findViewById(R.id.screenshot_listener);
        screenshotViewHolder.view = listenerView;

        if (listenerView != null) {
            launcher.rootView.removeView(listenerView);
        } else {
            LayoutInflater inflater = launcher.getLayoutInflater();
            View inflated = inflater.inflate(R.layout.home_view_screenshot_listener, launcher.rootView, false);
            screenshotViewHolder.view = inflated;

            launcher.rootView.addView(inflated);

            // Both listeners receive the same holder, so they share whatever is stored in it.
            final ViewHolder screenshotControllerHr = new ViewHolder();
            ((View) screenshotViewHolder.view).setOnLongClickListener(new ScreenshotLongClickListener(launcher, screenshotControllerHr, screenshotViewHolder, 1));
            ((View) screenshotViewHolder.view).setOnClickListener(new ScreenshotClickListener(screenshotControllerHr, launcher, screenshotViewHolder, this, 3));
        }
    }

    public ScreenshotController(HashMap hashMap) {
        this.kind = 10;
        // This pairing of a map in payload with the accessibility helper in config is what
        // createTypeAdapter expects.
        this.config = AccessibleUtil.INSTANCE;
        this.payload = hashMap;
    }

    public ScreenshotController(TaskDispatcher dispatcher, PendingResult pendingResult) {
        this.kind = 8;
        // Matches wrapBoolean, which schedules its tasks on this dispatcher.
        this.config = dispatcher;
        this.payload = pendingResult;
    }
}
