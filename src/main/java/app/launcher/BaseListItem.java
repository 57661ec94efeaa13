/*
 * Orders list items by integer priority, so a smaller priority compares as earlier.
 */
package app.launcher;

public abstract class BaseListItem implements Ordered {
   public final int priority;

   public BaseListItem(int priority) {
      this.priority = priority;
   }

   @Override
   public final int compareTo(Object other) {
      return this.priority - ((BaseListItem)other).priority;
   }
}
