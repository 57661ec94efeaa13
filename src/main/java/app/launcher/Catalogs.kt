package app.launcher

/** Catalog of installed apps; created with the home screen. */
class AppCatalog

/** Catalog of shortcuts. */
class ShortcutCatalog

/** Catalog of widgets. */
class WidgetCatalog

/** Catalog of notifications: the store that the listener fills and the cards read. */
class NotificationCatalog {
    /**
     * JvmField exposes the store to Java as a plain field. The listener and the cards share this
     * one instance.
     */
    @JvmField val store = NotificationStore()
}

/** Catalog of usage data. */
class UsageCatalog

/** Catalog of badges. */
class BadgeCatalog

/** Catalog of contacts. */
interface ContactCatalog

/** The contacts store that ContactEntities reads. */
class ContactEntity

/** The contact catalog over its entity store. */
class ContactEntities(val entity: ContactEntity) : ContactCatalog
