/*
 * Keeps a process-wide FIPS switch in an AtomicBoolean that enableFips and disableFips set and
 * isFipsEnabled reads, and checks through reflection whether Conscrypt is a FIPS build.
 */
package crypto.fips;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/** Provides static methods to enforce FIPS-compliant security. */
public abstract class Fips {
  public static final Logger logger = Logger.getLogger(Fips.class.getName());

  /**
   * Starts false, and being atomic, each enable or disable is visible to readers on any thread.
   */
  public static final AtomicBoolean fipsEnabled = new AtomicBoolean();

  public static boolean isConscryptFipsBuild() {
    Boolean isFipsBuild;
    try {
      Class<?> conscryptClass = Class.forName("org.conscrypt.Conscrypt");
      // Reflection avoids a compile-time dependency on Conscrypt; any failure, such as a missing
      // class or method, is caught below and reported as false.
      isFipsBuild = (Boolean) conscryptClass.getMethod("isBoringSslFIPSBuild").invoke(null);
    } catch (Exception e) {
      logger.info("Conscrypt is not available or does not support checking for FIPS build.");
      isFipsBuild = Boolean.FALSE;
    }
    return isFipsBuild;
  }

  public static void enableFips() {
    fipsEnabled.set(true);
  }

  public static void disableFips() {
    fipsEnabled.set(false);
  }

  public static boolean isFipsEnabled() {
    return fipsEnabled.get();
  }
}
