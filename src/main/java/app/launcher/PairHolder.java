/*
 * Immutable pairing of a Key with a ListType, fixed at construction.
 */
package app.launcher;

public final class PairHolder {
   public final Key first;
   public final ListType second;

   public PairHolder(Key first, ListType second) {
      this.first = first;
      this.second = second;
   }
}
