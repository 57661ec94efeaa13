/*
 * Gathers static helpers for a dialog and bottom-sheet builder, plus several unrelated support
 * tasks. Many dialog helpers take an int bit mask whose set bits replace matching arguments with
 * fixed fallbacks before the values are stored on an EmailDialog or appended to
 * DialogBuilder.entries. The checkbox, switch, radio and no-indicator helpers all pass through
 * addEntry, which picks the layout and toggle state. A group of reflection helpers (resolveType,
 * getGenericSupertype, getRawType, canonicalizeType, typesEqual) resolves generic Type values
 * against a context type, and resolveType shares one visited-variable map across its recursive
 * calls. Two coroutine bridges run a Callable for a SqliteDatabase, either inline inside an open
 * transaction or on a dispatcher cached in the database's dispatcher map.
 */
package app.launcher;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.launcher.sheet.DialogBuilder;

import com.google.android.material.resources.MaterialAttributes;

import dralalio.launcher.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

public abstract class DialogHelper {
    /**
     * Lowercase digits indexed by nibble value 0 to 15; toHexString reads them, so its output is
     * always lowercase.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a',
            'b', 'c', 'd', 'e', 'f'};
    /**
     * Shared zero-length array, used as the lower bounds of an extends-only wildcard that
     * resolveType builds.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];
    /**
     * Order matters: wrapWithThemeOverlay reads index 0 as android:theme and index 1 as the app's
     * theme attribute.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};
    public static final IntPair DEFAULT_INT_PAIR = new IntPair(12, 0);

    /** Hands an item's update to the flow that its cached icon is drawn from. */
    public static void update(kotlinx.coroutines.flow.MutableStateFlow cachedIcon, Object update) {
        cachedIcon.setValue(update);
    }

    public static void addCancelAction(DialogBuilder builder) {
        builder.addAction(builder.context.getText(R.string.button_cancel), null);
    }

