/*
 * Builds FactoryItems for given indexes, each sharing the one DialogConfig passed at construction.
 */
package app.launcher;

public final class ItemFactory
{

    public final DialogConfig delegate;

    public ItemFactory( DialogConfig provider )
    {
        delegate = provider;
    }

    public final FactoryItem createItem( int index )
    {
        return new FactoryItem( index, delegate );
    }

}
