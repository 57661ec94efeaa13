/*
 * Packs many small, unrelated no-argument jobs into one Function0 class that holds an integer
 * selector and two untyped payloads. invoke switches on type and either handles a case inline or
 * passes it to a helper grouped by return type: runTask for side effects, buildMap, createView,
 * loadIcon or createDescriptor. Each helper switches on the same field again. The runtime classes
 * of first and second depend wholly on type, and each branch casts them without checking. The
 * class changes no state of its own; its effects land on the objects it was given.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeSettings;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.lifecycle.LifecycleOwnerKt;

import common.LoadCollectionTaskKt;
import common.WallpaperHelpersKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlin.jvm.functions.Function0;

/**
 * Shared lambda implementation; {@code type} selects which body runs.
 */
public final class LauncherLambda extends LambdaBase implements Function0 {
    /**
     * Branch selector read by invoke and by every helper. Values 0–19 have explicit or
     * default-routed cases, and any other value ends in the default branch of runTask.
     */
    public final int type;
    /**
     * First payload, usually the receiver or context. Its class is fixed by type and cast at use.
     */
    public final Object first;
    /**
     * Second payload, usually the argument or configuration. Its class is fixed by type and cast
     * at use.
     */
    public final Object second;

    /**
     * Argument order is (first, type, second); the Context constructor below takes a different
     * order.
     */
    public LauncherLambda(Object first, int type, Object second) {
        super(0);
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branches that only have side effects, for types 1, 2, 5, 6, 9, 13 and 14. Its
     * default branch also serves every type that invoke does not list.
     */
    public final void runTask() {
        switch (this.type) {
            case 1:
                ((ControllerHolder) this.first).compute.compute((ComputeRequest) this.second);
                return;
            case 2: {
                StateTracker tracker = ((ConstraintController) this.first).tracker;
                StateListener listener = (StateListener) this.second;
                // Stop tracking once the last listener has been removed.
                synchronized (tracker.lock) {
                    // remove returns true only when the listener was registered, so removing an
                    // unknown or already-removed listener never stops tracking. The lock keeps the
                    // removal and the emptiness check together.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return;
            }
            case 5:
                ((HomeStateDispatcher) this.first).listener.runTask((HomeState) this.second);
                return;
            case 6:
                ((ItemHandler) this.first).handle((HandledItem) this.second);
                return;
            case 9: {
                FloatingActionButton floatingActionButton = (FloatingActionButton) this.first;
                Navigator navigator = (Navigator) this.second;
                floatingActionButton.setImageDrawable(navigator.icon);
                // Tints the newly set icon with the cached dark-mode flag, so the button matches
                // the current theme without reading the setting again.
                navigator.tintIcon(floatingActionButton, ((ThemeSettings) navigator.theme).getCachedDarkMode().get());
                return;
            }
            case 13: {
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) this.first;
                ServerConnectionException exception = (ServerConnectionException) this.second;
                // Reports the connection failure first and then starts a new collection load in
                // the activity's lifecycle scope. That load is tied to the activity's lifetime.
                WallpaperHelpersKt.showConnectionError(wallpaperCollectionActivity.getErrorHandler(), exception);
                AppServices.launch(LifecycleOwnerKt.getLifecycleScope(wallpaperCollectionActivity), null, LoadCollectionTaskKt.LoadCollectionTask(wallpaperCollectionActivity, null), 3);
                return;
            }
            case 14: {
                WallpaperCollectionActivity wallpaperCollectionActivity2 = (WallpaperCollectionActivity) this.first;
                boolean z = ((AnimationState) this.second).active;
                // Passes the animation's active flag straight to the activity's button state.
                wallpaperCollectionActivity2.updateButtons(z);
                return;
            }
            default: {
                InstanceCache lazyHolder = (InstanceCache) this.first;
                // Creates the instance only on the first call. Later calls return without using
                // the CreationParams they were given.
                if (lazyHolder.instance == null) {
                    lazyHolder.instance = lazyHolder.create((CreationParams) this.second);
                }
                return;
            }
        }
    }

    /**
     * Builds the maps for type 3 and type 18; type 18 is handled by the default branch.
     */
    public final Map buildMap() {
        switch (this.type) {
            case 3: {
                DefaultAppResolver resolver = (DefaultAppResolver) this.second;
                // A LinkedHashMap keeps insertion order, so iterating over the result follows the
                // order of the put calls below.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Each put pairs a numeric key with the packages that resolve one intent.
                // mainIntent builds an intent with the given category for the category-based
                // entries.
                DefaultAppResolver.put(resolver, linkedHashMap, 64L, resolver.packagesFor(new Intent("android.intent.action.VIEW").setData(Uri.parse("http://example.org/"))));
                DefaultAppResolver.put(resolver, linkedHashMap, 512L, resolver.packagesFor(DefaultAppResolver.mainIntent(resolver, "android.intent.category.APP_GALLERY")));
                DefaultAppResolver.put(resolver, linkedHashMap, 256L, resolver.packagesFor(new Intent("android.media.action.IMAGE_CAPTURE")));
                DefaultAppResolver.put(resolver, linkedHashMap, 4096L, resolver.packagesFor(DefaultAppResolver.mainIntent(resolver, "android.intent.category.APP_MESSAGING")));
                DefaultAppResolver.put(resolver, linkedHashMap, 32768L, resolver.packagesFor(new Intent("android.intent.action.SHOW_ALARMS")));
                DefaultAppResolver.put(resolver, linkedHashMap, 8192L, resolver.packagesFor(DefaultAppResolver.mainIntent(resolver, "android.intent.category.APP_EMAIL")));
                DefaultAppResolver.put(resolver, linkedHashMap, 1024L, resolver.packagesFor(new Intent("android.intent.action.DIAL")));
                DefaultAppResolver.put(resolver, linkedHashMap, 16384L, resolver.packagesFor(DefaultAppResolver.mainIntent(resolver, "android.intent.category.APP_CALENDAR")));
                DefaultAppResolver.put(resolver, linkedHashMap, 16L, resolver.packagesFor(DefaultAppResolver.mainIntent(resolver, "android.intent.category.APP_MUSIC")));
                DefaultAppResolver.put(resolver, linkedHashMap, 524288L, resolver.packagesFor(DefaultAppResolver.mainIntent(resolver, "android.intent.category.APP_MAPS")));
                DefaultAppResolver.put(resolver, linkedHashMap, 2097152L, resolver.packagesFor(DefaultAppResolver.mainIntent(resolver, "android.intent.category.APP_MARKET")));
                DefaultAppResolver.put(resolver, linkedHashMap, 2048L, resolver.packagesFor(DefaultAppResolver.mainIntent(resolver, "android.intent.category.APP_CONTACTS")));
                DefaultAppResolver.put(resolver, linkedHashMap, 1048576L, resolver.packagesFor(new Intent("com.google.android.gms.actions.CREATE_NOTE")));
                DefaultAppResolver.put(resolver, linkedHashMap, 262144L, resolver.packagesFor(new Intent("android.intent.action.SET_WALLPAPER")));
                // Turns each string in the icon_pack_launchers resource array into an intent
                // action. The packages matching all of them are joined under one key, with
                // duplicates kept.
                List<String> asList = Arrays.asList(((Context) this.first).getResources().getStringArray(R.array.icon_pack_launchers));
                ArrayList arrayList3 = new ArrayList(ListUtils.capacityFor(asList, 10));
                for (String str3 : asList) {
                    arrayList3.add(new Intent(str3));
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    CollectionsKt.addAll(arrayList4, resolver.packagesFor((Intent) it.next()));
                }
                DefaultAppResolver.put(resolver, linkedHashMap, 131072L, arrayList4);
                Intent intent = new Intent(new Intent("android.view.InputMethod"));
                PackageManager packageManager = resolver.packageManager;
                // On Tiramisu and later, the ResolveInfoFlags overload of queryIntentServices is
                // used; older releases take the int flags overload.
                List<ResolveInfo> queryIntentServices = SdkVersions.isAtLeastTiramisu ? packageManager.queryIntentServices(intent, PackageManager.ResolveInfoFlags.of(0L)) : packageManager.queryIntentServices(intent, 0);
                ArrayList arrayList5 = new ArrayList();
                // Results with no serviceInfo or no package name are skipped, so the input-method
                // list holds only package names that are not null.
                for (ResolveInfo resolveInfo : queryIntentServices) {
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    String str4 = null;
                    if (serviceInfo != null) {
                        str4 = serviceInfo.packageName;
                    }
                    if (str4 != null) {
                        arrayList5.add(str4);
                    }
                }
                DefaultAppResolver.put(resolver, linkedHashMap, 8388608L, arrayList5);
                // The settings packages are queried once and used twice: stored under their own
                // key, and subtracted from the home list below.
                List settingsApps = resolver.packagesFor(new Intent("android.settings.SETTINGS"));
                DefaultAppResolver.put(resolver, linkedHashMap, 4194304L, settingsApps);
                // Removes from the HOME results any package that also answers SETTINGS. For
                // example, home packages [a, s] and settings packages [s] give [a].
                DefaultAppResolver.put(resolver, linkedHashMap, 65536L, CollectionsKt.minus(resolver.packagesFor(DefaultAppResolver.mainIntent(resolver, "android.intent.category.HOME")), CollectionsKt.toSet(settingsApps)));
                return linkedHashMap;
            }
            // Type 18: maps the serial names of a descriptor's elements to element indices.
            default: {
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                JsonFormat jsonFormat = (JsonFormat) this.second;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Lowercasing applies only when the config enables case-insensitive enums and the
                // descriptor's kind is ENUM. Otherwise names are stored exactly as declared.
                boolean z2 = jsonFormat.config.caseInsensitiveEnums && Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
                DelayHelper.checkDescriptor(descriptor, jsonFormat);
                int i1 = descriptor.getElementsCount();
                for (int i2 = 0; i2 < i1; i2++) {
                    Iterable annotations = descriptor.getElementAnnotations(i2);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : annotations) {
                        if (obj instanceof AlternativeNames) {
                            arrayList2.add(obj);
                        }
                    }
                    // Only the first AlternativeNames annotation on each element is used; any
                    // further ones are ignored.
                    AlternativeNames alternativeNames = (AlternativeNames) CollectionsKt.firstOrNull(arrayList2);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String str2 : names) {
                                if (z2) {
                                    // Locale.ROOT lowercases the same way on every device and
                                    // ignores language-specific rules such as the Turkish dotted
                                    // I.
                                    str2 = str2.toLowerCase(Locale.ROOT);
                                }
                                // Each alternative name is stored against the index i2 of the
                                // element that declares it.
                                DelayHelper.putOrThrow(linkedHashMap, descriptor, str2, i2);
                            }
                        }
                    }
                    String elementName;
                    // The element's own name is added only in lowercased mode, so a
                    // case-insensitive lookup can match it. In exact mode only alternative names
                    // reach the map.
                    if (z2) {
                        elementName = descriptor.getElementName(i2).toLowerCase(Locale.ROOT);
                    } else {
                        elementName = null;
                    }
                    if (elementName != null) {
                        DelayHelper.putOrThrow(linkedHashMap, descriptor, elementName, i2);
                    }
                }
                // An empty result becomes the shared emptyMap. For example, a descriptor with no
                // AlternativeNames and the flag off returns emptyMap.
                return linkedHashMap.isEmpty() ? MapsKt.emptyMap() : linkedHashMap;
            }
        }
    }

    /**
     * Creates the views for type 7 and type 8; type 8 is handled by the default branch.
     */
    public final View createView() {
        switch (this.type) {
            case 7: {
                Context context = (Context) this.first;
                // Builds a Chip with no attribute set and gives it the theme font returned by
                // font(true, true).
                TextView view = new Chip(context, null);
                ThemeColors themeColors = (ThemeColors) this.second;
                FontProvider fontProvider = themeColors.fonts;
                view.setTypeface(fontProvider.font(true, true).typeface);
                return view;
            }
            default: {
                // Type 8: inflates the conversation item layout for the given parent. The tag
                // holds an ActionHolder, so later code can reach it through getTag.
                View view = PackageInfoLoader.inflate((ViewGroup) this.first, R.layout.popup_tile_notification_conversation_item);
                view.setTag(new ActionHolder((ServiceType) this.second, view));
                return view;
            }
        }
    }

    /**
     * Loads the icons for types 4, 11 and 15; type 15 is handled by the default branch.
     */
    public final Drawable loadIcon() {
        switch (this.type) {
            case 4:
                try {
                    return ((LauncherActivityInfo) this.first).getIcon(((IconDensitySettings) this.second).density);
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException unused) {
                    return null;
                }
            case 11:
                // Type 11: the icon source's loader builds the drawable from the context.
                return (Drawable) ((IconSource) this.second).iconLoader.load((Context) this.first);
            default:
                return IconFactory.createDrawable((IconFactory) this.second, (Context) this.first);
        }
    }

    /**
     * Builds the enum descriptors for type 16 and type 17; type 17 is handled by the default
     * branch.
     */
    public final SerialDescriptor createDescriptor() {
        switch (this.type) {
            case 16: {
                EnumTypeSerializer enumTypeSerializer = (EnumTypeSerializer) this.first;
                SerialDescriptor descriptor = enumTypeSerializer.overriddenDescriptor;
                // An overridden descriptor is returned as is. Only when there is none is a
                // descriptor built from the enum constants.
                if (descriptor == null) {
                    String serialName = (String) this.second;
                    Enum[] enumArr = enumTypeSerializer.values;
                    // The EnumDescriptor is sized to the number of constants, and each constant's
                    // name is added as a non-optional element, which is the false argument.
                    EnumDescriptor enumDescriptor = new EnumDescriptor(serialName, enumArr.length);
                    descriptor = enumDescriptor;
                    for (Enum entry : enumArr) {
                        enumDescriptor.addElement(entry.name(), false);
                    }
                }
                return descriptor;
            }
            default:
                // Type 17: builds an ENUM-kind descriptor with no type parameters. Its elements
                // are filled in by a DescriptorBuilderLambda of type 9 around the serializer.
                return SerialDescriptorsKt.buildSerialDescriptor((String) this.first, SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], new DescriptorBuilderLambda(9, (EnumTypeSerializer) this.second));
        }
    }

    /**
     * Entry point. Side-effect cases return Unit; every other case returns the value its branch or
     * helper produces.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Used only by case 10, as the index into the text.
        int i = 0;
        switch (this.type) {
            case 0: {
                // The file name is the spec name plus ".preferences_pb" under "datastore/" in the
                // application files directory. For example, the name "settings" resolves to
                // filesDir/datastore/settings.preferences_pb.
                String fileName = Intrinsics.stringPlus(((DataStoreSpec) this.second).name, ".preferences_pb");
                return new File(((Context) this.first).getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            }
            case 1:
                runTask();
                return unit;
            case 2:
                runTask();
                return unit;
            case 3:
                return buildMap();
            case 4:
                return loadIcon();
            case 5:
                runTask();
                return unit;
            case 6:
                runTask();
                return unit;
            case 7:
                return createView();
            case 8:
                return createView();
            case 9:
                runTask();
                return unit;
            case 10: {
                List list = (List) this.first;
                // A list already supplied as first is returned unchanged. Otherwise the entry's
                // text is scanned into a new list.
                if (list == null) {
                    String str = ((TextEntry) this.second).text;
                    list = new ArrayList();
                    CodePointCollector collector = new CodePointCollector(list, 11, new CodePointState());
                    int codePoint;
                    // charCount moves the index by 2 for characters outside the Basic Multilingual
                    // Plane, so a surrogate pair reaches the collector as one code point. For "a😀"
                    // the collector is called at indices 0 and 1, and the loop ends at 3.
                    for (; i < str.length(); i += Character.charCount(codePoint)) {
                        codePoint = Character.codePointAt(str, i);
                        collector.onCodePoint(i, codePoint);
                    }
                }
                return list;
            }
            case 11:
                return loadIcon();
            case 12: {
                // Prefer the supplied extras; fall back to the owner's defaults.
                Function0 invokable = (Function0) this.first;
                ExtrasBundle extras;
                // A null function and a function that returns null both fall through to the
                // owner's defaults.
                if (invokable != null) {
                    extras = (ExtrasBundle) invokable.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                extras = ((ExtrasOwner) this.second).getDefaultExtras();
                return extras;
            }
            case 13:
                runTask();
                return unit;
            case 14:
                runTask();
                return unit;
            case 15:
                return loadIcon();
            case 16:
                return createDescriptor();
            case 17:
                return createDescriptor();
            case 18:
                return buildMap();
            case 19: {
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                // The array is sized by the descriptor's element count. A descriptor with zero
                // elements returns an empty array.
                String[] strArr = new String[serialDescriptor.getElementsCount()];
                int length = strArr.length;
                if (length > 0) {
                    serialDescriptor.getElementName(0);
                    ToStringHelper.logValue(this.second);
                    throw null;
                }
                return strArr;
            }
            // Any type not listed above, such as 20, goes to runTask and then to the InstanceCache
            // branch there.
            default:
                runTask();
                return unit;
        }
    }

    /**
     * Takes its arguments in (second, context, type) order and stores the context as first, unlike
     * the constructor above.
     */
    public LauncherLambda(Object second, Context context, int type) {
        super(0);
        this.type = type;
        this.second = second;
        this.first = context;
    }
}
