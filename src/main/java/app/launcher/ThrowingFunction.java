/*
 * Two-argument function that ignores its first argument and throws its second, cast to
 * IOException, without declaring it.
 */
package app.launcher;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.functions.Function2;

public final class ThrowingFunction extends LambdaBase implements Function2 {
   public static final ThrowingFunction INSTANCE = new ThrowingFunction(2);

   @Override
   public final Object invoke(Object target, Object error) {
      try {
         File file = (File)target;
         // A non-IOException error fails this cast, and the resulting ClassCastException is thrown
         // instead.
         throw (IOException)error;
      } catch (Throwable thrown) {
         // rethrow never returns; the throw keyword only satisfies the compiler.
         throw rethrow(thrown);
      }
   }

   public ThrowingFunction(int arity) {
      super(arity);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
