/*
 * Wraps an appcompat Toolbar for B4A with a search box in its menu, and exposes setters for the
 * toolbar and its SearchView. _initialize builds the Toolbar in a context themed by BarTheme,
 * inflates the menu, takes the search item's SearchView, applies the primary color and the app
 * label as title, and attaches listeners. Initialize or DesignerCreateView must run before any
 * other member, since every member works on getObject() or the SearchView field. Query text
 * changes go first to an optional attached Mellalix_RecyclerListView, then to the B4A event sub.
 * Several inherited view members are overridden to do nothing.
 */
package wir.mellalix.recycler;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import layout.b4a.view.R;

@BA.ShortName("Mellalix_SearchToolbar")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@BA.ActivityObject
@SuppressWarnings("unchecked")
public class Mellalix_Toolbar extends ViewWrapper<Toolbar> implements Common.DesignerCustomView{
	
	@BA.Hide
	public BA ba;
    /**
     * Set only by _initialize, from the search menu item's action view, so each SearchView setter
     * below needs _initialize to have run; a rebuild replaces it with the new toolbar's
     * SearchView.
     */
    private SearchView SearchView;
    private String EventName;
	public static final int THEME_DARK = 1;
	public static final int THEME_LIGHT = 2;
	/**
	 * Optional target for filtering; while it is non-null, every query text change is passed to it
	 * before the event is raised.
	 */
	private Mellalix_RecyclerListView RLV;
	/**
	 * Style resource for the ContextThemeWrapper in _initialize; DesignerCreateView changes it
	 * before rebuilding, so the new value only takes effect on the next _initialize.
	 */
	private int BarTheme = R.style.AppTheme_AppBarOverlay;
    
    
   
    
    @Override
    public void Initialize(BA ba, String EventName){
    	// Sender is passed as null.
    	_initialize(ba, null, EventName);

    }
    public interface QueryTextListener {
		boolean QueryTextChange(String EventName);
    }


