/*
 * The parcel form is the switch, then the rule count, then each rule's stage and count as two
 * ints. CREATOR reads them in that order and rebuilds the list. A null rule list becomes an empty
 * one, so taskRules is never null and writeToParcel, equals and hashCode use it without checks.
 * Only a switch value of exactly 1 counts as enabled.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Task settings of the remote config: whether stage tasks are on, and the task rules as
 * (stage, right answers) pairs. QuizStageFragment posts a TaskRewardEvent when a rule is reached.
 */
public final class SplashStyle implements Parcelable {
    public final int taskSwitch;
    public final List<SerializablePair<Integer, Integer>> taskRules;

    public SplashStyle(int taskSwitch, List<SerializablePair<Integer, Integer>> taskRules) {
        this.taskSwitch = taskSwitch;
        this.taskRules = taskRules != null ? taskRules : new ArrayList<>();
    }

    /** Kotlin default-argument constructor: bit 1 of the mask defaults the switch (off), bit 2 the rules (none). */
    @SuppressWarnings("unchecked")
    public SplashStyle(int taskSwitch, Object taskRules, Object unused1, Object unused2, int mask, DefaultConstructorMarker marker) {
        // The rules object is cast without checking and must be a list of pairs when bit 2 is
        // clear. E.g. mask 2 gives an empty list whatever is passed; mask 1 gives switch 0 and
        // keeps the rules.
        this((mask & 1) != 0 ? 0 : taskSwitch, (mask & 2) != 0 ? null : (List<SerializablePair<Integer, Integer>>) taskRules);
    }

    public boolean isTaskEnabled() {
        return taskSwitch == 1;
    }

    public List<SerializablePair<Integer, Integer>> getTaskRules() {
        return taskRules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(taskSwitch);
        parcel.writeInt(taskRules.size());
        for (SerializablePair<Integer, Integer> rule : taskRules) {
            // Each rule's stage and count are unboxed here, so both must be non-null Integers or
            // writing throws.
            parcel.writeInt(rule.getFirst());
            parcel.writeInt(rule.getSecond());
        }
    }

    public static final Parcelable.Creator<SplashStyle> CREATOR = new Parcelable.Creator<SplashStyle>() {
        @Override
        public SplashStyle createFromParcel(Parcel parcel) {
            int taskSwitch = parcel.readInt();
            int n = parcel.readInt();
            List<SerializablePair<Integer, Integer>> rules = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                int stage = parcel.readInt();
                // The stage is read before the count, matching the write order. E.g. ints 1, 2, 3,
                // 5, 4, 10 read back as switch 1 with rules (3, 5) and (4, 10).
                rules.add(new SerializablePair<>(stage, parcel.readInt()));
            }
            return new SplashStyle(taskSwitch, rules);
        }

        @Override
        public SplashStyle[] newArray(int size) {
            return new SplashStyle[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SplashStyle)) return false;
        SplashStyle other = (SplashStyle) o;
        return taskSwitch == other.taskSwitch && taskRules.equals(other.taskRules);
    }

    @Override
    public int hashCode() {
        return taskSwitch * 31 + taskRules.hashCode();
    }

    @Override
    public String toString() {
        return "SplashStyle(taskSwitch=" + taskSwitch + ", taskRules=" + taskRules + ")";
    }
}
