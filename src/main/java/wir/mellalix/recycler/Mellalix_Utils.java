/*
 * Reads paths from MediaStore for images and music, lists image folders, and adds helpers for file
 * copies, byte-size text, finding a view by tag, and resolving asset paths. Each query method
 * opens a content resolver cursor, reads the DATA column and closes the cursor before returning.
 * getImagePaths stores its sort order and content URI in fields on each call, and getFolders
 * rebuilds the shared imageFolders map when its query returns rows.
 */
package wir.mellalix.recycler;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.torrinor.CopyFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@BA.ShortName("Mellalix_Utils")
@BA.ActivityObject
public class Mellalix_Utils {

	 /**
	  * Maps each image folder path to the first image path read from it; filled by getFolders.
	  */
	 Map<String, String> imageFolders;
	 private String SortOrder;
	 private Uri uri;
	 private CopyFile Copy ;
	 public boolean Ends;
	 /**
	  * These MediaStore column names can be passed as OrderBy to getImagePaths.
	  */
	 public String DATE_ADDED = MediaStore.Images.Media.DATE_ADDED;
	 public String DATE_MODIFIED = MediaStore.Images.Media.DATE_MODIFIED;
	 public String DATE_TAKEN = MediaStore.Images.Media.DATE_TAKEN;
	 public String BUCKET_DISPLAY_NAME = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
	 public String BUCKET_ID = MediaStore.Images.Media.BUCKET_ID;
	 public String DISPLAY_NAME = MediaStore.Images.Media.DISPLAY_NAME;
	 public String DESCRIPTION = MediaStore.Images.Media.DESCRIPTION;
	 public String IS_PRIVATE = MediaStore.Images.Media.IS_PRIVATE;
	 public String SIZE = MediaStore.Images.Media.SIZE;
	 public String MIME_TYPE = MediaStore.Images.Media.MIME_TYPE;

	/**
	 * Sorts by OrderBy followed by " DESC" or " ASC", for example DATE_ADDED with DESC true;
	 * ExternalStorage picks the external or internal images URI.
	 */
	public List<String> getImagePaths(BA ba,String OrderBy , boolean DESC ,boolean ExternalStorage) {
		if(DESC)
			this.SortOrder = " DESC";
		else
			this.SortOrder = " ASC";
		if(ExternalStorage)
			this.uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		else
			this.uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
		
		Cursor cursor = ba.context.getContentResolver().query(uri, null, null, null, OrderBy + this.SortOrder);
		String[] columns = cursor.getColumnNames();
		// Logs every column name of the result.
		for (String string : columns) {
			BA.Log(string);
		}
		List<String> result = new ArrayList<String>(cursor.getCount());
		// An empty cursor fails moveToFirst and gives an empty list.
		if (cursor.moveToFirst()) {
		    final int dataIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		    do {
		        result.add(cursor.getString(dataIdx));
		    } while (cursor.moveToNext());
		}
		
		// The second pass only logs each image's folder: the parent of the DATA path. Example:
		// "/sdcard/DCIM/a.jpg" logs "/sdcard/DCIM".
		if (cursor.moveToFirst()) {
		    final int dataIdx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
		    
		    do {
		        String image = cursor.getString(dataIdx);
		        image = new java.io.File(image).getParent();
		        BA.Log(image);
		    } while (cursor.moveToNext());
		}
		
		
		cursor.close();
		
		return result;
		
	}
	