   @Override
   public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props){
	   
	   // The Toolbar is built again here by _initialize, inside the chosen theme, so it keeps its
	   // menu, search view and listeners, and every later setter in this method acts on the new
	   // view. The popup theme is set to match the chosen bar theme.
	   if(props.Get("Theme").equals("LIGHT")){
           BarTheme = R.style.AppTheme_AppBarOverlay;
           _initialize(ba, null, EventName);
           setPopupTheme(THEME_LIGHT);
       }
       else if(props.Get("Theme").equals("DARK")){
           BarTheme = R.style.AppTheme_AppBarOverlay_Dark;
           _initialize(ba, null, EventName);
           setPopupTheme(THEME_DARK);

       }
	   setTag(base.getTag());
	   setVisible(base.getVisible());	
	   setEnabled(base.getEnabled());
	   // Title must be present in props, since it is cast and tested without a null check; an
	   // empty title keeps the app label set by _initialize.
	   if(!((String)props.Get("Title")).isEmpty())
		   setTitle((String)props.Get("Title"));
	   if(props.Get("SubTitle") != null)
		   setSubTitle((String)props.Get("SubTitle"));
	   // A color equal to -984833 is skipped, so the toolbar keeps its theme's title color; the
	   // same holds for the subtitle color.
	   if(props.Get("TitleTextColor") != null && (int)props.Get("TitleTextColor") != -984833)
		   setTitleTextColor((int)props.Get("TitleTextColor"));
	   if(props.Get("SubTitleTextColor") != null && (int)props.Get("SubTitleTextColor") != -984833)
		   setSubTitleTextColor((int)props.Get("SubTitleTextColor"));
		   // Runs after the bar theme block, so an explicit PopupTheme overrides the popup theme
		   // chosen there.
		   if(props.Get("PopupTheme") != null){
			   if (props.Get("PopupTheme").equals("LIGHT"))
				   setPopupTheme(THEME_LIGHT);
			   else if(props.Get("PopupTheme").equals("DARK"))
				   setPopupTheme(THEME_DARK);
			   
		   }
	   
	   // Puts the toolbar in place of the designer's placeholder view.
	   CustomViewWrapper.replaceBaseWithView2(base, getObject());

   }
   

   

   
    
    @Override
    @BA.Hide
	public void _initialize(BA ba, Object Sender, String EventName){
		this.ba = ba;

		// The lowercased name is the prefix for every event sub; for example "Bar" raises
		// "bar_onquerytextchange" and "bar_menuitemclick".
		this.EventName = EventName.toLowerCase(BA.cul);
		
		ContextThemeWrapper wrapper = new ContextThemeWrapper(ba.context,
                BarTheme);
		
		// Each call makes a new Toolbar, so settings applied to the previous one are not carried
		// over.
		setObject(new Toolbar(wrapper));
		getObject().inflateMenu(R.menu.menu_main);
		// Default popup theme; DesignerCreateView replaces it when it sets a theme.
		getObject().setPopupTheme(R.style.AppTheme_PopupOverlay);

		// Requires menu_main to hold an item with id action_search whose action view is a support
		// SearchView, as the cast assumes.
		MenuItem item = getObject().getMenu().findItem(R.id.action_search);
		SearchView = (SearchView) MenuItemCompat.getActionView(item);
		SearchView.setQueryHint("Search ...");
		SearchView.setIconifiedByDefault(true);
		// An unlimited max width lets the expanded search field take the whole width the toolbar
		// gives it.
		SearchView.setMaxWidth(Integer.MAX_VALUE);
		
		AppCompatBase appCompatBase = new AppCompatBase();
		setColor(appCompatBase.GetThemeAttribute(ba, "colorPrimary"));
		
		try {
			setTitle(B4AApplication.getLabelName());
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Listener();
		// The navigation and menu listeners are attached only if their subs exist when _initialize
		// runs; the query listener is always attached.
		if (ba.subExists(this.EventName + "_navigationitemclick"))
			InitNavigationListener();
		if (ba.subExists(this.EventName + "_menuitemclick"))
			InitMenuItemListener();

	}

	

		/**
		 * Walks every view under the toolbar's parent, not just the toolbar, and sets the typeface
		 * on each TextView, so sibling labels in that parent change too; the toolbar must already
		 * be added to a parent.
		 */
		public void setTypeface(TypefaceWrapper TypefaceWrapper){
			PanelWrapper PanelWrapper = new PanelWrapper();
			PanelWrapper.setObject((android.view.ViewGroup) getParent());
			ConcreteViewWrapper ConcreteViewWrapper = new ConcreteViewWrapper();
			for (int i = 0 ; i < PanelWrapper.GetAllViewsRecursive().getSize() ; i++){
				ConcreteViewWrapper.setObject((android.view.View) PanelWrapper.GetAllViewsRecursive().Get(i));
				if (ConcreteViewWrapper.getObjectOrNull() instanceof android.widget.TextView){
					LabelWrapper LabelWrapper = new LabelWrapper();
					LabelWrapper.setObject((android.widget.TextView) ConcreteViewWrapper.getObject());
					LabelWrapper.setTypeface((android.graphics.Typeface) TypefaceWrapper.getObject());
				}
			}
		}
    
	public void setSearachView_QueryHint(CharSequence QueryHint) {
		SearchView.setQueryHint(QueryHint);
	}
	/**
	 * With Submit true, setQuery also submits, so onQueryTextSubmit and its event run.
	 */
	public void SearachView_QueryText(CharSequence QueryHint, boolean Submit) {
		SearchView.setQuery(QueryHint, Submit);
	}
    public void setSearchView_IconifiedByDefault(boolean IconifiedByDefault){
    	SearchView.setIconifiedByDefault(IconifiedByDefault);
    }
    public void setSearchView_SetInputType(int InputType){
    	SearchView.setInputType(InputType);
    }
    
    
	public void setSearchView_SetMaxWidth(int MaxWidth){
		SearchView.setMaxWidth(MaxWidth);
	}
	
	public void setSearchView_SetSubmitButtonEnabled(boolean Enabled){
		SearchView.setSubmitButtonEnabled(Enabled);
	}
	public void setSearchView_SetImeOptions(int ImeOptions){
		SearchView.setImeOptions(ImeOptions);
	}
	
	private void Listener(){

	   SearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
		   @Override
		   public boolean onQueryTextSubmit(String query) {
			   // The submit result comes back from the event sub and tells the SearchView whether
			   // the submit was handled; without a True result it was not.
			   return Boolean.TRUE.equals(ba.raiseEvent2(getObject(), true, EventName + "_onquerytextsubmit", false,query));
		   }
		   
		   @Override
		   public boolean onQueryTextChange(String newText) {
			   // The list is filtered before the event sub runs; returning false leaves the
			   // SearchView's default handling in place.
			   if(RLV != null)
				   RLV.QueryTextChange(newText);
			   ba.raiseEvent2(getObject(), true,EventName + "_onquerytextchange", false, newText);
			   return false;
		   }
	   });
   }

   /**
    * Keeps, in their original order, the items whose named field's text contains FilterText,
    * ignoring case; an empty FilterText keeps every item. Example: FilterText "Ab" with field
    * values "Cab" and "xyz" keeps only the first.
    */
   public List FilterSearchList(String FieldName, List AllList, String FilterText) throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException{
       FilterText = FilterText.toLowerCase(BA.cul);
       List FilterList = new List();
       FilterList.Initialize();
       for(Object o : (java.util.List<Object>)AllList.getObject()) {
    	   if(getField(o ,FieldName).toString().toLowerCase(BA.cul).contains(FilterText)) {
    		   FilterList.Add(o);
    	   }
       }
   
   return FilterList;
}
   public void FilterSearchForRecyclerListView(Mellalix_RecyclerListView RLV){
	   // Passing null stops forwarding query changes.
	   this.RLV = RLV;
   }

			  
		   private Object getField(Object obj, String fieldName)
				      throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException {
				   // getDeclaredField looks only at the object's own class, not its superclasses,
				   // so the field must be declared there and be accessible.
				   Field f = obj.getClass().getDeclaredField(fieldName);
				   return f.get(obj);
		   }
	   public void setPopupTheme(int Theme){
		   // Only THEME_DARK selects the dark overlay. Any other value selects the popup
		   // overlay.
		   getObject().setPopupTheme(Theme==THEME_DARK?R.style.AppTheme_AppBarOverlay_Dark:R.style.AppTheme_PopupOverlay);
	   }
    	
	public void setTitle(CharSequence Title){
		getObject().setTitle(Title);
	}
	public CharSequence getTitle(){
		return getObject().getTitle();
	}
	public void setSubTitle(CharSequence SubTitle){
		getObject().setSubtitle(SubTitle);
	}
	public CharSequence getSubTitle(){
		return getObject().getSubtitle();
	}

	
	public ACMenuWrapper getMenu(){
		return new ACMenuWrapper(getObject().getMenu());
	}
	public void setTitleTextColor(int TitleTextColor){
		getObject().setTitleTextColor(TitleTextColor);
	}
	public void setSubTitleTextColor(int SubTitleTextColor){
		getObject().setSubtitleTextColor(SubTitleTextColor);
	}
	public void setLogoDrawable(Drawable LogoIcon){
		getObject().setLogo(LogoIcon);
	}
	public Drawable getLogoDrawable(){
		return getObject().getLogo();
	}
	public void setLogoBitmap(Bitmap Logo){
		getObject().setLogo(new BitmapDrawable(Logo));
	}
	public void setNavigationIconDrawable(Drawable Icon){
		getObject().setNavigationIcon(Icon);
	}
	public Drawable getNavigationIconDrawable(){
		return getObject().getNavigationIcon();
	}
	public void setNavigationIconBitmap(Bitmap Icon){
		getObject().setNavigationIcon(new BitmapDrawable(Icon));
	}
	
	   public float getElevation() throws Exception { 
		   // Uses reflection and returns 0 below Lollipop, where views have no elevation.
		   if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) { 
			   return 0; 
		   } else { 
			   Method method = View.class.getDeclaredMethod("getElevation"); 
			   return (Float)method.invoke(getObject()); } 
		   }

		@SuppressWarnings("ResourceType")
		public void setElevation(@BA.Pixel float elevation) throws Exception { 
		   // Does nothing below Lollipop.
		   if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			   Method m = View.class.getDeclaredMethod("setElevation", new Class[]{float.class});
			   m.invoke(getObject(), elevation);
		   } 
		   }
		   /**
		    * The final elevation is set at once, then translationZ runs from old minus new up to
		    * 0, so the visible height moves from old to new. Example: old 4, new 12 gives
		    * translationZ -8 to 0, a total of 4 rising to 12.
		    */
		   public void SetElevationAnimated(int Duration , @BA.Pixel float Elevation) throws Exception{
		   if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { 
			   float oldElevation = getElevation();
			   setElevation(Elevation);
			   ObjectAnimator animator = ObjectAnimator.ofFloat( 
					   getObject(), "translationZ", new float[]{oldElevation - Elevation, 0});
			      animator.setDuration(Duration);
			      animator.start();
		   }
		   }

		 
			private void InitNavigationListener() {
				getObject().setNavigationOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View view) {
										// The event is raised with no arguments.
										ba.raiseEventFromUI(getObject(), EventName + "_navigationitemclick");
										
									}
								});
							}

			private void InitMenuItemListener() {
				getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

					@Override
					public boolean onMenuItemClick(MenuItem item) {
						ba.raiseEventFromUI(getObject(), EventName + "_menuitemclick", new ACMenuItemWrapper(item));
						// Returning true marks each click as handled.
						return true;
					}
				});
			}

	
	
	
	/**
	 * Hidden from B4A; the setter ignores its argument and getBackground always returns null.
	 */
	@Override
	@BA.Hide
	public void setBackground(Drawable Color) {		
	}
	
	@Override
	@BA.Hide
	public Drawable getBackground() {
		return null;

	}
	@Override
	@BA.Hide
	public boolean RequestFocus(){
		// Returns false without requesting focus.
		return false;
	}
	/**
	 * These hidden members take no arguments and do nothing.
	 */
	@BA.Hide
	public void Invalidate2(){
		
	}
	@BA.Hide
	public void Invalidate3(){
		
	}
	@BA.Hide
	public void SetLayout(){
		
	}
	@BA.Hide
	public void SetLayoutAnimated(){
		
	}
	@BA.Hide
	public void SetColorAnimated(){
		
	}
	@BA.Hide
	public void SetVisibleAnimated(){
		
	}
	@BA.Hide
	public void SetBackgroundImage(){
		
	}
	
}