    /**
     * Resolves attr in the context's theme. A resource reference is read as a color through
     * ContextCompat, otherwise the raw TypedValue data is returned. fallback is used only when the
     * attribute does not resolve at all.
     */
    public static int resolveIntAttr(Context context, int attr, int fallback) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        Integer colorAttr;
        if (value != null) {
            int resourceId = value.resourceId;
            colorAttr = resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
        } else {
            colorAttr = null;
        }
        return colorAttr != null ? colorAttr.intValue() : fallback;
    }

    /**
     * Throws IllegalArgumentException with no message when expression is false; getRawType and
     * checkNotPrimitive rely on it.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void applyDefaults(EmailDialog dialog) {
        dialog.setDefaultAction(new DefaultAction(0, null));
    }

    /**
     * The position is the list size before the add, so entries are numbered 0, 1, 2 in insertion
     * order, the same as addEntry and addMessageItem.
     */
    public static void addItem(DialogBuilder builder, CharSequence text) {
        ArrayList entries = builder.entries;
        int position = entries.size();
        entries.add(new MessageEntry(text, null, position));
    }

    /**
     * Looks up name in the package that owns the application's icon resource. It falls back to the
     * context's own package when there is no icon or the icon's package cannot be found.
     */
    public static int getResourceIdentifier(Context context, String name, String defType) {
        Resources resources = context.getResources();
        int imageResId = context.getApplicationContext().getApplicationInfo().icon;
        String appPackageName;
        if (imageResId > 0) {
            try {
                appPackageName = context.getResources().getResourcePackageName(imageResId);
                // An icon from the framework does not tell the app's own package.
                if ("android".equals(appPackageName)) {
                    appPackageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                appPackageName = context.getPackageName();
            }
        } else {
            appPackageName = context.getPackageName();
        }
        return resources.getIdentifier(name, defType, appPackageName);
    }

    public static void addItemWithCheckBox(DialogBuilder builder, Object id, CharSequence title, String description,
            DialogCallback callback, boolean selected, int defaults) {
        // Bit 4 clears description, bit 8 clears callback and bit 0x20 forces selected to false.
        // The fixed mask 640 (0x200 | 0x80) makes addEntry drop its queue and force enabled to
        // true, so the entry uses the builder's non-radio toggle state.
        String description_ = (defaults & 4) != 0 ? null : description;
        DialogCallback callback_ = (defaults & 8) != 0 ? null : callback;
        boolean selected_ = (defaults & 0x20) != 0 ? false : selected;
        addEntry(builder, ItemKind.CHECKBOX, id, title, description_, callback_, null, selected_, false, false,
                null, 640);
    }

    /**
     * Substitutes type variables in toResolve with the actual arguments seen from context, whose
     * raw class is contextRawType. Arrays, parameterized types and wildcards are rebuilt only when
     * a part changes. visitedTypeVariables is shared by every recursive call: void.class marks a
     * variable still being resolved, so a variable met again during its own resolution comes back
     * unresolved instead of recursing forever.
     */
    public static Type resolveType(Type context, Class contextRawType, Type toResolve, HashMap visitedTypeVariables) {
        TypeVariable resolving = null;
        while (true) {
            boolean isTypeVariable = toResolve instanceof TypeVariable;
            int i = 0;
            if (isTypeVariable) {
                TypeVariable typeVariable = (TypeVariable) toResolve;
                Type previouslyResolved = (Type) visitedTypeVariables.get(typeVariable);
                if (previouslyResolved != null) {
                    return previouslyResolved != void.class ? previouslyResolved : toResolve;
                }

                // save the variable we're trying to resolve so we don't resolve it twice
                visitedTypeVariables.put(typeVariable, void.class);
                // Only the first variable of a chain is remembered, so the final result is stored
                // for it at the end, even when it resolved through other variables.
                if (resolving == null) {
                    resolving = typeVariable;
                }
                GenericDeclaration declaredByRaw = typeVariable.getGenericDeclaration();
                Class declaredBy;
                if (declaredByRaw instanceof Class) {
                    declaredBy = (Class) declaredByRaw;
                } else {
                    declaredBy = null;
                }
                // Finds the variable's index among its declaring class's type parameters and takes
                // the argument at that index from the declaring class, seen as a supertype of
                // context. A variable declared by a method or constructor, or one whose declaring
                // supertype is seen raw, stays unresolved.
                resolveVariable: {
                    if (declaredBy != null) {
                        Type declaredByType = getGenericSupertype(context, contextRawType, declaredBy);
                        if (declaredByType instanceof ParameterizedType) {
                            TypeVariable[] typeParameters = declaredBy.getTypeParameters();
                            int length = typeParameters.length;
                            for (; i < length; i++) {
                                if (typeVariable.equals(typeParameters[i])) {
                                    toResolve = ((ParameterizedType) declaredByType).getActualTypeArguments()[i];
                                    break resolveVariable;
                                }
                            }
                            throw new NoSuchElementException();
                        }
                    }
                    toResolve = typeVariable;
                }
                // A changed result may be another variable or a type that still contains
                // variables, so the loop runs again. Example: with context ArrayList<String>,
                // List's E first becomes ArrayList's E, and the next pass turns that into String.
                if (toResolve != typeVariable) {
                    continue;
                }
            } else {
                Class arrayClass;
                // A Class array keeps its own Class when the component is unchanged. Otherwise it
                // becomes an ArrayTypeImpl of the resolved component; generic arrays below follow
                // the same rule.
                if (toResolve instanceof Class && (arrayClass = (Class) toResolve).isArray()) {
                    Class componentType = arrayClass.getComponentType();
                    Type newComponentType = resolveType(context, contextRawType, componentType, visitedTypeVariables);
                    if (equalsType(componentType, newComponentType)) {
                        toResolve = arrayClass;
                    } else {
                        toResolve = new ArrayTypeImpl(newComponentType);
                    }
                } else if (toResolve instanceof GenericArrayType) {
                    GenericArrayType genericArray = (GenericArrayType) toResolve;
                    toResolve = genericArray;
                    Type componentType = genericArray.getGenericComponentType();
                    Type newComponentType = resolveType(context, contextRawType, componentType, visitedTypeVariables);
                    if (!equalsType(componentType, newComponentType)) {
                        toResolve = new ArrayTypeImpl(newComponentType);
                    }
                } else if (toResolve instanceof ParameterizedType) {
                    ParameterizedType parameterized = (ParameterizedType) toResolve;
                    toResolve = parameterized;
                    // The owner and each argument are resolved recursively. A new
                    // ParameterizedTypeImpl is built only when one of them differs by equalsType,
                    // so an already concrete List<String> comes back as the same object.
                    Type ownerType = parameterized.getOwnerType();
                    Type newOwnerType = resolveType(context, contextRawType, ownerType, visitedTypeVariables);
                    boolean changed = !equalsType(newOwnerType, ownerType);
                    Type[] args = parameterized.getActualTypeArguments();
                    int length = args.length;
                    for (; i < length; i++) {
                        Type resolvedTypeArgument = resolveType(context, contextRawType, args[i], visitedTypeVariables);
                        if (!equalsType(resolvedTypeArgument, args[i])) {
                            if (!changed) {
                                args = (Type[]) args.clone();
                                changed = true;
                            }
                            args[i] = resolvedTypeArgument;
                        }
                    }
                    if (changed) {
                        Type rawType = parameterized.getRawType();
                        toResolve = new ParameterizedTypeImpl(newOwnerType, rawType, args);
                    }
                } else if (toResolve instanceof WildcardType) {
                    WildcardType wildcard = (WildcardType) toResolve;
                    toResolve = wildcard;
                    Type[] originalLowerBound = wildcard.getLowerBounds();
                    Type[] originalUpperBound = wildcard.getUpperBounds();
                    // Only a single bound is handled. A resolved lower bound yields ? super X with
                    // Object as the upper bound, and a lower bound that resolves to a wildcard
                    // contributes its own lower bounds. These checks compare by identity, not by
                    // equalsType.
                    if (originalLowerBound.length == 1) {
                        Type resolvedLowerBound = resolveType(context, contextRawType, originalLowerBound[0],
                                visitedTypeVariables);
                        if (resolvedLowerBound != originalLowerBound[0]) {
                            Type[] lowerBounds = resolvedLowerBound instanceof WildcardType
                                    ? ((WildcardType) resolvedLowerBound).getLowerBounds()
                                    : new Type[]{resolvedLowerBound};
                            toResolve = new WildcardTypeImpl(new Type[]{Object.class}, lowerBounds);
                        }
                    } else if (originalUpperBound.length == 1) {
                        Type resolvedUpperBound = resolveType(context, contextRawType, originalUpperBound[0],
                                visitedTypeVariables);
                        if (resolvedUpperBound != originalUpperBound[0]) {
                            Type[] upperBounds = resolvedUpperBound instanceof WildcardType
                                    ? ((WildcardType) resolvedUpperBound).getUpperBounds()
                                    : new Type[]{resolvedUpperBound};
                            toResolve = new WildcardTypeImpl(upperBounds, EMPTY_TYPES);
                        }
                    }
                }
            }
            // Replaces the void.class marker with the result, so later lookups of this variable
            // return it straight away.
            if (resolving != null) {
                visitedTypeVariables.put(resolving, toResolve);
            }
            return toResolve;
        }
    }

    /**
     * The \A delimiter matches only at the start of input, so the single token is the whole
     * remaining stream, and an empty stream gives an empty string. The stream is decoded with the
     * platform default charset and is not closed here, so the caller still owns it.
     */
    public static String readStream(FileInputStream stream) {
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public static final Object executeInTransactionCancellable(SqliteDatabase database, CancellationSignal signal,
            Callable callable, kotlin.coroutines.Continuation continuation) {
        try {
            Object result;
            // Inside a transaction already open on the writable database, the callable runs
            // directly, which keeps nested work on the thread that holds that transaction.
            if (database.isOpen() && database.openHelper().getWritableDatabase().inTransaction()) {
                result = callable.call();
            } else {
                // A dispatcher supplied in the coroutine context wins. Otherwise the one cached
                // under "QueryDispatcher" is created once from queryExecutor and reused by later
                // calls on the same database.
                DispatcherElement element = (DispatcherElement) continuation.getContext()
                        .get(DispatcherElement.KEY);
                CoroutineDispatcher dispatcher;
                if (element == null || (dispatcher = element.dispatcher) == null) {
                    Map dispatchers = database.dispatchers;
                    Object cached = dispatchers.get("QueryDispatcher");
                    if (cached == null) {
                        Executor queryExecutor = database.queryExecutor;
                        cached = ExecutorsKt.from(queryExecutor == null ? null : queryExecutor);
                        dispatchers.put("QueryDispatcher", cached);
                    }
                    dispatcher = (ExecutorCoroutineDispatcher) cached;
                }
                // Wraps the caller's continuation so that its cancellation can be observed; the
                // launched block receives this wrapper together with the callable.
                CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
                cancellable.initCancellability();
                Job job = BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT,
                        new CallableBlock(callable, cancellable, null));
                // The handler registered for cancellation is given the CancellationSignal and the
                // launched job.
                cancellable.invokeOnCancellation(new CancelHandler(signal, 3, job));
                // getResult returns the value at once if the wrapper was already resumed, or
                // otherwise the coroutine suspension marker, which is passed back to the caller.
                result = cancellable.getResult();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean equalsType(Type a, Type b) {
        // Null-safe: two nulls are equal, a null and a non-null are not, and otherwise a's equals
        // decides.
        return a == b || a != null && a.equals(b);
    }

    /**
     * Turns an expected count into a larger capacity. Below 3 it adds one, below 2^30 it divides
     * by 0.75 and adds one, and beyond that it saturates at Integer.MAX_VALUE; negative input
     * comes back unchanged. Example: 12 gives 12 / 0.75 + 1 = 17, and 2 gives 3.
     */
    public static int nextCapacity(int blockSize) {
        if (blockSize >= 0) {
            if (blockSize < 3) {
                blockSize += 1;
            } else if (blockSize < 1073741824) {
                blockSize = (int) (blockSize / 0.75F + 1.0F);
            } else {
                blockSize = Integer.MAX_VALUE;
            }
        }

        return blockSize;
    }

    public static boolean removeAllByFilter(EffectCallback callback, Subscription filter, boolean requireActive,
            StateObserver observer, int defaults) {
        // Bit 1 drops filter and bit 4 drops observer, so a null filter or observer matches any
        // subscription. requireActive additionally demands isActive().
        if ((defaults & 1) != 0) {
            filter = null;
        }
        if ((defaults & 4) != 0) {
            observer = null;
        }
        ObservableValue currentState = ((EffectCallbackImpl) callback).currentState;
        Subscription value = (Subscription) currentState.getValue();
        boolean removed = false;
        if (value != null && (filter == null || Intrinsics.areEqual(filter, value))
                && (observer == null || observer == value.observer) && (!requireActive || value.isActive())) {
            // A match counts as removed even when it was already disposed. Setting the flag first
            // means dispose runs at most once, and a keep-alive subscription is released before it
            // is disposed.
            boolean disposed = value.disposed;
            removed = true;
            if (!disposed) {
                value.disposed = true;
                if (value.keepAlive) {
                    value.release();
                }
                value.dispose();
            }
            // The state is replaced with a snapshot only if it still holds this same subscription
            // after disposal.
            if (Intrinsics.areEqual(currentState.getValue(), value)) {
                currentState.setValue(value.snapshot());
            }
        }
        return removed;
    }

    /**
     * Maps a few integer codes to PorterDuff modes; any other code, including 0, returns default_.
     * Example: 14 gives MULTIPLY and 4 gives default_.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode default_) {
        return switch (value)
        {
            case 3 -> PorterDuff.Mode.SRC_OVER;
            case 5 -> PorterDuff.Mode.SRC_IN;
            case 9 -> PorterDuff.Mode.SRC_ATOP;
            case 14 -> PorterDuff.Mode.MULTIPLY;
            case 15 -> PorterDuff.Mode.SCREEN;
            case 16 -> PorterDuff.Mode.ADD;
            default -> default_;
        };
    }

    public static ProgressItem addProgressItem(DialogBuilder builder, int duration) {
        return new ProgressItem(duration, true, null);
    }

    public static void setMessage(EmailDialog dialog, CharSequence message, boolean isSupportHtml, boolean isLongClickCopy, int default_) {
        // Bit 2 forces isSupportHtml to false and bit 4 forces isLongClickCopy to false; the two
        // values are stored in dialog.centered and dialog.selectable.
        boolean isSupportHtml_ = (default_ & 2) != 0 ? false : isSupportHtml;
        boolean isLongClickCopy_ = (default_ & 4) != 0 ? false : isLongClickCopy;

        // A dialog accepts only one message. A second call throws before anything is stored, so
        // the first message stays in place.
        if (dialog.message != null) {
            throw new IllegalStateException("You already set the message; it cannot be set twice.");
        }

        dialog.message = message;
        dialog.centered = isSupportHtml_;
        dialog.selectable = isLongClickCopy_;
    }

    public static void setPositiveButton(EmailDialog dialog,
                                         CharSequence text,
                                         DialogCallback callback,
                                         int default_) {
        // Bit 2 of default_ becomes the boolean passed to setButton, and bit 4 drops the callback.
        // showConfirmation passes 2, so that flag is true and its callback is kept.
        dialog.setButton(
                text,
                (default_ & 2) != 0,
                (default_ & 4) != 0 ? null : callback);
    }

    /** The second button closes the dialog and runs its callback, if one is given. */
    public static void setNegativeButton(EmailDialog dialog, CharSequence text, DialogCallback callback, int default_) {
        dialog.negativeText = text;
        // Bit 2 of default_ drops the callback; the text is stored either way.
        dialog.negativeCallback = (default_ & 2) != 0 ? null : callback;
    }

    /**
     * Replaces any earlier factory and clears hasCustomView. setCustomViewItem, by contrast, wraps
     * its handler in a ViewFactory and sets the flag.
     */
    public static void setCustomViewFactory(DialogBuilder builder, FactoryHandler factory) {
        builder.customViewFactory = factory;
        builder.hasCustomView = false;
    }

    /**
     * Checks only the first size slots, so size must not exceed elements.length. Example: size 3
     * with elements[1] null throws NullPointerException with the message "at index 1".
     */
    public static void checkNotNullElements(int size, Object[] elements) {
        for (int index = 0; index < size; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(Intrinsics.stringPlus("at index ", index));
            }
        }
    }

    /**
     * Null is ignored and an IOException from close is swallowed; runtime exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {}
        }
    }

    /**
     * Reads materialThemeOverlay from attrs and the default style, then wraps context in a
     * ThemedContext carrying that overlay. The context comes back unchanged when no overlay is
     * set, or when it is already a ThemedContext with the same overlay, so repeated calls for
     * nested views do not stack the same overlay.
     */
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayId = array.getResourceId(0, 0);
        // Recycled right after the read, so the array must not be touched past this point.
        array.recycle();
        boolean alreadyApplied = context instanceof ThemedContext
                && ((ThemedContext) context).themeResId == overlayId;
        if (overlayId != 0 && !alreadyApplied) {
            ThemedContext themedContext = new ThemedContext(context, overlayId);
            TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int androidTheme = themeArray.getResourceId(0, 0);
            int appTheme = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // The android:theme attribute wins over the app's own theme attribute.
            if (androidTheme == 0) {
                androidTheme = appTheme;
            }
            // The view's own theme is applied after the overlay with force set to true, so its
            // values win wherever both define an attribute.
            if (androidTheme != 0) {
                themedContext.getTheme().applyStyle(androidTheme, true);
            }
            return themedContext;
        }
        return context;
    }

    public static float dpToPx(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result scales with the display density.
        // Example: 8 at density 2.0 gives 16.0f.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isLightColor(int color) {
        // A color value of 0 is never light. Otherwise the relative luminance, from 0 for black to
        // 1 for white, must exceed 0.5, so white gives true and black false.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * Multiplies two longs, returning Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping on
     * overflow. The four leading-zero counts together measure the bits the operands need, and
     * above 65 the product surely fits. Example: 3 and 5 count 62 + 0 + 61 + 0 = 123, so 15 is
     * returned directly.
     */
    public static long saturatedMultiply(long a, long b) {
        int leadingZeros = Long.numberOfLeadingZeros(a);
        int zeros = Long.numberOfLeadingZeros(~a) + leadingZeros;
        int zeros1 = Long.numberOfLeadingZeros(b) + zeros;
        int totalZeros = Long.numberOfLeadingZeros(~b) + zeros1;
        if (totalZeros > 65) {
            return a * b;
        }
        // Long.MAX_VALUE, or Long.MIN_VALUE when the signs differ.
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // Below 64 the product surely overflows, as it also does when b is MIN_VALUE and a is
        // negative. Counts of 64 or 65 fall through to an exact check by division. Example: 2^32
        // times 2^32 counts 31 + 0 + 31 + 0 = 62, so the result saturates to MAX_VALUE.
        if (((totalZeros < 64 ? 1 : 0) | (b == Long.MIN_VALUE ? 1 : 0) & (a < 0L ? 1 : 0)) != 0) {
            return limit;
        }
        long result = a * b;
        // A zero a gives 0 directly; otherwise dividing back by a detects a wrapped product.
        if (a != 0L && result / a != b) {
            return limit;
        }
        return result;
    }

    public static Enum runSuspendQuery(EffectCallback callback, SuspendBlock block, SuspendContinuation continuation) {
        // The callback must be an EffectCallbackImpl, or the cast throws ClassCastException; the
        // call passes null as runBlock's first argument.
        return ((EffectCallbackImpl) callback).runBlock(null, block, continuation);
    }

    /**
     * Each byte becomes two hex digits, high nibble first, so the string is twice the array
     * length, and an empty array gives an empty string. Example: the byte 0xA5 (-91) gives "a5".
     */
    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte value = bytes[i];
            int position = i * 2;
            char[] digits = DialogHelper.HEX_DIGITS;
            // Masking with 0xff stops a negative byte from sign-extending before the shift.
            chars[position] = digits[(value & 0xff) >>> 4];
            chars[position + 1] = digits[value & 0xf];
        }
        return new String(chars);
    }

    public static void verifyDone(Future future) throws ExecutionException {
        // Throws IllegalStateException if the future has not completed. Otherwise its result is
        // fetched and discarded, so a failed future's exception can reach the caller.
        if (!future.isDone()) {
            throw new IllegalStateException(String.format("Future was expected to be done: %s",
                    future));
        }
        FutureHelpers.getUninterruptibly(future);
    }

    public static void setSingleChoiceItems(EmailDialog dialog, int items, boolean adapter, int default_) {
        // Bit 2 of default_ sets dismissOnTap to true and bit 4 forces adapter to false; items
        // goes into a SingleChoiceContent.
        boolean dismissOnTap = (default_ & 2) != 0;
        boolean adapter_ = (default_ & 4) != 0 ? false : adapter;

        dialog.setSingleChoice(
                dismissOnTap,
                adapter_,
                new SingleChoiceContent(items, null));
    }

    public static void showConfirmation(EmailDialog dialog,
                                        FeatureHolder feature,
                                        PurchaseManager purchaseManager,
                                        boolean enable,
                                        boolean showPurchaseScreen,
                                        FactoryHandler envelopeFactory,
                                        DialogCallback onClick,
                                        int default_) {
        // Bit 8 clears showPurchaseScreen and bit 16 drops envelopeFactory. When the feature's
        // flags report it enabled, the action is shown directly. Otherwise a purchase is requested
        // and a positive button runs a ConfirmAction.
        if ((default_ & 8) != 0) {
            showPurchaseScreen = false;
        }
        FactoryHandler envelopeFactory_ = (default_ & 16) != 0 ? null : envelopeFactory;

        dialog.purchaseFlow = true;

        if (((FeatureHolderImpl) feature).getFlags().enabled) {
            dialog.showDirect(enable, envelopeFactory_, onClick);
        } else {
            dialog.requestPurchase(purchaseManager, showPurchaseScreen);
            ConfirmAction action = new ConfirmAction(enable, onClick, envelopeFactory_, null, 2);
            // With enable true the button shows the disable string, otherwise the keep-disabled
            // string; passing 2 keeps the action as the callback.
            int textId = enable ? R.string.button_disable : R.string.button_keep_disabled;
            setPositiveButton(dialog, dialog.context.getText(textId), action, 2);
        }
    }

    /**
     * Returns the android.R.id.content container in the view's hierarchy. Failing that, it returns
     * the root itself if the root is a ViewGroup other than view, else null. A null view gives
     * null.
     */
    public static ViewGroup getContentView(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        ViewGroup content = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (content != null) {
            return content;
        }
        if (rootView != view && rootView instanceof ViewGroup) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    public static void addSimpleMessage(DialogBuilder builder,
                                        CharSequence text,
                                        SuspendBlock callback,
                                        int default_) {
        // Bit 4 drops the callback; the message is added with null as its second argument.
        SuspendBlock callback_ = (default_ & 4) != 0 ? null : callback;
        builder.addMessage(text, null, callback_);
    }

    public static String typeToString(Type type) {
        // A Class uses getName, so an array class reads in binary form, such as "[I" for int[].
        // Any other Type uses its own toString, and a null type throws NullPointerException.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * Copies a Type into the ArrayTypeImpl, ParameterizedTypeImpl and WildcardTypeImpl forms. Only
     * array classes are rebuilt recursively, so String[][] becomes nested ArrayTypeImpl. A plain
     * class, a type variable and null come back unchanged, and parameterized arguments are passed
     * on as they are.
     */
    public static Type canonicalizeType(Type type) {
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            return c.isArray()
                    ? new ArrayTypeImpl(canonicalizeType(c.getComponentType()))
                    : c;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            return new ParameterizedTypeImpl(
                    p.getOwnerType(),
                    p.getRawType(),
                    p.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            GenericArrayType g = (GenericArrayType) type;
            return new ArrayTypeImpl(g.getGenericComponentType());
        } else if (type instanceof WildcardType) {
            WildcardType w = (WildcardType) type;
            return new WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds());
        } else {
            return type;
        }
    }

    public static int modulateAlpha(float strength, int colorDst, int colorSrc) {
        // Scales the source alpha by strength, then composites the result over colorDst. Example:
        // alpha 200 with strength 0.5 becomes 100, and strength 0 leaves colorDst as it is. The
        // scaled alpha must stay within 0 to 255, or setAlphaComponent throws
        // IllegalArgumentException.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(colorSrc, Math.round(Color.alpha(colorSrc) * strength)), colorDst);
    }

    public static ValueSupplier memoize(ValueSupplier supplier) {
        // A supplier that is already one of the two memoizing kinds is returned as it is, so
        // memoizing twice adds no extra layer. A Serializable supplier gets
        // SerializableLazySupplier, and any other supplier gets a LazyValueSupplier that delegates
        // to it.
        if (!(supplier instanceof LazyValueSupplier) && !(supplier instanceof SerializableLazySupplier)) {
            ValueSupplier memoized;
            if (supplier instanceof Serializable) {
                memoized = new SerializableLazySupplier(supplier);
            } else {
                LazyValueSupplier lazySupplier = new LazyValueSupplier();
                memoized = lazySupplier;
                lazySupplier.delegate = supplier;
            }
            return memoized;
        }
        return supplier;
    }

    /**
     * Compares Types by structure across implementations. A Class compares by equals,
     * parameterized types by owner, raw type and arguments, generic arrays by component, wildcards
     * by both bound arrays, and type variables by declaring-element identity and name. Mixed kinds
     * are unequal, and a null a equals only a null b.
     */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;
        }
        if (a instanceof Class) {
            return a.equals(b);
        }
        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return equalsType(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
        if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());
        }
        if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }
        if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable va = (TypeVariable) a;
            TypeVariable vb = (TypeVariable) b;
            return va.getGenericDeclaration() == vb.getGenericDeclaration()
                    && va.getName().equals(vb.getName());
        }
        return false;
    }

    public static boolean isLayoutRtl(View view) {
        // 1 is ViewCompat.LAYOUT_DIRECTION_RTL.
        return ViewCompat.getLayoutDirection(view) == 1;
    }

    public static void setAnimationContent(EmailDialog dialog, int animationRes, boolean option, int defaults) {
        // Bit 2 sets maskFlag, bit 4 forces option to false, and bit 8 picks
        // AnimationMode.DEFAULT; without bit 8 the mode passed on is null.
        boolean maskFlag = (defaults & 2) != 0;
        boolean option_ = (defaults & 4) != 0 ? false : option;
        AnimationMode mode = (defaults & 8) != 0 ? AnimationMode.DEFAULT : null;
        dialog.setContent(R.layout.dialog_content_animation, new AnimationContent(animationRes, mode, maskFlag, option_));
    }

    public static Typeface adjustFontWeight(Configuration configuration, Typeface typeface) {
        // Adjusts the weight only from API 31, and only when the configuration has a real, nonzero
        // adjustment (Integer.MAX_VALUE means undefined) and a typeface is given. The new weight
        // is clamped to 1 through 1000 and italics are kept. Example: weight 400 with an
        // adjustment of 300 gives 700. Every other case returns null, so callers keep their own
        // typeface.
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            return Typeface.create(typeface,
                    MathUtils.clamp(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic());
        }
        return null;
    }

    /**
     * Builds an ItemSource from the callback's data source and lifecycle owner and wraps it with
     * block in a QueryFlow. That flow is pushed as the callback's new state before it is returned.
     */
    public static QueryFlow createQueryFlow(EffectCallback callback, SuspendBlock block) {
        EffectCallbackImpl impl = (EffectCallbackImpl) callback;
        ItemSource source = new ItemSource(impl, impl.dataSource, impl.lifecycleOwner);
        QueryFlow subscription = new QueryFlow(impl.context, source, block);
        impl.pushState(subscription, null);
        return subscription;
    }

    /** Tells on root that the image could not load, with a retry. */
    public static void showImageLoadError(View root, View.OnClickListener retry) {
        com.google.android.material.snackbar.Snackbar.make(root, R.string.wallpaper_image_error, com.google.android.material.snackbar.Snackbar.LENGTH_LONG)
                .setAction(R.string.wallpaper_image_retry, retry).show();
    }

    public static int resolveColorAttr(View view, int attr) {
        Context context = view.getContext();
        // Unlike resolveIntAttr this has no fallback: resolution goes through
        // AttrResolver.resolveOrThrow, which is given the view's canonical class name, and a
        // resource reference is read as a color.
        TypedValue value = AttrResolver.resolveOrThrow(attr, view.getContext(), view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
    }

    public static void addEntry(DialogBuilder builder, ItemKind entryType, Object id, CharSequence title,
            CharSequence description, DialogCallback callback, DialogCallback secondaryCallback, boolean choiceEnabled,
            boolean enabled, boolean iconTint, ToggleState queue, int defaults) {
        // The defaults mask replaces arguments: 8 clears description, 0x20 clears
        // secondaryCallback, 0x40 forces choiceEnabled false, 0x80 forces enabled true, 0x100
        // forces iconTint false and 0x200 drops queue. callback itself is never cleared here.
        ToggleState queue_ = null;
        CharSequence description_ = (defaults & 8) != 0 ? null : description;
        DialogCallback secondaryCallback_ = (defaults & 0x20) != 0 ? null : secondaryCallback;
        boolean isRadioButton = false;
        boolean choiceEnabled_ = (defaults & 0x40) != 0 ? false : choiceEnabled;
        boolean enabled_ = (defaults & 0x80) != 0 ? true : enabled;
        boolean iconTint_ = (defaults & 0x100) != 0 ? false : iconTint;
        if ((defaults & 0x200) == 0) {
            queue_ = queue;
        }
        // Ordinal 0 uses the switch layout, 1 the radio button layout, 2 the checkbox layout and 3
        // the layout with no selection indicator. Any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = entryType.ordinal();
        int layoutId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    layoutId = R.layout.dialog_sheet_tile_no_selection_indicator;
                } else {
                    layoutId = R.layout.dialog_sheet_tile_checkbox;
                }
            } else {
                layoutId = R.layout.dialog_sheet_tile_radio_button;
            }
        } else {
            layoutId = R.layout.dialog_sheet_tile_switch;
        }
        if (entryType == ItemKind.RADIO_BUTTON) {
            isRadioButton = true;
        }
        // A supplied toggle state must have radio equal to whether the entry is a radio button, or
        // IllegalArgumentException is thrown. Without one, radio buttons share the builder's
        // enabledState and every other kind shares disabledState.
        if (queue_ != null) {
            if (queue_.radio != isRadioButton) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else {
            NotificationController notificationController = builder.notifications;
            queue_ = isRadioButton ? notificationController.enabledState : notificationController.disabledState;
        }
        ArrayList entries = builder.entries;
        int position = entries.size();
        entries.add(new DialogItem(title, description_, callback, secondaryCallback_, position, id, choiceEnabled_,
                layoutId, queue_, enabled_, iconTint_));
    }

    /**
     * Returns the generic form of toResolve as a supertype of rawType, whose generic form is
     * context. Interfaces are searched only when toResolve is an interface, recursing through a
     * direct interface that extends it; then the superclass chain is walked up to Object. Example:
     * rawType ArrayList and toResolve List give List<E> in terms of ArrayList's E. If nothing
     * matches, toResolve itself comes back.
     */
    public static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        if (toResolve == rawType) {
            return context;
        }

        // Search the directly implemented interfaces when the target is an interface.
        if (toResolve.isInterface()) {
            Class<?>[] interfaces = rawType.getInterfaces();
            for (int i = 0, length = interfaces.length; i < length; i++) {
                if (interfaces[i] == toResolve) {
                    return rawType.getGenericInterfaces()[i];
                } else if (toResolve.isAssignableFrom(interfaces[i])) {
                    return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                }
            }
        }

        // Check our supertypes.
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class<?> rawSupertype = rawType.getSuperclass();
                if (rawSupertype == toResolve) {
                    return rawType.getGenericSuperclass();
                } else if (toResolve.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, toResolve);
                }
                rawType = rawSupertype;
            }
        }

        // We can't resolve this further.
        return toResolve;
    }

    /**
     * Works like executeInTransactionCancellable, except that work outside a transaction runs
     * through withContext. withContext suspends the caller until the block finishes and returns
     * either the result or the suspension marker.
     */
    public static final Object executeInTransaction(SqliteDatabase database, Callable callable,
            SuspendContinuation continuation) {
        try {
            Object result;
            if (database.isOpen() && database.openHelper().getWritableDatabase().inTransaction()) {
                result = callable.call();
            } else {
                DispatcherElement element = (DispatcherElement) continuation.getContext()
                        .get(DispatcherElement.KEY);
                CoroutineDispatcher dispatcher;
                if (element == null || (dispatcher = element.dispatcher) == null) {
                    Map dispatchers = database.dispatchers;
                    // Cached separately from "QueryDispatcher", so this path runs on
                    // transactionExecutor rather than queryExecutor.
                    Object cached = dispatchers.get("TransactionDispatcher");
                    if (cached == null) {
                        SerialTransactionExecutor transactionExecutor = database.transactionExecutor;
                        cached = ExecutorsKt.from(transactionExecutor == null ? null
                                : transactionExecutor);
                        dispatchers.put("TransactionDispatcher", cached);
                    }
                    dispatcher = (ExecutorCoroutineDispatcher) cached;
                }
                result = BuildersKt.withContext(dispatcher,
                        new TransactionCallableBlock(callable, null), continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ordinal 0 gives a SingleStrategy, 1 an LruStrategy and 2 a CachedStrategy. The last two get
     * CacheScope.DEFAULT and the provider after construction. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static Lazy createStrategy(StrategyType type, Function0 valueProvider) {
        int ordinal = type.ordinal();
        Lazy strategy;
        if (ordinal != 0) {
            CacheScope cacheScope = CacheScope.DEFAULT;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                CachedStrategy cachedStrategy = new CachedStrategy();
                strategy = cachedStrategy;
                cachedStrategy.valueProvider = valueProvider;
                cachedStrategy.cacheScope = cacheScope;
            } else {
                LruStrategy lruStrategy = new LruStrategy();
                strategy = lruStrategy;
                lruStrategy.valueProvider = valueProvider;
                lruStrategy.cacheScope = cacheScope;
            }
        } else {
            strategy = new SingleStrategy(valueProvider);
        }
        return strategy;
    }

    /**
     * Erases a Type to its Class. A generic array becomes the class of a zero-length array of its
     * erased component, so List<String>[] gives List[].class. A type variable erases to Object and
     * a wildcard to its first upper bound. An unknown Type or null throws
     * IllegalArgumentException, with "null" as the type name for null.
     */
    public static Class getRawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            checkArgument(rawType instanceof Class);
            return (Class) rawType;
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()),
                    0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (!(type instanceof WildcardType)) {
            String className = type == null ? "null" : type.getClass().getName();
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type
                    + "> is of type " + className);
        }
        return getRawType(((WildcardType) type).getUpperBounds()[0]);
    }

    /**
     * A zero argument returns the other, so gcd(0, 0) is 0. Example: gcd(12, 18) strips to odd 3
     * and odd 9, with two and one factors of two. One step gives delta -6, so oddB becomes 3 and
     * oddA becomes 6 shifted to 3. The loop ends, and 3 << min(2, 1) gives 6.
     */
    public static long gcd(long a, long b) {
        ArgChecks.checkNonNegative("a", a);
        ArgChecks.checkNonNegative("b", b);
        if (a == 0L) {
            return b;
        }
        if (b == 0L) {
            return a;
        }
        // Binary GCD: strip common factors of two, then subtract the odd parts.
        int aTwos = Long.numberOfTrailingZeros(a);
        long oddA = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long minDelta;
        long absDelta;
        for (long oddB = b >> bTwos; oddA != oddB; oddB += minDelta, oddA = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            long delta = oddA - oddB;
            // This computes min(delta, 0) and |delta| without a branch, because delta >> 63 is all
            // ones only for a negative delta. oddB then becomes the smaller odd value, and the
            // even difference loses its twos to become the next oddA.
            minDelta = delta >> 63 & delta;
            absDelta = delta - minDelta - minDelta;
        }
        return oddA << Math.min(aTwos, bTwos);
    }

    public static void addItemWithSwitch(DialogBuilder builder,
                                         Object id,
                                         CharSequence title,
                                         CharSequence description,
                                         DialogCallback icon,
                                         DialogCallback callback,
                                         boolean callback_2,
                                         boolean callback_3,
                                         int default_)
    {
        // Bit 4 clears description, 8 clears icon, 16 clears callback and 64 forces callback_3
        // false. icon goes to addEntry as the main callback, callback as the secondary one,
        // callback_2 as choiceEnabled and callback_3 as iconTint; mask 640 then forces enabled
        // true and drops the queue.
        CharSequence description_ = (default_ & 4) != 0 ? null : description;
        DialogCallback icon_ = (default_ & 8) != 0 ? null : icon;
        DialogCallback callback_ = (default_ & 16) != 0 ? null : callback;
        boolean callback_3_ = (default_ & 64) != 0 ? false : callback_3;
        addEntry(builder, ItemKind.SWITCH, id, title, description_, icon_, callback_, callback_2, false, callback_3_,
                null, 640);
    }

    /**
     * "activity" is Context.ACTIVITY_SERVICE. totalMem is the device's total memory in bytes. The
     * method locks on the DialogHelper class.
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(info);
        return info.totalMem;
    }

    public static void setCustomViewItem(DialogBuilder builder, FactoryHandler ids) {
        builder.customViewFactory = new ViewFactory(0, ids);
        builder.hasCustomView = true;
    }

    // Primitive types are not allowed here.
    public static void checkNotPrimitive(Type type) {
        // Non-Class types, such as parameterized types, always pass.
        checkArgument(!(type instanceof Class<?>) || !((Class<?>) type).isPrimitive());
    }

    public static boolean isRooted() {
        // True in three cases: Build.TAGS contains "test-keys" and the device is not an emulator;
        // a file exists at the first fixed path, whatever isEmulator says; or a file exists at the
        // second path and the device is not an emulator. && binds tighter than ||, which groups
        // the terms this way.
        return !isEmulator() && Build.TAGS != null && Build.TAGS.contains("test-keys") || (new File("/system/app/Superuser.apk")).exists() || (new File("/system/xbin/su")).exists() && !isEmulator();
    }

    /**
     * Pushes subscription as the callback's new state with a null second argument, the same call
     * createQueryFlow makes for a new flow.
     */
    public static void evict(EffectCallback callback, Subscription subscription) {
        ((EffectCallbackImpl) callback).pushState(subscription, null);
    }

    public static void addItemWithRadioButton(DialogBuilder builder, Object id, CharSequence title,
            CharSequence description, DialogCallback callback, DialogCallback secondaryCallback, boolean selected,
            boolean iconTint, ToggleState queue, int defaults) {
        // The bits 4, 8, 0x10, 0x20, 0x40 and 0x80 clear description, callback and
        // secondaryCallback, force selected and iconTint to false, and drop queue. Mask 128 then
        // forces enabled true but keeps queue_, so a caller-supplied toggle state is checked
        // against the radio kind.
        CharSequence description_ = (defaults & 4) != 0 ? null : description;
        DialogCallback callback_ = (defaults & 8) != 0 ? null : callback;
        DialogCallback secondaryCallback_ = (defaults & 0x10) != 0 ? null : secondaryCallback;
        boolean selected_ = (defaults & 0x20) != 0 ? false : selected;
        boolean iconTint_ = (defaults & 0x40) != 0 ? false : iconTint;
        ToggleState queue_ = (defaults & 0x80) != 0 ? null : queue;
        addEntry(builder, ItemKind.RADIO_BUTTON, id, title, description_, callback_, secondaryCallback_, selected_,
                false, iconTint_, queue_, 128);
    }

    /**
     * Null when the view has no usable content container; otherwise a holder of that container's
     * overlay.
     */
    public static OverlayHolder getContentOverlay(View view) {
        View contentView = getContentView(view);
        OverlayHolder holder;
        if (contentView == null) {
            holder = null;
        } else {
            holder = new OverlayHolder();
            holder.overlay = contentView.getOverlay();
        }
        return holder;
    }

    /**
     * Divides with a rounding mode. An exact division returns at once; otherwise the truncated
     * quotient div moves one step away from zero when the mode asks for it. A q of 0 throws
     * ArithmeticException from the division.
     */
    public static long divide(long p, long q, RoundingMode mode) {
        // Forces a NullPointerException for a null mode before any arithmetic.
        mode.getClass();
        long div = p / q;
        long rem = p - q * div;
        if (rem == 0L) {
            return div;
        }
        // Sign of the exact quotient, as -1 or 1.
        int signum = (int) ((p ^ q) >> 63) | 1;
        switch (mode) {
            // Only reached with a nonzero remainder, so UNNECESSARY always throws here.
            case UNNECESSARY:
                if (rem != 0L) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return div;
            case DOWN:
                return div;
            // FLOOR moves only for a negative quotient and CEILING only for a positive one; UP
            // always moves and DOWN never does. Example: -7 / 2 with FLOOR truncates to -3 with
            // signum -1, giving -4.
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return div;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    // Compares |rem| with |q| - |rem| without dividing, so zero means an exact
                    // tie. Example: 7 / 2 gives div 3 and rem 1, so 1 - 1 = 0. HALF_UP and
                    // HALF_EVEN (3 is odd) round to 4, while HALF_DOWN stays at 3.
                    long absRem = Math.abs(rem);
                    long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                    if (cmpRemToHalfDivisor == 0L
                            ? mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L & div) != 0L
                            : cmpRemToHalfDivisor > 0L) {
                        break;
                    }
                    return div;
                }
            default:
                throw new AssertionError();
        }
        div += (long) signum;
        return div;
    }

    public static void setTitleAndOptions(EmailDialog dialog,
                                          CharSequence title,
                                          CharSequence subtitle,
                                          boolean boldTitle,
                                          boolean allCaps,
                                          boolean dismissOnTap,
                                          DialogCallback onClick,
                                          int default_) {
        // Bit 2 clears subtitle, 4 and 8 force boldTitle and allCaps false, 16 forces dismissOnTap
        // true and 32 drops onClick.
        CharSequence subtitle_ = (default_ & 2) != 0 ? null : subtitle;
        boolean boldTitle_ = (default_ & 4) != 0 ? false : boldTitle;
        boolean allCaps_ = (default_ & 8) != 0 ? false : allCaps;
        boolean dismissOnTap_ = (default_ & 16) != 0 || dismissOnTap;
        DialogCallback onClick_ = (default_ & 32) != 0 ? null : onClick;

        // The title can be set only once; a second call throws IllegalStateException before
        // anything is stored.
        if (!(dialog.title == null)) {
            throw new IllegalStateException("Check failed.");
        }

        dialog.title = title;
        dialog.subtitle = subtitle_;
        dialog.boldTitle = boldTitle_;
        dialog.allCaps = allCaps_;
        dialog.onClick = onClick_;
        dialog.dismissOnTap = dismissOnTap_;
    }

    public static void showTextInput(EmailDialog dialog,
                                     String hint,
                                     String prefill,
                                     String description,
                                     int maxLength,
                                     int inputType,
                                     boolean prefillSelection,
                                     CharSequence text,
                                     InputValidator validator,
                                     DialogCallback onConfirm,
                                     DialogCallback onChange,
                                     int default_)
    {
        // Mask bits 1, 2, 4, 0x100, 0x200 and 0x400 null out hint, prefill, description,
        // validator, onConfirm and onChange. 0x10 sets maxLength to 0, 0x20 sets inputType to 1,
        // 0x40 forces prefillSelection false, and 0x80 replaces text with the okay string.
        String hint_ = (default_ & 1) != 0 ? null : hint;
        String prefill_ = (default_ & 2) != 0 ? null : prefill;
        String description_ = (default_ & 4) != 0 ? null : description;
        int maxLength_ = (default_ & 0x10) != 0 ? 0 : maxLength;
        if ((default_ & 0x20) != 0) {
            inputType = 1;
        }
        boolean prefillSelection_ = (default_ & 0x40) != 0 ? false : prefillSelection;
        CharSequence title;
        if ((default_ & 0x80) != 0) {
            title = dialog.context.getText(R.string.button_okay);
        } else {
            title = text;
        }
        InputValidator validator_ = (default_ & 0x100) != 0 ? null : validator;
        DialogCallback onConfirm_ = (default_ & 0x200) != 0 ? null : onConfirm;
        DialogCallback onChange_ = (default_ & 0x400) != 0 ? null : onChange;

        // The low four bits hold the input type class, and 1 is TYPE_CLASS_TEXT. A type with no
        // class, such as 0, is rejected before the dialog is changed.
        if ((inputType & 0xf) == 0) {
            throw new IllegalArgumentException("You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT");
        }
        dialog.textInput = true;
        dialog.setContent(R.layout.dialog_content_text_input,
                new TextInputContent(inputType, onChange_, maxLength_, validator_, onConfirm_, hint_, prefill_,
                        description_, null, prefillSelection_));
        // The confirm button is added only when a title remains. It shares onConfirm_ with the
        // TextInputContent.
        if (title != null) {
            dialog.setButton(title, false, new ConfirmInputAction(onConfirm_, null, 5));
        }
    }

    /**
     * Builds a one-thread executor whose threads come from NamedThreadFactory, using the given
     * name and a counter that starts at 1. The queue is unbounded, so tasks wait rather than being
     * rejected while the executor runs. Tasks rejected after shutdown are dropped silently by
     * DiscardPolicy.
     */
    public static ExecutorService newSingleThreadExecutor(String name) {
        AtomicLong threadCount = new AtomicLong(1L);
        NamedThreadFactory threadFactory = new NamedThreadFactory(name, threadCount);
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        // The unconfigurable wrapper hides the ThreadPoolExecutor, so callers cannot cast it back
        // and change its pool settings.
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, policy));
        TimeUnit unit = TimeUnit.SECONDS;
        // A JVM shutdown hook runs ShutdownTask with the name, the service and TimeUnit.SECONDS;
        // the hook thread's name ends with the given name.
        Runtime.getRuntime()
                .addShutdownHook(new Thread(new ShutdownTask(name, service, unit),
                "Crashlytics Shutdown Hook for ".concat(name)));
        return service;
    }

    public static void addMessageItem(DialogBuilder builder, CharSequence text, boolean centered, boolean selectable,
            int defaults) {
        // Bit 2 forces centered false and bit 4 forces selectable false. centered only chooses
        // between the centered and plain message layouts.
        boolean centered_ = (defaults & 2) != 0 ? false : centered;
        boolean selectable_ = (defaults & 4) != 0 ? false : selectable;
        int layoutId = centered_ ? R.layout.dialog_sheet_message_centered : R.layout.dialog_sheet_message;
        ArrayList entries = builder.entries;
        int position = entries.size();
        entries.add(new MessageTile(text, false, selectable_, false, position, layoutId));
    }

    public static boolean isEmulator() {
        // Checks Build.PRODUCT and Build.HARDWARE for fixed substrings; isRooted uses the result.
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static void addNoIndicatorItem(DialogBuilder builder, Object id, CharSequence title, CharSequence description, DialogCallback choice, FactoryHandler icon, boolean callback, boolean iconTint, int default_) {
        // Bit 4 clears description, 8 clears choice, 16 drops icon, 32 forces callback true and 64
        // forces iconTint false. A non-null icon is wrapped in a FactoryItemCallback as the
        // secondary callback, and callback goes in as enabled. Mask 512 drops the queue, so the
        // entry shares the builder's disabledState.
        CharSequence description_ = (default_ & 4) != 0 ? null : description;
        DialogCallback choice_ = (default_ & 8) != 0 ? null : choice;
        FactoryHandler icon_;
        if ((default_ & 16) != 0) {
            icon_ = null;
        } else {
            icon_ = icon;
        }
        boolean callback_ = (default_ & 32) != 0 ? true : callback;
        boolean iconTint_ = (default_ & 64) != 0 ? false : iconTint;
        addEntry(builder, ItemKind.NO_INDICATOR, id, title, description_, choice_,
                icon_ != null ? new FactoryItemCallback(0, icon_) : null, false, callback_, iconTint_, null, 512);
    }

    /**
     * Waits for the next state of a PreferenceFlowHost, then runs callback once with it.
     */
    public static void observeOnce(Object state, Object callback) {
        LiveData states = ((PreferenceFlowHost) state).getStates();
        states.observeForever(new Observer() {
            @Override
            public void onChanged(Object value) {
                // Removing the observer before invoking callback keeps it to one call, even if
                // callback causes a new value. observeForever must be called on the main thread.
                states.removeObserver(this);
                ((Function1) callback).invoke(value);
            }
        });
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the throwable leaves unchanged. The
        // return type lets callers write throw sneakyThrow(...) so the compiler sees that path
        // end.
        throw (T) thrown;
    }
}
