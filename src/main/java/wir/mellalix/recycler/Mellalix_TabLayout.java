/*
 * Wraps a TabLayout as a B4A custom view whose tabs follow the pages of a
 * Mellalix_RecyclerViewPager. AddTitle, AddIcon and AddTitleWithIcon queue entries in a list.
 * Build then passes that list and the pager's RecyclerViewPager to TabLayoutSupport, which creates
 * and links the tabs. Build also hooks the tab selected, unselected and reselected events when at
 * least one of those subs exists. The other methods style the tab strip; setTypeface reaches only
 * tabs that already exist, so it belongs after Build.
 */
package wir.mellalix.recycler;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.recyclerviewpager.TabLayoutSupport;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("Mellalix_TabLayout") @BA.ActivityObject
public class Mellalix_TabLayout extends ViewWrapper<TabLayout> implements Common.DesignerCustomView {
 @BA.Hide public BA ba;
 private String EventName;
 /**
  * Tab entries in the order of the Add calls; Build passes all of them, and nothing in this class
  * clears the list.
  */
 private List<TextIcons> list = new ArrayList<TextIcons>();
 private TabLayoutSupport tabLayoutSupport;
 /**
  * Set by Build; it is null before then, so setupWithViewPager depends on Build assigning it
  * first.
  */
 private Mellalix_RecyclerViewPager ViewPager;

 /**
  * Public so that B4A code can pass these values to setTabMode.
  */
 public int MODE_SCROLLABLE = TabLayout.MODE_SCROLLABLE;
 public int MODE_FIXED = TabLayout.MODE_FIXED;

 @Override
 public void Initialize(BA ba, String eventName) {
  _initialize(ba, null, eventName);
 }

 @Override
 public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
  CustomViewWrapper.replaceBaseWithView2(base, this.getObject());
 }

 @Override
 @BA.Hide
 public void _initialize(BA ba, Object o, String eventName) {
  this.ba = ba;
  this.EventName = eventName.toLowerCase(BA.cul);
  setObject(new TabLayout(ba.context));
 }

 public void AddTitleWithIcon(String Title, final  BitmapDrawable Icon) {
  list.add(new TextIcons(Title, Icon));
 }

 public void AddTitle(String Title) {
  list.add(new TextIcons(Title));
 }

 public void AddIcon(final BitmapDrawable Icon) {
  list.add(new TextIcons(Icon));
 }

 /**
  * Must run after the entries are added, since it hands over the list as it stands when called.
  */
 public void Build(Mellalix_RecyclerViewPager Parent) {
  this.ViewPager = Parent;
  setupWithViewPager(list);

  // The listener is set only if at least one of the three subs exists. Once it is set, each
  // callback raises its own event with the tab's position.
  if(ba.subExists(EventName + "_ontabselected") || ba.subExists(EventName + "_ontabunselected") || ba.subExists(EventName + "_ontabreselected")) {

   getObject().setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
     ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_ontabselected", false, new Object[]{tab.getPosition()});
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
     ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_ontabunselected", false, new Object[]{tab.getPosition()});
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
     ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_ontabreselected", false, new Object[]{tab.getPosition()});
    }
   });
  }


 }

 public void setSelectedTabIndicatorColor(int colors) {
  getObject().setSelectedTabIndicatorColor(colors);
 }

 public void setTabGravity(int gravity) {
  getObject().setTabGravity(gravity);
 }

 public void setSelectedTabIndicatorHeight(int height) {
  getObject().setSelectedTabIndicatorHeight(height);
 }

 public void setTypeface(TypefaceWrapper tf) {

  // Child 0 of the TabLayout is taken as the tab strip, and each of its children as a tab view
  // whose TextView children get the typeface. Tabs created after this call are not changed.
  ViewGroup vg = (ViewGroup) getObject().getChildAt(0);
  int tabsCount = vg.getChildCount();
  for (int j = 0; j < tabsCount; j++) {
   ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
   int tabChildsCount = vgTab.getChildCount();
   for (int i = 0; i < tabChildsCount; i++) {
    View tabViewChild = vgTab.getChildAt(i);
    if (tabViewChild instanceof TextView) {
     ((TextView) tabViewChild).setTypeface(tf.getObject());
    }
   }
  }

 }

 public void setTabTextColors(int color) {
  // Uses one color for every state, so selected and unselected tabs share it.
  getObject().setTabTextColors(ColorStateList.valueOf(color));
 }

 public int getTabCount() {
  return getObject().getTabCount();
 }

 public void removeAllTabs() {
  getObject().removeAllTabs();
 }


 /**
  * Only the two mode constants are applied; any other value leaves the mode unchanged.
  */
 public void setTabMode(int Mode) {
  switch (Mode) {
   case TabLayout.MODE_SCROLLABLE:
    getObject().setTabMode(TabLayout.MODE_SCROLLABLE);
    break;

   case TabLayout.MODE_FIXED:
    getObject().setTabMode(TabLayout.MODE_FIXED);
    break;

  }

 }

 public void setElevation(float elevation) {
 // View.setElevation exists only from API 21, so on older devices this call does nothing.
 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
  getObject().setElevation(elevation);
 }

 }


 private void setupWithViewPager(List<TextIcons> list) {
  TabLayoutSupport.setupWithViewPager(getObject(), ViewPager.getObject(), list);


 }


 @BA.Hide
 public class TextIcons {

  private String Text;
  private BitmapDrawable Icon;

  TextIcons(String Text, final  BitmapDrawable Icon) {
   this.Icon = Icon;
   this.Text = Text;
  }

  TextIcons(final BitmapDrawable Icon) {
   this.Icon = Icon;
  }

  TextIcons(String Text) {
   this.Text = Text;
  }

  public void setText(String Text) {
   this.Text = Text;
  }

  public String getText() {
   return Text;
  }

  public void setIcon(final BitmapDrawable Icon) {
   this.Icon = Icon;
  }

  public BitmapDrawable getIcon() {
   return Icon;
  }
 }

 /**
  * Hidden from B4A and emptied, like the background setter, getter and RequestFocus below, which
  * do nothing or return null or false.
  */
 @BA.Hide
 @SuppressWarnings("deprecation")
 public void SetLayout() {
 }

 @BA.Hide
 @SuppressWarnings("deprecation")
 public void SetLayoutAnimated() {
 }

 @BA.Hide
 @SuppressWarnings("deprecation")
 public void Invalidate2() {
 }

 @BA.Hide
 @SuppressWarnings("deprecation")
 public void Invalidate3() {
 }

 @BA.Hide
 @SuppressWarnings("deprecation")
 public void SetColorAnimated() {
 }

 @BA.Hide
 @SuppressWarnings("deprecation")
 public void SetVisibleAnimated() {
 }

 @BA.Hide
 @SuppressWarnings("deprecation")
 public void SetBackgroundImage() {
 }

 @BA.Hide
 @Override
 @SuppressWarnings("deprecation")
 public void setBackground(Drawable drawable) {
 }

 @BA.Hide
 @Override
 @SuppressWarnings("deprecation")
 public Drawable getBackground() {
  return null;
 }

 @BA.Hide
 @Override
 @SuppressWarnings("deprecation")
 public boolean RequestFocus() {
  return false;
 }
}
