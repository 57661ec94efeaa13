/*
 * Static helpers for a launcher: tinting Lottie animations, blending colors in linear light,
 * sizing app widgets, loading an app's shortcuts, lenient string formatting, hex encoding and
 * starting activities. blendColors relies on srgbToLinear and linearToSrgb, buildWidgetSizeInfo
 * takes its base height from computeMinHeight, and applyPrimaryColor and applyColorToKeyPath both
 * go through addKeyPathColorCallback. The shared static instance may be set only once, through
 * init2. Several methods take the object they act on as their first parameter and cast it to a
 * concrete implementation before delegating.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.UserHandle;
import android.widget.EditText;
import android.widget.ImageView;

import dralalio.launcher.R;

import androidx.core.math.MathUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public abstract class LauncherUtils {
   /**
    * Set once by init2; a second call throws instead of replacing it.
    */
   public static LauncherEnvironment instance;
   /**
    * Indexed by a 4-bit nibble (0 to 15) in bytesToHexUpper.
    */
   public static final char[] HEX_DIGITS_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   public static final char[] HEX_DIGITS_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   public static final FlagUtils defaultInstance = new FlagUtils(9);

   /**
    * The keys form one KeyPath, so "**" as a key matches layers at any depth, and the callback
    * sets the color filter on every matching layer.
    */
   public static final void addKeyPathColorCallback(LottieAnimationView $this$addKeyPathColorCallback, int color, String... keys) {
      $this$addKeyPathColorCallback.addValueCallback(new KeyPath(Arrays.copyOf(keys, keys.length)), LottieProperty.COLOR_FILTER, new ColorCallback($this$addKeyPathColorCallback, 0, new ColorValue(color)));
   }

   /**
    * Example: 100 °C gives 100 × 1.8 + 32 = 212 °F, and 0 °C gives 32 °F.
    */
   public static final float celsiusToFahrenheit(float $this$celsiusToFahrenheit) {
      return $this$celsiusToFahrenheit * 1.8F + 32.0F;
   }

   public static final String getTextString(EditText $this$textString) {
      return $this$textString.getText().toString();
   }

   public static final ViewTag readTagFromView(ImageView $this$readTagFromView) {
      ViewInfo info = ViewInfoLookup.find($this$readTagFromView);
      // The lookup result is locked while its holder and source are read, so both reads see the
      // same holder.
      synchronized(info) {
         ViewTagHolder holder = info.holder;
         if (holder != null) {
            TagValueSource source = holder.tagValue;
            if (source != null) {
               Object value = null;
               try {
                  value = source.getValue();
               } catch (Throwable ignored) {
                  // a failing source yields no tag
               }

               return (ViewTag)value;
            }
         }

         return null;
      }
   }

   /**
    * Bit 2 of loadFlags picks folder tasks over item tasks, and bit 4 clears isDeepShortcutTask.
    * When the integration is ready, the feature flag is on and the user is reachable, primary
    * shortcuts are combined with recent integration shortcuts. Otherwise all shortcuts are
    * queried, cut to five and wrapped. A failed query is logged and yields an empty list, not an
    * exception.
    */
   public static List loadShortcuts(LoaderRef _this, DatabaseHolder item, boolean isDeepShortcutTask, int loadFlags) {
      boolean useFolders = (loadFlags & 2) != 0;
      boolean deepShortcutTask = (loadFlags & 4) != 0 ? false : isDeepShortcutTask;
      LauncherHost host = (LauncherHost)_this;
      LaunchTarget.App info = (LaunchTarget.App) item.getItem();
      UserHandle user = info.user;
      UserProfiles userProfiles = (UserProfiles)host.userProfiles;
      long userSerial = userProfiles.getSerialNumber(user);
      IntegrationManager integration = (IntegrationManager)host.integrationManager;
      boolean integrationReady = integration.isIntegrationReady();
      List result = CollectionsKt.emptyList();
      ItemTaskFactory itemFactory = host.itemFactory;
      FolderTaskFactory folderFactory = host.folderFactory;
      ShortcutStore repository = host.itemRepository;
      ComponentName targetComponent = info.component;
      if (integrationReady && !deepShortcutTask && ((FeatureGate)host.featureGate).getFlags().enabled) {
         UserHandle profile = userProfiles.profile;
         if (AppServices.isUserAccessible(info.user, profile)) {
            List cachedShortcuts;
            try {
               String packageName = targetComponent.getPackageName();
               String className = targetComponent.getClassName();
               ArrayList queryPrimaryShortcuts = ((ItemRepository)repository).queryPrimaryShortcuts(userSerial, packageName, className);
               ArrayList tasks = new ArrayList<>(ListUtils.capacityFor(queryPrimaryShortcuts, 10));
               cachedShortcuts = tasks;

               for (ShortcutInfo shortcutInfo : (ArrayList<ShortcutInfo>)queryPrimaryShortcuts) {
                  TaskHolder task;
                  if (useFolders) {
                     task = new FolderTask(folderFactory.iconProvider, folderFactory.settings, shortcutInfo, folderFactory.actionHandler);
                  } else {
                     task = new ItemTask(itemFactory.iconProvider, itemFactory.settings, shortcutInfo, itemFactory.actionHandler);
                  }

                  tasks.add(task);
               }
            } catch (Exception ex) {
               ErrorLogger.log(ex);
               // A failed primary query falls back to the still-empty result, so recent shortcuts
               // can still be returned.
               cachedShortcuts = result;
            }

            // This is a separate check from isIntegrationReady; without it, no recent shortcuts
            // are fetched and result stays empty.
            if (integration.isReady()) {
               ArrayList recentShortcuts = new ArrayList<>();
               result = recentShortcuts;

               // At most 8 recent shortcuts are requested, and those the integration cannot map to
               // a task are dropped.
               for (SesameShortcut shortcut : SesameFrontend.getRecentComponentShortcuts(targetComponent, true, 8)) {
                  RecentTask recentTask = integration.getShortcut(shortcut);
                  if (recentTask != null) {
                     recentShortcuts.add(recentTask);
                  }
               }
            }

            // With no primary shortcuts, the recent list, which may be empty, is returned on its
            // own.
            if (cachedShortcuts.isEmpty()) {
               return result;
            }

            // Recent shortcuts go first in the merged list and primary shortcuts follow.
            return IterableUtils.merge(result, cachedShortcuts);
         }
      }

      // Reached when the integrated path is skipped.
      try {
         String packageName = targetComponent.getPackageName();
         String className = targetComponent.getClassName();
         ArrayList shortcuts = ((ItemRepository)repository).queryShortcuts(userSerial, packageName, className);
         if (shortcuts.size() > 5) {
            // keep five shortcuts; up to three with flag 0x10 may replace entries from the end
            ArrayList trimmed = new ArrayList<>(5);
            int size = shortcuts.size();
            int flaggedCount = 0;

            for (int index = 0; index < size; index++) {
               ShortcutInfo shortcutInfo = (ShortcutInfo)shortcuts.get(index);
               int trimmedSize = trimmed.size();
               // Masking with 0x10 leaves either 0 or 16, so this is true exactly when bit 0x10 is
               // set.
               boolean flagged = (shortcutInfo.flags & 0x10) == 16;
               if (trimmedSize < 5) {
                  trimmed.add(shortcutInfo);
                  if (flagged) {
                     flaggedCount++;
                  }
               } else if (flagged && flaggedCount < 3) {
                  flaggedCount++;
                  trimmed.remove(trimmedSize - flaggedCount);
                  trimmed.add(shortcutInfo);
               }
            }

            shortcuts = trimmed;
         }

         ArrayList tasks = new ArrayList<>(ListUtils.capacityFor(shortcuts, 10));

         for (ShortcutInfo shortcutInfo : (ArrayList<ShortcutInfo>)shortcuts) {
            TaskHolder task;
            if (useFolders) {
               task = new FolderTask(folderFactory.iconProvider, folderFactory.settings, shortcutInfo, folderFactory.actionHandler);
            } else {
               task = new ItemTask(itemFactory.iconProvider, itemFactory.settings, shortcutInfo, itemFactory.actionHandler);
            }

            tasks.add(task);
         }

         result = tasks;
      } catch (Exception ex) {
         // On failure result keeps the empty list from the start of the method.
         ErrorLogger.log(ex);
      }

      return result;
   }

   public static final void showIconPreviewCarousel(RefreshTarget onComplete, ClickSource viewStub, IconPreview preview) {
      onComplete.show(R.layout.dialog_tile_icon_preview_carousel, new ClickAction(viewStub, 6, preview));
   }

   public static final DatabaseBuilder createDatabaseBuilder(Context $this$createDatabaseBuilder, Class klass, String name) {
      // Throws when the name is blank, which includes whitespace-only names.
      if (!(true ^ StringsKt.isBlank(name))) {
         throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
      } else {
         return new DatabaseBuilder($this$createDatabaseBuilder, klass, name);
      }
   }

   /**
    * Only minResizeWidth2 and defaultWidth2 are heights despite their names. The provider's
    * minimum resize height is clamped between two dimension resources, and the maximum comes from
    * the provider on newer SDKs or from the popup or home resource otherwise. Example: bounds 100
    * and 400, provider minResizeHeight 50 and maxResizeHeight 600 give a range of 100 to 400.
    */
   public static final WidgetSizeInfo buildWidgetSizeInfo(AppWidgetProviderInfo $this$buildWidgetSizeInfo, Context context, boolean isPopup) {
      Resources resources = context.getResources();
      int minHeight = computeMinHeight($this$buildWidgetSizeInfo, context);
      int minResizeWidth = resources.getDimensionPixelSize(R.dimen.widget_min_resize_width);
      int minResizeHeight = resources.getDimensionPixelSize(R.dimen.widget_min_resize_height);
      int defaultWidth = ErrorReporter.getDimension(context, isPopup ? R.dimen.widget_max_resize_height_popup : R.dimen.widget_max_resize_height_home);
      int minResizeWidth2 = MathUtils.clamp($this$buildWidgetSizeInfo.minResizeHeight, minResizeHeight, defaultWidth);
      int defaultWidth2;
      if (SdkVersions.isAtLeastSnowCone && $this$buildWidgetSizeInfo.maxResizeHeight != 0) {
         // The provider's maximum is raised to the widget's minimum height and then to the clamped
         // minimum, so the range never inverts.
         int computedMax = Math.max($this$buildWidgetSizeInfo.maxResizeHeight, minHeight);
         if (computedMax < minResizeWidth2) {
            computedMax = minResizeWidth2;
         }

         defaultWidth2 = Math.min(computedMax, defaultWidth);
      } else {
         // Without a provider maximum, the resource maximum is used, but never below the clamped
         // minimum.
         defaultWidth2 = defaultWidth < minResizeWidth2 ? minResizeWidth2 : defaultWidth;
      }

      int width = $this$buildWidgetSizeInfo.minResizeWidth;
      int sizeInfo = width;
      // The provider's minimum resize width is raised to at least the resource minimum.
      if (width < minResizeWidth) {
         sizeInfo = minResizeWidth;
      }

      return new WidgetSizeInfo(minHeight, sizeInfo, new SizeRange(minResizeWidth2, defaultWidth2, 1));
   }

   public static void forwardToHandler(Handler _this, UserRef user, ScopeHolder item, ActionAnchor anchor) {
      ((HandlerImpl)_this).dispatch(user, item, anchor, 0);
   }

   public static Object resolveShortcut(LauncherHost _this, SesameShortcut shortcut, ShortcutAction action, ShortcutContinuation continuation, int i) {
      if ((i & 2) != 0) {
         // Bit 2 of i means no action was passed, so the shortcut's first action is used; Kotlin's
         // first throws NoSuchElementException on an empty list.
         action = (ShortcutAction) CollectionsKt.first(shortcut.actions);
      }

      return _this.resolveShortcut(shortcut, action, null, continuation);
   }

   /**
    * Each %s takes the next argument in order. Example: ("a %s b", 1, 2) gives "a 1 b [2]", and
    * ("%s %s", 1) gives "1 %s", leaving unused placeholders as they are. The args array is
    * overwritten with the string forms.
    */
   public static String formatTemplate(String template, Object... args) {
      for (int i = 0; i < args.length; i++) {
         Object arg = args[i];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception ex) {
               // A failing toString is replaced by class name, "@" and identity hash in hex, so
               // formatting never propagates that exception.
               String objectToString = MathHelpers.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
               Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), ex);
               arg = "<" + objectToString + " threw " + ex.getClass().getName() + ">";
            }
         }

         args[i] = arg;
      }

      // Sized for the template plus about 16 characters per argument; the builder grows if more is
      // needed.
      StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
      int templateStart = 0;
      int argIndex = 0;

      while (argIndex < args.length) {
         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }

         builder.append(template, templateStart, placeholderStart);
         builder.append(args[argIndex++]);
         // Moves past the two placeholder characters.
         templateStart = placeholderStart + 2;
      }

      builder.append(template, templateStart, template.length());
      // arguments without a placeholder are appended in brackets
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex++]);

         while (argIndex < args.length) {
            builder.append(", ");
            builder.append(args[argIndex++]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * On newer SDKs with a target cell height, the result is cells × virtual cell height, not below
    * the provider's minHeight: 2 cells of 100 and minHeight 150 give 200. Otherwise one cell is
    * used if it fits minHeight, else the larger of minHeight and two cells: 150 gives 200, and 250
    * gives 250.
    */
   public static final int computeMinHeight(AppWidgetProviderInfo $this$computeMinHeight, Context context) {
      int cellHeight = ErrorReporter.getDimension(context, R.dimen.widget_virtual_cell_height);
      int minHeight;
      if (SdkVersions.isAtLeastSnowCone && $this$computeMinHeight.targetCellHeight > 0) {
         minHeight = $this$computeMinHeight.targetCellHeight * cellHeight;
         return Math.max(minHeight, $this$computeMinHeight.minHeight);
      } else {
         minHeight = $this$computeMinHeight.minHeight;
         return cellHeight >= minHeight ? cellHeight : Math.max(minHeight, cellHeight * 2);
      }
   }

   public static Object invokeWithBundle(BaseInvoker _this, CallTarget key, KeyRef oldValue, Continuation cont) {
      // Passes a fresh empty Bundle and true, with null for the remaining option.
      return ((InvokerImpl)_this).invoke(key, oldValue, new Bundle(), true, null, cont);
   }

   public static float linearToSrgb(float c) {
      // Standard sRGB encoding, linear below the threshold and a 1/2.4 power curve above it.
      // Example: 0.5 becomes about 0.735, or 188 of 255.
      return c <= 0.0031308F ? c * 12.92F : (float)(Math.pow((double)c, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
   }

   /**
    * Synchronized so two concurrent calls cannot both find instance null and both set it.
    */
   public static synchronized void init2(DefaultLauncherEnvironment e) {
      if (instance != null) {
         throw new IllegalStateException("init() already called");
      } else {
         instance = e;
      }
   }

   public static void dispatchToHandlerValue(Handler _this, ScopeHolder item, ActionAnchor anchor) {
      HandlerImpl handler = (HandlerImpl)_this;
      // The user comes from the current value of the home state at call time.
      UserRef user = ((HomeState)handler.homeState.getValue()).getRoot();
      handler.dispatch(user, item, anchor, 0);
   }

   public static float srgbToLinear(float c) {
      // Inverse of linearToSrgb; example: 0.5 becomes about 0.214.
      return c <= 0.04045F ? c / 12.92F : (float)Math.pow((c + 0.055F) / 1.055F, 2.4000000953674316);
   }

   public static final void applyPrimaryColor(LottieAnimationView $this$applyPrimaryColor) {
      // Resolves the theme's primaryColorThin attribute and tints every layer through the "**"
      // path.
      addKeyPathColorCallback($this$applyPrimaryColor, ErrorReporter.resolveAttr($this$applyPrimaryColor.getContext(), R.attr.primaryColorThin, null, 6), "**");
   }

   public static void clearOption(BaseInvoker _this, KeyRef option) {
      ((InvokerImpl)_this).clear(option, false);
   }

   /**
    * Tints the named layer and everything beneath it, because "**" follows the key.
    */
   public static final void applyColorToKeyPath(LottieAnimationView $this$applyColorToKeyPath, String key, int color) {
      addKeyPathColorCallback($this$applyColorToKeyPath, color, key, "**");
   }

   /**
    * Each byte becomes two characters, high nibble first: 0x0A gives "0A", and -1, masked to 255,
    * gives "FF". An empty array gives "".
    */
   public static String bytesToHexUpper(byte[] bytes) {
      char[] resultChars = new char[bytes.length << 1];
      int j = resultChars.length;

      for(int i = 0; i < j; i += 2) {
         int i3 = i + 1;
         // The character index halved gives the byte index, and the mask removes sign extension
         // from negative bytes.
         int v = 255 & bytes[i >>> 1];
         resultChars[i] = HEX_DIGITS_UPPER[(v & 240) >>> 4];
         resultChars[i3] = HEX_DIGITS_UPPER[v & 15];
      }

      return new String(resultChars);
   }

   /**
    * The receiver is the fraction t. Equal colors, or t at or outside 0 and 1, return an endpoint
    * unchanged. Otherwise alpha is mixed directly, while red, green and blue are decoded to linear
    * light, mixed with MathHelpers.interpolate and encoded back to sRGB before packing as ARGB.
    */
   public static int blendColors(float $this$blendColors, int color1, int color2) {
      if (color1 == color2) {
         return color1;
      } else {
         float t = $this$blendColors;
         if ($this$blendColors <= 0.0F) {
            return color1;
         } else if ($this$blendColors >= 1.0F) {
            return color2;
         } else {
            float a1 = (float)(color1 >> 24 & 255) / 255.0F;
            float r1 = srgbToLinear((float)(color1 >> 16 & 255) / 255.0F);
            float g1 = srgbToLinear((float)(color1 >> 8 & 255) / 255.0F);
            float b1 = srgbToLinear((float)(color1 & 255) / 255.0F);
            float r2 = srgbToLinear((float)(color2 >> 16 & 255) / 255.0F);
            float g2 = srgbToLinear((float)(color2 >> 8 & 255) / 255.0F);
            float b2 = srgbToLinear((float)(color2 & 255) / 255.0F);
            float a2 = MathHelpers.interpolate((float)(color2 >> 24 & 255) / 255.0F, a1, t, a1);
            float r = MathHelpers.interpolate(r2, r1, t, r1);
            float g = MathHelpers.interpolate(g2, g1, t, g1);
            float b = MathHelpers.interpolate(b2, b1, t, b1);
            return Math.round(a2 * 255.0F) << 24 | Math.round(linearToSrgb(r) * 255.0F) << 16 | Math.round(linearToSrgb(g) * 255.0F) << 8 | Math.round(linearToSrgb(b) * 255.0F);
         }
      }
   }

   /**
    * Whether time lies at most window ms before now. A time of 0 was never recorded and lies
    * within no window.
    */
   public static boolean isWithin(long time, long window, long now) {
      // The bound is inclusive, and a time later than now gives a negative difference, so it also
      // counts as within.
      return time != 0L && now - time <= window;
   }

   /** Starts the app's launcher activity from the screen the commands act on. */
   public static void launchApp(CommandActions actions, AppComponent app) {
      Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(app.componentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // For the current user the intent with FLAG_ACTIVITY_NEW_TASK is started directly. Other
      // profiles go through LauncherApps, which launches the main activity in that user's profile
      // and does not use the intent built above.
      if (app.user.equals(android.os.Process.myUserHandle())) {
         actions.getActivity().startActivity(intent);
      } else {
         actions.getActivity().getSystemService(android.content.pm.LauncherApps.class).startMainActivity(app.componentName, app.user, null, null);
      }
   }

   public static void startActivity(Context context, Intent intent, Bundle options) {
      // Options may be null, in which case the activity starts with default options.
      context.startActivity(intent, options);
   }
}
