/*
 * Builds, at class load, an array indexed by MethodToInvoke ordinal that gives seven known
 * constants the labels 1 through 7 and leaves every other slot at 0. Those labels feed a switch
 * over MethodToInvoke.
 */
package app.playlist;

import com.google.protobuf.GeneratedMessageLite;

// Maps each MethodToInvoke constant to its case label in the message's switch.
public abstract class MethodToInvokeSwitchMap {
   public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

   static {
      // The array goes into the final field before filling, so the first write through switchMap
      // and the later writes through the field all reach one shared array.
      int[] switchMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = switchMap;
      // Separate try blocks mean a constant missing at run time leaves only its own slot at 0. For
      // example, if NEW_BUILDER is absent, the other six labels are still set.
      try {
         switchMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
