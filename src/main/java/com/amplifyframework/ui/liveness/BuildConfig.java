package com.amplifyframework.ui.liveness;

import math.mix.StringHelpers;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import k.c.c.e.o.PackageManager;
import k.c.c.e.o.Parcel;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.amplifyframework.ui.liveness";

  public static final String BUILD_TYPE = "release";

  public static final String LIVENESS_VERSION_NAME = "1.7.1";

  public static final String VERSION_NAME = "1.7.1";

  private static final byte[] $$a = new byte[] {
  };

  private static final int $$b;

  static {
    $$b = 47;
  }

  // Reads the stored record through reflection, refreshes it and writes it back.
  public BuildConfig() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    try {
      Object recordField = PackageManager.FrameAnalyzer(377163735);
      if (recordField == null) {
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 33;
        char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int offset = View.MeasureSpec.getSize(0) + 2921;
        byte start = (byte) $$a[27];
        byte factor = (byte) start;
        Object[] name = new Object[1];
        a(start, factor, (byte) factor, name);
        recordField = PackageManager.analyze(length, seed, offset, -836971303, false, (String) name[0], null);
      }
      Object[] stored = (Object[]) ((Field) recordField).get(null);
      long currentValue;
      Object[] record;
      update: {
        if (stored != null) {
          long storedValue = ((long[]) stored[1])[0];
          currentValue = ((Long) ((Method) Parcel.FrameAnalyzer[0]).invoke(null)).longValue();
          if (storedValue > currentValue) {
            record = new Object[2];
            record[0] = new int[1];
            long[] values = (long[]) (record[1] = new long[1]);
            long previousValue = ((long[]) stored[1])[0];
            ((long[]) values)[0] = previousValue;
            int now = (int) SystemClock.elapsedRealtime();
            int mixed = StringHelpers.mix(~(now | 0x21e2e40) | 0xdc583761, 529,
                (~(~now | 0x21e2e40) | 0xdc401121) * 529 + 869866430, -1973596813);
            // xorshift scramble of the mixed value
            int shifted = mixed ^ mixed << 13;
            int shiftedAgain = shifted ^ shifted >>> 17;
            ((int[]) record[0])[0] = shiftedAgain ^ shiftedAgain << 5;
            break update;
          }
        }
        try {
          Object[] arguments = {-1973596813};
          byte[] table = $$a;
          byte classStart = (byte) table[13];
          byte classFactor = (byte) classStart;
          Object[] className = new Object[1];
          a(classStart, classFactor, (byte) classFactor, className);
          Class<?> type = Class.forName((String) className[0]);
          byte methodStart = (byte) table[27];
          byte methodFactor = (byte) methodStart;
          Object[] methodName = new Object[1];
          a(methodStart, methodFactor, (byte) methodFactor, methodName);
          record = (Object[]) type.getMethod((String) methodName[0], int.class).invoke(null, arguments);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        currentValue = ((long[]) record[1])[0];
      }
      long updatedValue = currentValue + 5046L;
      ((long[]) record[1])[0] = updatedValue;
      Object targetField = PackageManager.FrameAnalyzer(377163735);
      if (targetField == null) {
        int length = 33 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char seed = (char) Color.blue(0);
        int offset = TextUtils.indexOf("", "", 0) + 2921;
        byte start = (byte) $$a[27];
        byte factor = (byte) start;
        Object[] name = new Object[1];
        a(start, factor, (byte) factor, name);
        targetField = PackageManager.analyze(length, seed, offset, -836971303, false, (String) name[0], null);
      }
      ((Field) targetField).set(null, record);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Builds a string from the running sum of the byte table entries.
  private static void a(short start, byte lengthFactor, byte offsetFactor, Object[] out) {
    int value = start * 37 + 70;
    byte[] table = $$a;
    int position = offsetFactor * 12 + 4;
    int length = lengthFactor * 16;
    byte[] result = new byte[length + 13];
    int last = length + 12;
    int index;
    if (table == null) {
      value += position;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      index++;
      value += table[position];
      position++;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
