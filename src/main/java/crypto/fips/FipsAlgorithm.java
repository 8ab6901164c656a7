package crypto.fips;

public enum FipsAlgorithm {
  /** These algorithms are non-FIPS. See {@link Fips#isFipsEnabled()}. */
  ALGORITHM_NOT_FIPS {
    @Override
    public boolean isCompatible() {
      return !Fips.isFipsEnabled();
    }
  },

  /** These algorithms need a Conscrypt FIPS build when FIPS is enabled. */
  ALGORITHM_REQUIRES_BORINGCRYPTO {
    @Override
    public boolean isCompatible() {
      return !Fips.isFipsEnabled() || Fips.isConscryptFipsBuild();
    }
  };

  public abstract boolean isCompatible();
}
