// Stand-in for the Basic runtime's AbsObjectWrapper (a wrapper holding one native object), written from its callers.
package anywheresoftware.b4a;

@SuppressWarnings("unchecked")
public abstract class AbsObjectWrapper<T> {
    private Object object;

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return (T) object;
    }

    public T getObjectOrNull() {
        return (T) object;
    }

    /** Puts value into the given wrapper and returns it. */
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object value) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(value);
        return wrapper;
    }

    @Override
    public String toString() {
        return object == null ? "(" + getClass().getSimpleName() + ") Not initialized"
                : "(" + object.getClass().getSimpleName() + ") " + object;
    }
}
