package app.launcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Named singletons of RegistrationTable that nothing resolves at start, and their definitions.

/** Builds entries for the launcher's database. */
class Factory {
    /**
     * Each call gives a new builder.
     */
    fun createEntryBuilder() = EntryBuilder()
}

/** The settings' state. */
class SettingsModel {
    /** Whether the settings open the feature highlights dialog. */
    var showFeatureHighlights = false

    fun setToggle(show: Boolean) {
        showFeatureHighlights = show
    }
}

/** Icon packs. */
class IconPackManager {
    /** The test mode the icon pack draws in, if any. */
    var testMode: IconTestMode? = null

    fun load(mode: IconTestMode) {
        // testMode stays null until load is first called.
        testMode = mode
    }
}

/** The launcher's stored items. */
class LauncherRepository

/**
 * Takes the scope and parameters. Definitions with no dependencies ignore both and build a new
 * instance.
 */
object FactoryDefinition : (Scope, ParametersHolder) -> Factory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = Factory()
}

object SettingsModelDefinition : (Scope, ParametersHolder) -> SettingsModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SettingsModel()
}

object IconPackManagerDefinition : (Scope, ParametersHolder) -> IconPackManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IconPackManager()
}

object LauncherRepositoryDefinition : (Scope, ParametersHolder) -> LauncherRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LauncherRepository()
}

object DelegatingWrapperDefinition : (Scope, ParametersHolder) -> DelegatingWrapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DelegatingWrapper()
}

object PairHolderDefinition : (Scope, ParametersHolder) -> PairHolder {
    /**
     * Both arguments are resolved from the scope by type; a missing definition makes resolution
     * throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PairHolder(scope.get(), scope.get())
}

object PairDefinition : (Scope, ParametersHolder) -> Pair {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = Pair(scope.get(), scope.get())
}

object DependencyHolderDefinition : (Scope, ParametersHolder) -> DependencyHolder {
    /**
     * Five dependencies, each resolved from the scope by its parameter's type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        DependencyHolder(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
