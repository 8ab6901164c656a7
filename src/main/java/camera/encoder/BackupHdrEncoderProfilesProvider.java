/*
 * Wraps another encoder-profiles provider and, for each quality, appends one extra 10-bit video
 * profile derived from the delegate's profiles. buildProfiles finds the first video profile whose
 * g() is 0 and rewrites its codec, media type and profile id. It then scales the bitrate to 10
 * bits, checks the result against the capabilities object's encoder info, clamps the bitrate and
 * rebuilds the profile set with the extra entry. Results, including null ones, are cached per
 * quality in profileCache, and both e and p route through buildProfiles.
 */
package camera.encoder;

import O.O0_2;
import O.Q0_2;
import O.R0_2;
import O.S0_2;

import android.util.Rational;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.bridge2.W_2;
import app.bridge2.X_2;
import app.bridge2.Y_2;

public class BackupHdrEncoderProfilesProvider implements O0_2 {
    /**
     * Maps each quality to the built S0_2, or to null when building produced nothing. Checking
     * with containsKey rather than testing for null is what lets cached nulls short-circuit later
     * calls.
     */
    public final HashMap profileCache = new HashMap();
    public final O0_2 delegate;
    public final W_2 capabilities;

    public BackupHdrEncoderProfilesProvider(O0_2 delegate, W_2 capabilities) {
        this.delegate = delegate;
        this.capabilities = capabilities;
    }

    public final S0_2 buildProfiles(int quality) {
        HashMap cache = this.profileCache;
        if (cache.containsKey(quality)) {
            return (S0_2)cache.get(quality);
        }
        else {
            O0_2 source = this.delegate;
            S0_2 result = null;
            // Qualities the delegate does not support return null without touching the cache, so
            // the delegate is asked again on every call for them.
            if (source.e(quality)) {
                S0_2 profiles = source.p(quality);
                S0_2 built;
                build: {
                    if (profiles != null) {
                        // Starts as a copy of every video profile from the delegate, so the
                        // originals are kept and the backup is added after them.
                        ArrayList videoProfiles = new ArrayList(profiles.b());
                        Iterator iterator = profiles.b().iterator();

                        // First profile whose g() is 0 serves as the base.
                        R0_2 baseProfile;
                        do {
                            if (!iterator.hasNext()) {
                                baseProfile = null;
                                break;
                            }

                            baseProfile = (R0_2)iterator.next();
                        } while(baseProfile.g() != 0);

                        R0_2 backupProfile = baseProfile;
                        if (baseProfile != null) {
                            int codec = baseProfile.e();
                            String mediaType = baseProfile.i();
                            int profileId = baseProfile.j();
                            // The base was chosen because its g() is 0, so this branch runs for it
                            // and the backup takes codec 5, S0_2.d(5) as its media type and
                            // profile id 2.
                            if (1 != baseProfile.g()) {
                                codec = 5;
                                mediaType = S0_2.d(5);
                                profileId = 2;
                            }

                            int bitrate = baseProfile.c();
                            int bitDepth = baseProfile.b();
                            // Worked example: 8,000,000 bps at bit depth 8 becomes 8,000,000 ×
                            // 10/8 = 10,000,000 bps, while a base already at depth 10 keeps its
                            // bitrate.
                            if (10 != bitDepth) {
                                // Scale the bitrate up to a 10-bit depth.
                                int scaledBitrate = (int)((double)bitrate * (new Rational(10, bitDepth)).doubleValue());
                                if (H.O0_2.g("BackupHdrProfileEncoderProfilesProvider")) {
                                    H.O0_2.a("BackupHdrProfileEncoderProfilesProvider", String.format("Base Bitrate(%dbps) * Bit Depth Ratio (%d / %d) = %d", bitrate, 10, bitDepth, scaledBitrate));
                                }

                                bitrate = scaledBitrate;
                            }

                            // The argument order matches the copy further down: bitrate is third,
                            // bit depth 10 is eighth and 1 is the last value. The backup therefore
                            // reports g() of 1, unlike its base.
                            backupProfile = R0_2.a(codec, mediaType, bitrate, baseProfile.f(), baseProfile.l(), baseProfile.h(), profileId, 10, baseProfile.d(), 1);
                        }

                        R0_2 checkedProfile = backupProfile;
                        R0_2 clampedProfile;
                        if (backupProfile != null) {
                            int bitrate = backupProfile.c();
                            // Looks up encoder info for the backup's media type; capabilities must
                            // be a Y_2 for this cast to succeed.
                            X_2 encoderInfo = ((Y_2)this.capabilities).a(checkedProfile.i());
                            // If there is no encoder info, or f() rejects the backup's l() and h()
                            // values, the backup is dropped and the delegate's profiles are kept.
                            if (encoderInfo != null && encoderInfo.f(checkedProfile.l(), checkedProfile.h())) {
                                // For example, a clamp upper bound of 8,000,000 turns 10,000,000
                                // into 8,000,000, and the profile is rebuilt with every other
                                // field copied. An unchanged bitrate reuses the same object.
                                int clampedBitrate = (Integer)encoderInfo.h().clamp(bitrate);
                                clampedProfile = checkedProfile;
                                if (clampedBitrate != bitrate) {
                                    clampedProfile = R0_2.a(checkedProfile.e(), checkedProfile.i(), clampedBitrate, checkedProfile.f(), checkedProfile.l(), checkedProfile.h(), checkedProfile.j(), checkedProfile.b(), checkedProfile.d(), checkedProfile.g());
                                }
                            } else {
                                clampedProfile = null;
                            }

                            checkedProfile = clampedProfile;
                        }

                        if (checkedProfile != null) {
                            videoProfiles.add(checkedProfile);
                        }

                        // The list is empty only when the delegate had no video profiles and the
                        // backup was dropped; that case caches null.
                        if (videoProfiles.isEmpty()) {
                            built = result;
                            break build;
                        }

                        // Keeps the delegate's a(), e() and f() values and swaps in the extended
                        // video list.
                        built = Q0_2.h(profiles.a(), profiles.e(), profiles.f(), videoProfiles);
                    } else {
                        built = result;
                    }
                }

                // Stored even when null, so a quality that builds nothing is not rebuilt on later
                // calls.
                cache.put(quality, built);
                result = built;
            }

            return result;
        }
    }

    @Override
    public boolean e(int quality) {
        // Checks the delegate first, so unsupported qualities never reach buildProfiles. A
        // supported quality counts only if building yields a non-null set.
        return !this.delegate.e(quality) ? false : this.buildProfiles(quality) != null;
    }

    @Override
    public S0_2 p(int quality) {
        return this.buildProfiles(quality);
    }
}