	/**
	 * Returns a Map whose "Folder" and "Image" lists run in parallel: entry i is a folder and the
	 * first image path met in it. Rows come sorted by bucket name, but HashMap key order is
	 * unspecified, so the lists do not follow that sort. No rows give two empty lists.
	 */
	public anywheresoftware.b4a.objects.collections.Map getFolders(BA ba) {
		List<String> Folder = new ArrayList<String>();
		List<String> Image = new ArrayList<String>();
		anywheresoftware.b4a.objects.collections.Map result = new anywheresoftware.b4a.objects.collections.Map();
		result.Initialize();
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		Cursor cursor = ba.context.getContentResolver().query(
				uri, null, null, null,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
		if (cursor != null && cursor.moveToFirst()) {
            int columndata = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            imageFolders = new HashMap<String, String>();
            do{
                    String imagePath = cursor.getString(columndata);
                    String imageFolderSource = new java.io.File(imagePath).getParent();
                 
                  if(!imageFolders.containsKey(imageFolderSource)){
                     imageFolders.put(imageFolderSource, imagePath);
                  }
            } while(cursor.moveToNext());
            
            for (String folderPath: imageFolders.keySet()){
                 Folder.add(String.format("%s", folderPath));
                 Image.add(String.format("%s", imageFolders.get(folderPath)));
            }
		}
		if (cursor != null) cursor.close();
		result.Put("Folder", Folder);
		result.Put("Image", Image);
		return result;
	}
	/**
	 * Returns the DATA path of each external audio row with IS_MUSIC non-zero, sorted by title; it
	 * uses ba.activity, so it needs an activity.
	 */
	public anywheresoftware.b4a.objects.collections.List getAllMusic(BA ba) {
		anywheresoftware.b4a.objects.collections.List Result = new anywheresoftware.b4a.objects.collections.List();
		Result.Initialize();
	     ContentResolver cr = ba.activity.getContentResolver();
	     Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
	     String selection = MediaStore.Audio.Media.IS_MUSIC + "!= 0";
	     String sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
	     Cursor cur = cr.query(uri, null, selection, null, sortOrder);
	 
	     if (cur != null) {
	         if (cur.getCount() > 0) {
	             while (cur.moveToNext()) {
	                 Result.Add(cur.getString(cur
	                         .getColumnIndex(MediaStore.Audio.Media.DATA)));
	            }
	        }
	     }
	     cur.close();
		return Result;
	}
	/**
	 * Each call replaces the CopyFile held in Copy.
	 */
	public void CopyFiles1(String SourcePath , String SourceName , String DestinationPath, String DestinationName) {
		this.Copy = new CopyFile(SourcePath, SourceName, DestinationPath, DestinationName);
	}
	public void CopyFiles2(String SourcePath , String DestinationPath) {
		this.Copy = new CopyFile(SourcePath, DestinationPath);
	}
	/**
	 * exp is the whole power of unit that fits in bytes and picks the prefix. Example: 1536 with
	 * si false gives unit 1024, exp 1, prefix "Ki", "1.5 KiB"; 1500 with si true gives "1.5 kB";
	 * below unit, 999 gives "999 B". Number formatting follows the default locale.
	 */
	public String LongConvertor(long bytes, boolean si) {
	    int unit = si ? 1000 : 1024;
	    if (bytes < unit) return bytes + " B";
	    int exp = (int) (Math.log(bytes) / Math.log(unit));
	    String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
	    return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}
	
	/**
	 * Returns each bucket name with the paths of its images, newest first.
	 */
	public HashMap<String,ArrayList<String>> GetAllFolderImages(BA ba){
		
		// folderNames records the buckets already seen; its contains check is a linear scan per
		// row. Within each bucket paths stay newest first because rows come sorted by DATE_TAKEN
		// descending, but map key order is unspecified.
		ArrayList<String> folderNames = new ArrayList<String>();
		HashMap<String,ArrayList<String>> foldersAndImages = new HashMap<String, ArrayList<String>>();
		Uri uri;
		String[] projection;
		ArrayList<String> al_images = new ArrayList<String>();
		uri=android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		projection = new String[] { MediaStore.Images.Media.DATA,
			    MediaStore.Images.Media._ID,
			    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
			    MediaStore.Images.ImageColumns.DATE_TAKEN};
		final String orderBy = MediaStore.Images.Media.DATE_TAKEN+" DESC";
		Cursor cur = ba.activity.getContentResolver().query(uri, projection, null, 
				null, orderBy);
				if (cur.moveToFirst()) {
					    String imageLocation;
					    String folderName;
					    int folderColumn =
					    cur.getColumnIndex(MediaStore.Images.
					                Media.BUCKET_DISPLAY_NAME);
					    do {
					        // Get the folder.
					        folderName =
					                cur.getString(folderColumn);
					        // Is this folder already in the list.
					        if (!folderNames.contains(folderName)) {
					            // Add the name.
					            folderNames.add(folderName);
					            // First image of a new bucket starts a fresh list.
					            al_images= new ArrayList<String>();
					        } 
					        else 
					        {
					            // A bucket seen before reuses its stored list, so the later put
					            // stores the same list again.
					            al_images =
					            foldersAndImages.get(folderName);
					        }
					        // Add the image location to the array list.
					        imageLocation = cur.getString(cur
					               .getColumnIndex(MediaStore.Images.Media.DATA));
					        al_images.add(imageLocation);
					        foldersAndImages.put(folderName, al_images);
					
					
					   } while (cur.moveToNext());
				 }
				cur.close();

					 return foldersAndImages;	
	}
	
	/**
	 * Scans every descendant of Panel and keeps overwriting result, so the last match in
	 * GetAllViewsRecursive order is returned, and null if no view has an equal tag.
	 */
	public ConcreteViewWrapper GetViewByTag(PanelWrapper Panel , Object Tag){
		 View v ;
		 ConcreteViewWrapper Concrete = new ConcreteViewWrapper();
		 ConcreteViewWrapper result = null;
		 for (int i = 0; i < Panel.GetAllViewsRecursive().getSize(); i++) {
			 v = (View)Panel.GetAllViewsRecursive().Get(i);
			 Concrete.setObject(v);
			  if (Tag.equals(Concrete.getTag())) {
				  result = new ConcreteViewWrapper();
				  result.setObject(Concrete.getObject());
			  }
		}
		return result;
		
	}
	
	@BA.Hide
	public static String getRealPath(String dir, String file) throws IOException {
		if (dir.equals(File.getDirAssets())) {
			if (File.virtualAssetsFolder != null) {
				file = File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(file));
			}
			else
				file = "file:///android_asset/" +  file ;
		}
		else if (dir.equals("http"))
			;//do nothing
		else
			file =  File.Combine(dir, file);
		return file;
	}
	
	public static Object getRealPath(Object file) throws IOException {
		// null and non-String values come back unchanged, as do Strings that do not start with the
		// assets dir.
		if (file == null || !(file instanceof String))
			return file;
		String s = (String) file;
		if (s.startsWith(File.getDirAssets())) {
			// replace removes every occurrence of the assets dir in s, not only the leading one.
			s = s.replace(File.getDirAssets(), "");
			if (File.virtualAssetsFolder != null) {
				file = File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(s));
			}
			else {
				file = "file:///android_asset" + s; 
			}
		}
		
		return file;
	}
}
