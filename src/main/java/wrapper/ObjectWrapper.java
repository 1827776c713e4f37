package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

/** Wraps an object in a binder, so it can be handed through a binder interface in this process. */
public final class ObjectWrapper<T> extends Binder implements IObjectWrapper {
    @Nullable
    private final T wrapped;

    private ObjectWrapper(@Nullable T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    public static <T> IObjectWrapper wrap(@Nullable T object) {
        return new ObjectWrapper<>(object);
    }

    /** The wrapper a binder read from a parcel stands for; null for a null binder. */
    @Nullable
    public static IObjectWrapper asInterface(@Nullable IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : () -> binder;
    }

    /** The wrapped object; a wrapper from another process holds none that can be read here. */
    @Nullable
    public static Object unwrap(@Nullable IObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<?>) wrapper).wrapped;
        }
        throw new IllegalArgumentException("The wrapper is not from this process: " + wrapper.asBinder());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
