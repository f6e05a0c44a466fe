package flm.b4a.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StatFs;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

@BA.Author("Example Author")
@BA.ShortName("Cache")
@BA.Version(1.11f)

public class Cache {	
	
	// Disk cache (based on DiskLruCache)	
	private DiskLruCache diskCache = null;
	private int bufferSize = 0;
	
	// Memory cache
	private int bitmapCacheSize = 0;	
	private LruCache<String, Bitmap> bitmapCache = null; 

	/**
	 * Initializes the cache. Sets the memory cache size and sets or initializes the disk cache.
	 */
	
	public void Initialize(BA ba, byte percentMemoryCache, long diskCacheSize, String diskCacheDir) throws IOException
	{
		// The memory cache methods rely on bitmapCache, which is created only when
		// percentMemoryCache is above 0.
		if (percentMemoryCache > 0) { // Memory cache required
			
			final int memoryClass = ((ActivityManager) ba.context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass(); // In MB
			// One percent of the app's memory class, in bytes. For a memory class of 64, this is
			// 64 * 1048576 / 100 = 671088 bytes. A percentMemoryCache of 10 then gives 6710880
			// bytes, and any value above 75 is capped at 50331600.
			final int cacheSize = (1024 * 1024 * memoryClass) / 100; // In bytes, 1% of available memory
			
			// Limit % parameter to 75% of available memory
			bitmapCacheSize = Math.min(cacheSize * percentMemoryCache, cacheSize * 75);			
			
			bitmapCache = new LruCache<String, Bitmap>(bitmapCacheSize) {
				@Override
				protected int sizeOf(String key, Bitmap bitmap) {
					// Sizes are counted in bytes, so the LruCache limit above is a byte budget.
					// This must stay the same formula as BitmapSize, or the overflow check in
					// PutBitmapInMemory stops matching what the cache counts.
					return bitmap.getRowBytes() * bitmap.getHeight(); // bytes
				}
			};
		}	
		
		if (diskCacheSize > 0) { // Disk cache required
			File directoryCache;
			
			// An empty string selects the app's own cache directory.
			if (diskCacheDir.isEmpty()) { 
				directoryCache = ba.context.getCacheDir(); // No parameter: using Context.getCacheDir() method
			}
			else {
				directoryCache = new File(diskCacheDir);
			}		
				
			// The directory has to exist before StatFs can read its block size.
			directoryCache.mkdirs();
			
			// Using the file system block size as buffer size
			StatFs stat = new StatFs(directoryCache.toString());
			// The block size is used both as the stream buffer size and as the chunk size in
			// CopyFileToDisk. It stays 0 when no disk cache is set up, and a BufferedOutputStream
			// or BufferedInputStream rejects a size of 0 or less.
			bufferSize = stat.getBlockSize();
						
			// Entries are only ever written and read at value index 0, which is why their files
			// appear as Key.0. These open arguments must match the reopen in ClearDiskCache.
			diskCache = DiskLruCache.open(directoryCache, 1, 1, diskCacheSize);
		}
	}	
	
	
	//>	-----	-----	-----	-----	-----	Memory cache	-----	-----	-----	-----	-----
	
	
	/**
	 * Adds the specified bitmap to the memory cache.
	 */
	
	public boolean PutBitmapInMemory(String key, CanvasWrapper.BitmapWrapper bitmap) 
	{
		// Rejects any bitmap that alone exceeds the whole memory budget, and leaves the cache
		// unchanged.
		if (BitmapSize(bitmap) > bitmapCacheSize) {
			// Check overflow : Bitmap too big for cache.
			return false;
		}
		
		// Synchronized to avoid racing condition
		synchronized (bitmapCache) {
			bitmapCache.put(key, bitmap.getObject());
		}
		
		return true;
	}
	
	/**
	 * Returns the storage size of a bitmap in bytes.
	 */
	
	public final long BitmapSize(CanvasWrapper.BitmapWrapper bitmap) 
	{
		// Row bytes times height. For a 100x100 bitmap at 4 bytes per pixel, this is 400 * 100 =
		// 40000 bytes.
		return (bitmap.getObject().getRowBytes() * bitmap.getObject().getHeight());
	}
	
	/**
	 * Returns the bitmap corresponding to this key in the memory cache or null.
	 */
	
	public final Bitmap GetBitmapFromMemory(String key) 
	{
		// Synchronized to avoid racing condition		
		synchronized (bitmapCache) {
			return bitmapCache.get(key);
		}
	}
	
	/**
	 * Removes immediately the entry identified by Key from cache.
	 */
	
	public final synchronized void RemoveBitmapFromMemory(String key)
	{
		bitmapCache.remove(key);	
	}

	/**
	 * Clears the memory cache.
	 */
	
	public final synchronized void ClearMemoryCache(BA ba) 
	{
		try {
			bitmapCache.evictAll();
		}
		catch (Exception e) {
			ba.setLastException(e);
		}
	}
	
	/**
	 * Returns all entries in the memory cache.
	 */
	
	@SuppressWarnings("unchecked")
	public final synchronized Map MemoryList()
	{
		Map result = new Map();
		result.Initialize();
				
		((Map.MyMap) result.getObject()).putAll(bitmapCache.snapshot());
		
		return result;
	}
	
	/**
	 * Returns True if that key has a value stored in the memory cache.
	 */
	
	public final synchronized boolean IsInMemory(String key)
	{
		return bitmapCache.isInCache(key);
	}
	
	/**
	 * Returns the size in bytes of the objects currently cached in memory.
	 */
	
	public final int MemoryUsed()
	{
		return bitmapCache.size();
	}
	
	/**
	 * Returns the free avaible bytes in memory cache.
	 */
	
	public final int MemoryFree()
	{
		// The byte budget minus the bytes currently counted by sizeOf.
		return bitmapCacheSize - bitmapCache.size();
	}
	
	/**
	 * Returns the number of values that have been evicted. 
	 */
	
	public final int MemoryEvictionCount()
	{
		return bitmapCache.evictionCount();
	}
	
	/**
	 * Returns the number of times that requested objects were found in the cache.
	 */
	
	public final int MemoryHitCount()
	{
		return bitmapCache.hitCount();
	}
	
	/**
	 * Returns the number of times that requested objects were not found in the cache.
	 */
	
	public final int MemoryMissCount()
	{
		return bitmapCache.missCount();
	}
	
	/**
	 * Returns the number of times objects have been put in cache.
	 */
	
	public final int MemoryPutCount()
	{
		return bitmapCache.putCount();
	}
			
	
	//>	-----	-----	-----	-----	-----	Disk cache	-----	-----	-----	-----	-----
	
	
	/**
	 * Returns the directory where this cache stores its data files.
	 */
	
	public final String GetDirectory()
	{
		return diskCache.getDirectory().toString();
	}
	
	/**
	 * Returns the number of bytes currently being used to store the values in this cache (excluding Journal).
	 */
	
	public final long DiskUsed()
	{
		return diskCache.size();
	}
	
	/**
	 * Returns the number of bytes that are available to store the values in this cache.
	 */
	
	public final long DiskFree()
	{
		// The maximum size minus the bytes currently stored. Journal space is not counted.
		return (diskCache.getMaxSize() - diskCache.size());
	}
	
	/**
	 * Returns True if the disk cache has been closed and false otherwise.
	 */
	
	public final boolean IsClosed() throws IOException
	{
		return diskCache.isClosed();
	}
	
	/**
	 * Closes the disk cache and all of its values.
	 */
	
	public final void CloseDiskCache() throws IOException
	{
		diskCache.close();
	}
	
	/**
	 * Closes the disk cache and deletes all of its stored values.
	 */
	
	public final void CloseAndClearDiskCache() throws IOException
	{
		diskCache.delete();
	}
	
	/**
	 * Deletes all of its stored values and then reopens the cache.
	 */
	
	public final synchronized void ClearDiskCache() throws IOException
	{
		File dir = diskCache.getDirectory();
		long size = diskCache.getMaxSize();
		
		// Delete removes all stored values and closes the cache.
		diskCache.delete();
		// Reopens with the same directory and maximum size, because delete leaves the cache
		// closed.
		diskCache = DiskLruCache.open(dir, 1, 1, size); // Reinit
	}
	
	/**
	 * Saves the string in the disk cache (as File Key.0).
	 */
	
	public final synchronized void PutStringOnDisk(String key, String value) throws IOException
	{
		DiskLruCache.Editor editor = diskCache.edit(key);

		try {				
			editor.set(0, value);		
			
		} finally {
			// Commit and flush run even when set throws, so the editor is always handed back.
			editor.commit();
			diskCache.flush();
		}
	}
	
	/**
	 * Returns the string from disk cache (File Key.0) or empty string if no file.
	 */
	
	public final synchronized String GetStringFromDisk(String key) throws IOException
	{
		// A missing key returns an empty string, not null.
		String result = "";
		DiskLruCache.Snapshot snap = diskCache.get(key);
		
		if (snap == null) {
			return result;
		}
		
		try { // Reading
			result = snap.getString(0);	
			
		} finally {
			snap.close();
		}
		
		return result;
	}
	
	/**
	 * Removes Key.0 from disk cache.
	 */
	
	public final synchronized boolean RemoveFromDisk(String key) throws IOException
	{
		return diskCache.remove(key);
	}
	
	/**
	 * Returns True if that key has a value stored in the cache.
	 */
	
	public final synchronized boolean IsOnDisk(String key)
	{
		// Checks for the Key.0 file directly in the directory instead of asking diskCache.
		return new File(GetDirectory(), key + "." + 0).exists();
	}
	
	/**
	 * Saves the bitmap in the disk cache (as File Key.0).
	 * Image format (PNG, JPEG, WEBP). For JPEG and PNG Quality is 0-100.
	 */
	
	public final synchronized void PutBitmapOnDisk(String key, CanvasWrapper.BitmapWrapper bitmap, String format, int quality) throws IOException
	{
		DiskLruCache.Editor editor = diskCache.edit(key);
		OutputStream out = null;
		boolean written = false;
	
		try {				
			out = new BufferedOutputStream(editor.newOutputStream(0), bufferSize);
			// The format name is uppercased to match the CompressFormat constant names. An unknown
			// name makes valueOf throw IllegalArgumentException. Quality ranges from 0 to 100.
			bitmap.getObject().compress(Bitmap.CompressFormat.valueOf(format.toUpperCase()), quality, out);
			out.flush();
			written = true;
			
		} finally {
			if (out != null) {
				out.close();
			}				
			// A failed write is aborted, so the key keeps its old value and the real error is thrown.
			if (written) editor.commit(); else editor.abort();
			diskCache.flush();			
		}			
	}	
	
	/**
	 * Saves the bitmap in the disk cache (as File Key.0).
	 */	
	
	public final void PutBitmapOnDisk_Async(final BA ba, final String key, final CanvasWrapper.BitmapWrapper bitmap, final String format, final int quality, final String eventPrefix) 
	{		
		BA.submitRunnable(new Runnable() {
			@Override
			public void run() {
				boolean error = false;
				
				try {
					PutBitmapOnDisk(key, bitmap, format, quality);
					// The event name is the lowercased prefix plus "_putdone", with arguments key
					// and error. It is raised from the worker thread.
					ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix.toLowerCase() + "_putdone", !eventPrefix.isEmpty(), new Object[] {key, error});
					
				} catch (Exception e) {
					error = true;
					ba.setLastException(e);
					// On failure the same event fires with error set to True, and the exception is
					// kept as LastException.
					ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix.toLowerCase() + "_putdone", !eventPrefix.isEmpty(), new Object[] {key, error});
				}
			}
		}, null, 0);		
	}
	
	/**
	 * Saves the file in the disk cache (as File Key.0).
	 */

	public final synchronized void CopyFileToDisk(String key, String Dir, String Filename) throws IOException
	{		
		DiskLruCache.Editor editor = diskCache.edit(key);
		OutputStream out = null;
		InputStream in = null;		
		boolean written = false;
	
		try {				
			// Dir is matched to "assetsdir" without regard to case. Any other value is treated as
			// a filesystem directory.
			if (Dir.toLowerCase().compareTo("assetsdir") == 0) {
				// Input is an asset : using Assets manager				
				in = BA.applicationContext.getAssets().open(Filename);
			}
			else {
				// Input is a file : direct access
				in = new FileInputStream(new File(Dir, Filename));
			}
			
			out = new BufferedOutputStream(editor.newOutputStream(0), bufferSize);
			int bytes;
			byte[] data = new byte[bufferSize];
			
			// Copying stops when read returns -1 at end of stream.
			while ((bytes = in.read(data)) > 0) {   
				out.write(data, 0, bytes);
			}	
			
			out.flush();
			written = true;
			
		} finally {
			if (out != null) {
				out.close();
			}				
			if (written) editor.commit(); else editor.abort();
			diskCache.flush();			
			// The input stream is closed only after the output has been committed and flushed.
			if (in != null) {
				in.close();
			}
		}		
	}
	
	/**
	 * Saves the file in the disk cache (as File Key.0).
	 */	
	
	public final void CopyFileToDisk_Async(final BA ba, final String key, final String Dir, final String Filename, final String eventPrefix) 
	{		
		BA.submitRunnable(new Runnable() {
			@Override
			public void run() {
				boolean error = false;
				
				try {
					CopyFileToDisk(key, Dir, Filename);
					ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix.toLowerCase(BA.cul) + "_copydone", !eventPrefix.isEmpty(), new Object[] {key, error});
					
				} catch (Exception e) {
					error = true;
					ba.setLastException(e);
					ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix.toLowerCase(BA.cul) + "_copydone", !eventPrefix.isEmpty(), new Object[] {key, error});
				}
			}
		}, null, 0);		
	}
	
	/**
	 * Saves the object in the disk cache (as File Key.0).
	 * Object must implement serializable interface.
	 */
	
	public final synchronized void PutObjectOnDisk(String key, Object obj) throws IOException, NotSerializableException
	{
		DiskLruCache.Editor editor = diskCache.edit(key);
		OutputStream out = null;
		boolean written = false;
	
		try {				
			out = new BufferedOutputStream(editor.newOutputStream(0), bufferSize);
			// The object must be Serializable, or writeObject throws NotSerializableException.
			ObjectOutputStream objos = new ObjectOutputStream(out);
			objos.writeObject(obj);
			objos.flush();
			out.flush();
			written = true;
		}
		finally {
			if (out != null) {
				out.close();
			}	
			if (written) editor.commit(); else editor.abort();
			diskCache.flush();
		}	
	}	
	
	/**
	 * Saves the object in the disk cache (as File Key.0).
	 * Object must implement serializable interface.
	 */	
	
	public final void PutObjectOnDisk_Async(final BA ba, final String key, final Object obj, final String eventPrefix) 
	{		
		BA.submitRunnable(new Runnable() {
			@Override
			public void run() {
				boolean error = false;
				
				try {
					PutObjectOnDisk(key, obj);
					ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix.toLowerCase(BA.cul) + "_putdone", !eventPrefix.isEmpty(), new Object[] {key, error});
					
				} catch (Exception e) {
					error = true;
					ba.setLastException(e);
					ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix.toLowerCase(BA.cul) + "_putdone", !eventPrefix.isEmpty(), new Object[] {key, error});
				}
			}
		}, null, 0);		
	}

	/**
	 * Returns the object corresponding to that key (contained in the file Key.0 in disk cache or null.
	 * Object must implement serializable interface.
	 */
	
	public final synchronized Object GetObjectFromDisk(String key) throws IOException, ClassNotFoundException
	{
		DiskLruCache.Snapshot snap = diskCache.get(key);
		
		if (snap == null) {
			return null;
		}
		
		InputStream in = null; // Reading
		
		try {
			in = new BufferedInputStream(snap.getInputStream(0), bufferSize);			
			ObjectInputStream objos = new ObjectInputStream(in);
			// readObject throws ClassNotFoundException when the stored class cannot be loaded.
			return objos.readObject();        
		}
		finally {
			if (in != null) {
				in.close();
			}
			snap.close();
		}
	}
	
	/**
	 * Returns the object corresponding to that key (contained in the file Key.0 in disk cache) or null.
	 * Object must implement serializable interface.
	 */
	
	public final void GetObjectFromDisk_Async(final BA ba, final String key, final String eventPrefix) 
	{	
		BA.submitRunnable(new Runnable() {
			@Override
			public void run() {
				Object obj = null;
				
				try {
					obj = GetObjectFromDisk(key);
					
				} catch (Exception e) {
					ba.setLastException(e);
				}
				
				// The "_getdone" event is raised even on failure, with obj left null. The cause is
				// then only found in LastException.
				ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix.toLowerCase(BA.cul) + "_getdone", !eventPrefix.isEmpty(), new Object[] {key, obj});
			}
		}, null, 0);		
	}
	
	/**
	 * Returns the bitmap (File Key.0) or null.
	 */
	
	public final synchronized Bitmap GetBitmapFromDisk(final BA ba, String key) throws IOException
	{		
		DiskLruCache.Snapshot snap = diskCache.get(key);
		
		if (snap == null) {
			return null;
		}
		
		InputStream in = null; // Reading Bitmap
		Bitmap bmp;
		
		try {
			in = new BufferedInputStream(snap.getInputStream(0), bufferSize);
			bmp = BitmapFactory.decodeStream(in);
			
			// A failed decode also returns null, the same as a missing key. Only LastException
			// tells the two cases apart.
			if (bmp == null) {
				Exception e = new Exception("Not a bitmap or not enough memory");
				ba.setLastException(e);
			}
			
			return bmp;
		}
		finally {
			if (in != null) {
				in.close();
			}
			snap.close();
		}
	}
	
	/**
	 * Raises events with the bitmap (File Key.0) or null.
	 */
	
	public final void GetBitmapFromDisk_Async(final BA ba, final String key, final String eventPrefix) 
	{	
		BA.submitRunnable(new Runnable() {
			@Override
			public void run() {
				Bitmap bmp = null;		
				
				try {
					bmp = GetBitmapFromDisk(ba, key);
					
				} catch (Exception e) {
					
					ba.setLastException(e);
				}
				
				// Event 
				ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix.toLowerCase(BA.cul) + "_getdone", !eventPrefix.isEmpty(), new Object[] {key, bmp});
			}
		}, null, 0);				
	}
	
	/**
	 * Returns the bitmap corresponding to that key (contained in the file Key.0 in disk cache) or null if the bitmap is not stored in disk cache.
	 * For performance matter, if the bitmap is not already in memory it is added to the memory cache (if updateMemory is True).
	 */
	
	public final synchronized Bitmap GetBitmap(final BA ba, final String key, boolean updateMemory) throws IOException
	{
		// The memory cache, when there is one, is checked first, and a hit never touches the disk.
		if (bitmapCache != null && IsInMemory(key)) {
			Log.d("B4A", "From memory cache: " + key);
			return GetBitmapFromMemory(key);
		}
		else { // In disk cache?
			if (updateMemory == false || bitmapCache == null) {
				return GetBitmapFromDisk(ba, key); // Don't touch memory cache
			}
			else {
				Bitmap bmp = GetBitmapFromDisk(ba, key);
				Log.d("B4A", "From disk cache: " + key);
		
				if (bmp != null) {
					// The bitmap is added to memory only after a successful disk read.
					bitmapCache.put(key, bmp); // Lazy adding to memory Cache
				}
				return bmp;
			}
		}
	}
	
	/**
	 * Returns the bitmap corresponding to that key (contained in the file Key.0 in disk cache). For performance matter, if the bitmap is not already in memory it is added to the memory cache (if updateMemory is True).
	 */
	
	public final void GetBitmap_Async(final BA ba, final String key, final boolean updateMemory, final String eventPrefix) throws IOException
	{
		if (bitmapCache != null && IsInMemory(key)) {
			Bitmap bitmem = GetBitmapFromMemory(key);
			// On a memory hit the event is raised at once on the calling thread. On a miss it is
			// raised later from a worker thread.
			ba.raiseEvent2(this, false, eventPrefix.toLowerCase(BA.cul) + "_getdone", !eventPrefix.isEmpty(), key, bitmem);
		}
		else { // Asynchronous call to disk cache
			BA.submitRunnable(new Runnable() {
				@Override
				public void run() {	
					Bitmap bmp = null;
					
					try {
						bmp = GetBitmapFromDisk(ba, key);
						
						// The memory cache is only updated when requested, when there is one and
						// when the decode succeeded.
						if (updateMemory && (bmp != null) && bitmapCache != null) {
							bitmapCache.put(key, bmp);	
						}
						
					} catch (Exception e) {
						ba.setLastException(e);
					}
					
					// Event 
					ba.raiseEventFromDifferentThread(this, null, 0, eventPrefix.toLowerCase(BA.cul) + "_getdone", !eventPrefix.isEmpty(), new Object[] {key, bmp});
				}
			}, null, 0);			
		}
	}
	
	/**
	 * Returns the journal content, one String per line.
	 */
	
	public final synchronized List DiskJournal() throws IOException
	{		
		List result = new List();
		result.Initialize();
		
		File Journal = new File(diskCache.getDirectory(), "journal");
		BufferedReader reader;
		String line = "";
				
		// Each journal line becomes one list item, in file order.
		reader = new BufferedReader(new FileReader(Journal));
		
		while (true) {
			line = reader.readLine();
			
			if (line == null) {
				break;
			}
			
			result.Add(line);
		}
		
		reader.close();
		return result;
	}
	
	/**
	 * Returns all known files on disk (Key.0-id) with their last modified date and size, except the journal.
	 */
	
	public final synchronized Map DiskList()
	{
		Map result = new Map();
		result.Initialize();
		
		File Dir = diskCache.getDirectory();
		File Journal = new File(Dir, "journal");
		
		File[] allFiles = Dir.listFiles();		
		 
		for (File file : allFiles) {
		      // The journal is left out by comparing full paths. Map keys are full file paths, and
		      // each value is an array of last-modified time in milliseconds and length in bytes.
		      if (file.toString().compareTo(Journal.toString()) != 0) {
			      Object[] Info = { file.lastModified(), file.length()};
			      result.Put(file.toString(), Info);
		      }
		  }
		
		 return result;
	}
	
	
	//>	-----	-----	-----	-----	-----	Getter / Setter	-----	-----	-----	-----	-----
	
	public int getBufferSize() {
		return bufferSize;
	}

	/**
	 * This sets the buffer size for later disk operations, including the copy chunk size.
	 */
	public synchronized void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}	

}
