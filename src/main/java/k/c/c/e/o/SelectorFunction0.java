package k.c.c.e.o;

import java.lang.Override;

import data.ByteSink;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectorFunction0 implements Function0 {
   public final int selector;
   public final int value;
   public final Object source;

   public SelectorFunction0(int value, String source) {
      this.selector = 1;
      this.value = value;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return DSAPublicKeySpec.dispatchIndexCallback((DSAPublicKeySpec)this.source, this.value);
         case 1:
            StringBuilder builder = new StringBuilder();
            builder.append("Command completed with nonzero exit code ");
            builder.append(this.value);
            builder.append(": ");
            builder.append((String)this.source);
            return builder.toString();
         default:
            ((ByteSink)this.source).write(this.value);
            return Unit.INSTANCE;
      }
   }

   public SelectorFunction0(Object source, int value, int selector) {
      this.selector = selector;
      this.source = source;
      this.value = value;
   }
}
