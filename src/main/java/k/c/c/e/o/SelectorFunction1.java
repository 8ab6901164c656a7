package k.c.c.e.o;

import java.lang.Override;

import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function1;

public final class SelectorFunction1 implements Function1 {
   public final int selector;
   public final RandomAccess target;

   public SelectorFunction1(RandomAccess target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.selector) {
         case 0:
            return RandomAccess.onConsentState(this.target, (ThreadGroup)argument);
         case 1:
            return RandomAccess.onFailure(this.target, (Throwable)argument);
         case 2:
            return RandomAccess.onResponse(this.target, (JsonObject)argument);
         case 3:
            return RandomAccess.onAccountStatusLoaded(this.target, (ThreadGroup)argument);
         case 4:
            return RandomAccess.onError(this.target, (Throwable)argument);
         default:
            return RandomAccess.onSuccess(this.target, (JsonObject)argument);
      }
   }
}
