/*
 * Builds the app's dependency bindings. A single shared function object receives a BindingRegistry
 * and adds 148 singleton bindings to it in one fixed sequence. Each binding pairs a class key from
 * TypeKeys.of with the shared INSTANCE of a definition object. invoke is the entry point reached
 * through OneArgFunction; it casts its argument and hands it to registerAll, which does all the
 * work. For every type, registerAll wraps key, definition and kind in a CollectionHolder, passes
 * that with the registry to MessageDialogs.register, and gets back a Koin InstanceFactory, which
 * goes back to the registry's prepareForCreationAtStart whenever the registry reports it creates
 * at start. The class keeps no state beyond its INSTANCE constant, so everything produced lives in
 * the registry it is given.
 */
package app.launcher;

import common.ErrorHandler;
import common.StoreProvider;
import dralalio.launcher.theming.ThemeManager;

import android.content.SharedPreferences;
import dralalio.launcher.theming.ThemeSettings;
import dralalio.launcher.ui.RootViewModel;
import dralalio.launcher.niagarald.AccountClient;
import org.koin.core.instance.InstanceFactory;

    /**
     * The class declares no instance fields of its own, so one object can serve any number of
     * registries. Each call writes only into the registry passed to it.
     */
    public final class RegistrationTable
    extends LambdaBase
    implements OneArgFunction {
        /**
         * This is the shared instance, built with the argument 1 for LambdaBase. The class holds
         * no per-instance data, so callers can reuse it instead of constructing another.
         */
        public static final RegistrationTable INSTANCE = new RegistrationTable(1);

        /**
         * Adapts the untyped OneArgFunction call to the typed registerAll. Nothing is registered
         * except through that call, and nothing the registration produces is returned.
         */
        @Override
        public final Object invoke(Object object) {
            // The cast is the only check on the argument: any object that is not a BindingRegistry
            // fails with ClassCastException before a single binding is added. A null argument
            // passes the cast unchanged, because casting null always succeeds in Java, and goes on
            // into registerAll.
            this.registerAll((BindingRegistry)object);
            // The result is VoidResult.INSTANCE on every normal return and carries no data.
            // Callers learn what happened only from the registry's contents or from an exception
            // thrown before this line.
            return VoidResult.INSTANCE;
        }

        /**
         * Passes n straight to LambdaBase without checking it. The shared INSTANCE uses 1, and
         * this class makes no other use of n.
         */
        public RegistrationTable(int n) {
            super(n);
        }

        /**
         * Registers each type as a singleton binding; when the registry creates its
         * bindings at start, every new factory is also handed over for that.
         */
        public final void registerAll(BindingRegistry contributionBindingRegistry) {
            // Every block below follows the same three steps. It builds a CollectionHolder from a
            // class key, a definition's INSTANCE and DefinitionKind.Singleton, registers it to get
            // an InstanceFactory, and then hands that factory back for preparation, but only if
            // the registry creates at start. AppCatalog is the first of the 148 types handled this
            // way, and the blocks run strictly in source order.
            CollectionHolder collectionHolder = new CollectionHolder(TypeKeys.of(AppCatalog.class), AppCatalogDefinition.INSTANCE, DefinitionKind.Singleton);
            // The returned InstanceFactory is the only link between a type's registration and its
            // start-time preparation. It is kept in the single local variable factory, which every
            // later block reassigns, so each value is used at most once, right after its own
            // register call.
            InstanceFactory factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            // The flag is read again after every register call, not once before the sequence, so
            // each type's factory is passed on or skipped according to the registry's answer at
            // that moment. Worked count: with the flag true the method makes 148 register calls
            // and 148 prepare calls; with it false it makes 148 register calls and no prepare
            // calls.
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // Reassigning collectionHolder ends this method's reference to the AppCatalog holder,
            // and nothing later reads the old value. A fresh holder is built for each type, so one
            // type's key never carries into another type's registration.
            collectionHolder = new CollectionHolder(TypeKeys.of(ShortcutCatalog.class), ShortcutCatalogDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // There is no loop or table here. Adding a type means adding a five-line block like
            // this one, and where it goes decides when its register call runs relative to the
            // others.
            collectionHolder = new CollectionHolder(TypeKeys.of(WidgetCatalog.class), WidgetCatalogDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // If register or prepareForCreationAtStart throws in this block, the exception leaves
            // registerAll at once. The first three types, AppCatalog through WidgetCatalog, have
            // already gone through register, and no block after this one runs in that call.
            collectionHolder = new CollectionHolder(TypeKeys.of(NotificationCatalog.class), NotificationCatalogDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // UsageCatalog is the fifth registration. Like every block, it takes its definition
            // from a static INSTANCE field, so repeated calls to registerAll read that field each
            // time rather than creating a new definition object here.
            collectionHolder = new CollectionHolder(TypeKeys.of(UsageCatalog.class), UsageCatalogDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // This Factory is the app.launcher type of that name; it resolves from this package
            // because no import names it. It is unrelated to the local variable factory, which
            // holds the InstanceFactory type imported from Koin.
            collectionHolder = new CollectionHolder(TypeKeys.of(Factory.class), FactoryDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // BadgeCatalog is the seventh key. The method does nothing to detect a type already
            // present in the registry, so calling registerAll twice on one registry repeats this
            // and all the other register calls.
            collectionHolder = new CollectionHolder(TypeKeys.of(BadgeCatalog.class), BadgeCatalogDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // HomeStateListener gets its own key here, separate from HomeState, which is
            // registered much later as the 117th type. No class key appears in two blocks of this
            // method.
            collectionHolder = new CollectionHolder(TypeKeys.of(HomeStateListener.class), HomeStateListenerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // TypeKeys.of always receives a class literal, which is never null, so every block
            // supplies a key argument. Only the definitions' INSTANCE fields are read at run time.
            collectionHolder = new CollectionHolder(TypeKeys.of(ObjectHolder.class), ObjectHolderDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // Event is the tenth type. Every block in this method uses DefinitionKind.Singleton,
            // so giving one type a different kind means editing just the third constructor
            // argument in that type's block.
            collectionHolder = new CollectionHolder(TypeKeys.of(Event.class), EventDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // When the registry does not create at start, the factory returned for NotifierRef is
            // never read again. The next block's assignment replaces it.
            collectionHolder = new CollectionHolder(TypeKeys.of(NotifierRef.class), NotifierRefDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // StatusBarController is the twelfth type. Whether preparation happens for it depends
            // only on isCreatedAtStart, not on anything about this type, because all the blocks
            // share the same condition.
            collectionHolder = new CollectionHolder(TypeKeys.of(StatusBarController.class), StatusBarControllerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // SetupState follows the same register-then-maybe-prepare order. Inside this block,
            // the registry is touched only by register and, when the flag is true, by the
            // preparation call.
            collectionHolder = new CollectionHolder(TypeKeys.of(SetupState.class), SetupStateDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // This starts a run of five Dependencies types, numbers 14 to 18 and 19 in source
            // order, each with its own key and definition. AppDependencies, registered much later
            // as the 90th type, is a separate key whose definition does not follow the Definition
            // naming.
            collectionHolder = new CollectionHolder(TypeKeys.of(HomeButtonDependencies.class), HomeButtonDependenciesDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // DeepLinkDependencies is the 15th registration. Changing its definition means
            // changing only the middle constructor argument of this holder; the key and kind stay
            // as they are.
            collectionHolder = new CollectionHolder(TypeKeys.of(DeepLinkDependencies.class), DeepLinkDependenciesDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // SearchBarDependencies is registered before AnimationSettings and
            // AppListDependencies. This is the only order the method guarantees between these
            // bindings.
            collectionHolder = new CollectionHolder(TypeKeys.of(SearchBarDependencies.class), SearchBarDependenciesDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // AnimationSettings and AnimationRepository, five lines apart, are distinct keys. Each
            // is paired with the definition named after it.
            collectionHolder = new CollectionHolder(TypeKeys.of(AnimationSettings.class), AnimationSettingsDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(AppListDependencies.class), AppListDependenciesDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // WallpaperDependencies closes the run of five Dependencies keys, as the 19th
            // registration overall.
            collectionHolder = new CollectionHolder(TypeKeys.of(WallpaperDependencies.class), WallpaperDependenciesDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(AnimationRepository.class), AnimationRepositoryDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // PagerViewModel is the 21st type. Like the rest, it is keyed by the raw class object,
            // so the key carries no type arguments.
            collectionHolder = new CollectionHolder(TypeKeys.of(PagerViewModel.class), PagerViewModelDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // Navigator is the 22nd registration. An exception here would leave types 1 to 21
            // already passed to register and stop the method before ConfigHolder2.
            collectionHolder = new CollectionHolder(TypeKeys.of(Navigator.class), NavigatorDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // The class name ConfigHolder2 is used exactly as written. Its definition is
            // ConfigHolder2Definition, following the same Type plus Definition pairing as most
            // blocks.
            collectionHolder = new CollectionHolder(TypeKeys.of(ConfigHolder2.class), ConfigHolder2Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(ServiceType.class), ServiceTypeDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(LaunchTracker.class), LaunchTrackerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(QuickActions.class), QuickActionsDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // PurchaseManager is the 27th registration. It has no special handling here, so its
            // preparation depends on the same registry flag as every other type.
            collectionHolder = new CollectionHolder(TypeKeys.of(PurchaseManager.class), PurchaseManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // The key is the Android SharedPreferences interface imported from the platform, so a
            // lookup must name that interface to reach this binding.
            // SharedPreferencesDefinition.INSTANCE is the object paired with it.
            collectionHolder = new CollectionHolder(TypeKeys.of(SharedPreferences.class), SharedPreferencesDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // AppRepository here and LauncherRepository, registered as the 133rd type, are
            // distinct keys with their own definitions.
            collectionHolder = new CollectionHolder(TypeKeys.of(AppRepository.class), AppRepositoryDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // ThemeSettings comes from the imported dralalio.launcher.theming package. Only
            // SharedPreferences, ThemeSettings, RootViewModel, ThemeManager, ErrorHandler,
            // StoreProvider and AccountClient rely on the imports above; every other key class and
            // definition resolves from app.launcher.
            collectionHolder = new CollectionHolder(TypeKeys.of(ThemeSettings.class), ThemeSettingsDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // RootViewModel comes from the imported dralalio.launcher.ui package. Its definition,
            // RootViewModelDefinition, is not imported, so it is looked up in app.launcher like
            // the other definitions.
            collectionHolder = new CollectionHolder(TypeKeys.of(RootViewModel.class), RootViewModelDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(LayoutSettings.class), LayoutSettingsDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // ContactEntity is paired with ContactEntityDefinition here, while ContactCatalog near
            // the end is paired with ContactEntityMapper. In every block the pairing is set by the
            // code, not by the names, so renaming a definition means editing the block that names
            // it.
            collectionHolder = new CollectionHolder(TypeKeys.of(ContactEntity.class), ContactEntityDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // ThemeManager is imported from dralalio.launcher.theming, the same package as
            // ThemeSettings. It is the 34th registration, four blocks after ThemeSettings.
            collectionHolder = new CollectionHolder(TypeKeys.of(ThemeManager.class), ThemeManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // ErrorHandler and StoreProvider, the 35th and 36th types, come from the imported
            // common package. Their definitions resolve from app.launcher.
            collectionHolder = new CollectionHolder(TypeKeys.of(ErrorHandler.class), ErrorHandlerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(StoreProvider.class), StoreProviderDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // The numbered SingletonType classes begin here at position 37. Their numbers do not
            // track their positions: SingletonType36 is the 37th registration. Every
            // SingletonTypeN is paired with SingletonTypeNDefinition except SingletonType144,
            // which uses TargetCallAdapter.
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType36.class), SingletonType36Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType37.class), SingletonType37Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType38.class), SingletonType38Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType39.class), SingletonType39Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType40.class), SingletonType40Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType41.class), SingletonType41Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType42.class), SingletonType42Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType43.class), SingletonType43Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType44.class), SingletonType44Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // SingletonType45 is the 46th registration. Blocks in this numbered run differ only in
            // the key class and the definition, so copying one as a template means changing both
            // names together.
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType45.class), SingletonType45Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType46.class), SingletonType46Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType47.class), SingletonType47Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType48.class), SingletonType48Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType49.class), SingletonType49Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType50.class), SingletonType50Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType51.class), SingletonType51Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType52.class), SingletonType52Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType53.class), SingletonType53Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType54.class), SingletonType54Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // SettingsModel sits between SingletonType54 and SingletonType56 as the 56th
            // registration. Named types are mixed into the numbered run, so searching by number
            // alone misses some blocks in this stretch.
            collectionHolder = new CollectionHolder(TypeKeys.of(SettingsModel.class), SettingsModelDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType56.class), SingletonType56Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType57.class), SingletonType57Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType58.class), SingletonType58Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType59.class), SingletonType59Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType60.class), SingletonType60Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType61.class), SingletonType61Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType62.class), SingletonType62Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // ServiceBundle is keyed to ServiceFactory.INSTANCE, not to a ServiceBundleDefinition.
            // ServiceBundle, AppDependencies, ResultWrapper, ContactCatalog and SingletonType144
            // are the five keys whose definition name does not follow the type name, so locate
            // blocks by the type key.
            collectionHolder = new CollectionHolder(TypeKeys.of(ServiceBundle.class), ServiceFactory.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType64.class), SingletonType64Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType65.class), SingletonType65Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // DelegatingWrapper is the 67th type. It breaks the numbered run the same way
            // SettingsModel and ServiceBundle do.
            collectionHolder = new CollectionHolder(TypeKeys.of(DelegatingWrapper.class), DelegatingWrapperDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType67.class), SingletonType67Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType68.class), SingletonType68Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType69.class), SingletonType69Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType70.class), SingletonType70Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType71.class), SingletonType71Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType72.class), SingletonType72Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType73.class), SingletonType73Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType74.class), SingletonType74Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType75.class), SingletonType75Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // PairHolder and Pair, six blocks apart, are separate keys with their own definitions.
            // A class literal carries no type arguments, so if either class is generic, all its
            // parameterizations share one key.
            collectionHolder = new CollectionHolder(TypeKeys.of(PairHolder.class), PairHolderDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType77.class), SingletonType77Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType78.class), SingletonType78Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType79.class), SingletonType79Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType80.class), SingletonType80Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType81.class), SingletonType81Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // Pair resolves to app.launcher.Pair because no import names another Pair. A
            // single-type import of a different Pair would shadow the package's class, and this
            // key would then silently name that class.
            collectionHolder = new CollectionHolder(TypeKeys.of(Pair.class), PairDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType83.class), SingletonType83Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType84.class), SingletonType84Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType85.class), SingletonType85Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType86.class), SingletonType86Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType87.class), SingletonType87Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType88.class), SingletonType88Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // AppDependencies is the 90th registration, paired with
            // AppDependenciesFactory.INSTANCE instead of an AppDependenciesDefinition.
            collectionHolder = new CollectionHolder(TypeKeys.of(AppDependencies.class), AppDependenciesFactory.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType90.class), SingletonType90Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType91.class), SingletonType91Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType92.class), SingletonType92Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // IconPackManager is the 94th type. It is a separate key from IconCache,
            // AppIconRenderer and IconShapePicker, which are registered later in the sequence.
            collectionHolder = new CollectionHolder(TypeKeys.of(IconPackManager.class), IconPackManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType94.class), SingletonType94Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType95.class), SingletonType95Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType96.class), SingletonType96Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // HomeScreenHost and DependencyHolder are the 98th and 99th registrations, placed
            // between SingletonType96 and SingletonType99.
            collectionHolder = new CollectionHolder(TypeKeys.of(HomeScreenHost.class), HomeScreenHostDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(DependencyHolder.class), DependencyHolderDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType99.class), SingletonType99Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType100.class), SingletonType100Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType101.class), SingletonType101Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType102.class), SingletonType102Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType103.class), SingletonType103Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType104.class), SingletonType104Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType105.class), SingletonType105Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType106.class), SingletonType106Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // AccountClient is imported from dralalio.launcher.niagarald and is the 108th
            // registration. It is the last key in the method that comes from outside app.launcher.
            collectionHolder = new CollectionHolder(TypeKeys.of(AccountClient.class), AccountClientDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType108.class), SingletonType108Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType109.class), SingletonType109Definition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // ResultWrapper is paired with ServiceFactory3.INSTANCE, the third of the five blocks
            // whose definition is not named after the key. It is the 111th registration.
            collectionHolder = new CollectionHolder(TypeKeys.of(ResultWrapper.class), ServiceFactory3.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // From LabelFormatter on, most keys are named types again. SingletonType144 is the
            // only numbered key left after this point.
            collectionHolder = new CollectionHolder(TypeKeys.of(LabelFormatter.class), LabelFormatterDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(DialogHost.class), DialogHostDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(FeedbackManager.class), FeedbackManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(SecretCommandConfig.class), SecretCommandConfigDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(WidgetManager.class), WidgetManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // HomeState is the 117th registration. It is independent of HomeStateListener,
            // registered as the eighth, since each has its own key.
            collectionHolder = new CollectionHolder(TypeKeys.of(HomeState.class), HomeStateDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(CloudService.class), CloudServiceDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(OnboardingManager.class), OnboardingManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(LauncherStatus.class), LauncherStatusDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(ErrorReporter.class), ErrorReporterDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(DeviceActions.class), DeviceActionsDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(AccessibilityConnector.class), AccessibilityConnectorDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // SettingsStore, the 124th type, is a different key from SettingsModel, registered as
            // the 56th, so each needs its own lookup.
            collectionHolder = new CollectionHolder(TypeKeys.of(SettingsStore.class), SettingsStoreDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(WorkProfileManager.class), WorkProfileManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(DisplayModeManager.class), DisplayModeManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(ReleaseNotes.class), ReleaseNotesDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(KpiStore.class), KpiStoreDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(FontManager.class), FontManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(IconCache.class), IconCacheDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(ChangelogManager.class), ChangelogManagerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(RatingPrompt.class), RatingPromptDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // LauncherRepository is the 133rd registration and a distinct key from AppRepository.
            collectionHolder = new CollectionHolder(TypeKeys.of(LauncherRepository.class), LauncherRepositoryDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(RemoteConfig.class), RemoteConfigDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(UsageStats.class), UsageStatsDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // ContactCatalog is keyed to ContactEntityMapper.INSTANCE, while ContactEntity keeps
            // ContactEntityDefinition. ContactCatalog is the 136th registration.
            collectionHolder = new CollectionHolder(TypeKeys.of(ContactCatalog.class), ContactEntityMapper.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // WidgetUpdater and WidgetPadding join WidgetCatalog and WidgetManager as four
            // separate keys, so each has its own binding in the registry.
            collectionHolder = new CollectionHolder(TypeKeys.of(WidgetUpdater.class), WidgetUpdaterDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(WidgetPadding.class), WidgetPaddingDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(LockScreenSettings.class), LockScreenSettingsDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(WelcomeFlow.class), WelcomeFlowDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // AppProvider is the 141st registration. From here to the end, only the
            // SingletonType144 block departs from the Type plus Definition naming.
            collectionHolder = new CollectionHolder(TypeKeys.of(AppProvider.class), AppProviderDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(AppIconRenderer.class), AppIconRendererDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(ArcadeConfig.class), ArcadeConfigDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(IconShapePicker.class), IconShapePickerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // SingletonType144 is the 145th registration and is paired with
            // TargetCallAdapter.INSTANCE. It is the last of the five blocks whose definition is
            // not named after the key, and the only numbered type whose definition breaks the
            // SingletonTypeNDefinition pattern.
            collectionHolder = new CollectionHolder(TypeKeys.of(SingletonType144.class), TargetCallAdapter.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(FolderStore.class), FolderStoreDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            collectionHolder = new CollectionHolder(TypeKeys.of(StatsUploader.class), StatsUploaderDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
            // ReminderScheduler is the 148th and last registration. After its block the method
            // returns without a value, so the registry's contents and the absence of an exception
            // are the only signs that all 148 types went through.
            collectionHolder = new CollectionHolder(TypeKeys.of(ReminderScheduler.class), ReminderSchedulerDefinition.INSTANCE, DefinitionKind.Singleton);
            factory = MessageDialogs.register(collectionHolder, contributionBindingRegistry);
            if (contributionBindingRegistry.isCreatedAtStart()) {
                contributionBindingRegistry.prepareForCreationAtStart(factory);
            }
        }
    }
