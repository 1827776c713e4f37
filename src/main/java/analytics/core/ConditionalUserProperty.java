/*
 * Holds one conditional user property as public mutable fields and writes it to a parcel as
 * numbered fields. Both constructors set every field, one from separate values and one from
 * another instance. writeToParcel then puts each field under its own id, from 2 to 12.
 */
package analytics.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import parcel.SafeParcelWriter;
import parcel.SafeParcelable;

/**
 * A user property set once its trigger event happens (or at once without one), for a time to
 * live; with the events logged when it is set, times out or expires.
 */
public final class ConditionalUserProperty extends SafeParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new RecordCreator();

    public String appId;
    public String origin;
    public Credential userProperty;
    public long creationTimestamp;
    /**
     * When built by ServiceHelper, true only if no trigger event is named, so the property holds
     * from the start.
     */
    public boolean active;
    @Nullable
    public String triggerEventName;
    @Nullable
    public ConnectionRequest timedOutEvent;
    /**
     * ServiceHelper copies this and timeToLive straight from the bundle keys trigger_timeout and
     * time_to_live, with no check or conversion here.
     */
    public long triggerTimeout;
    @Nullable
    public ConnectionRequest triggeredEvent;
    public long timeToLive;
    @Nullable
    public ConnectionRequest expiredEvent;

    public ConditionalUserProperty(String appId, String origin, Credential userProperty, long creationTimestamp,
            boolean active, @Nullable String triggerEventName, @Nullable ConnectionRequest timedOutEvent,
            long triggerTimeout, @Nullable ConnectionRequest triggeredEvent, long timeToLive,
            @Nullable ConnectionRequest expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userProperty = userProperty;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Shares, not copies, the Credential and the three event objects; the other fields are plain
     * values.
     */
    public ConditionalUserProperty(ConditionalUserProperty other) {
        this(other.appId, other.origin, other.userProperty, other.creationTimestamp, other.active,
                other.triggerEventName, other.timedOutEvent, other.triggerTimeout, other.triggeredEvent,
                other.timeToLive, other.expiredEvent);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The offset beginObjectHeader returns must reach finishObjectHeader after all fields are
        // written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, appId, false);
        SafeParcelWriter.writeString(parcel, 3, origin, false);
        SafeParcelWriter.writeParcelable(parcel, 4, userProperty, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, creationTimestamp);
        // The boolean goes out as an int: 1 for active, 0 otherwise.
        SafeParcelWriter.writeInt(parcel, 6, active ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 7, triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, triggeredEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
