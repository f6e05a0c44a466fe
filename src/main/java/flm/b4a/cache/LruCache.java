package flm.b4a.cache;

/**
 * The memory cache behind Cache: android.util.LruCache plus isInCache, which asks without
 * counting a hit or a miss.
 */
public class LruCache<K, V> extends android.util.LruCache<K, V> {

	public LruCache(int maxSize) {
		super(maxSize);
	}

	public final boolean isInCache(K key) {
		return snapshot().containsKey(key);
	}
}
