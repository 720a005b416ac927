/*
 * Identifies a period by its uid and its ad group index, where -1 means the period is not an ad.
 * Equality and hashing use both fields.
 */
package source;

import java.util.Objects;

/** Identifies a media period. */
public final class MediaPeriodId {

    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        // Equal uids with different ad groups are different ids, so ("a", -1) is not ("a", 0).
        return other instanceof MediaPeriodId id && Objects.equals(periodUid, id.periodUid) && adGroupIndex == id.adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
