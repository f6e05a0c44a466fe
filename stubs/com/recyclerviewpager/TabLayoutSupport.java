// Stands in for com.recyclerviewpager.TabLayoutSupport: one tab per entry, tab selection and pager page kept in step.
package com.recyclerviewpager;

import android.support.design.widget.TabLayout;

import java.util.List;

import wir.mellalix.recycler.Mellalix_TabLayout;

public class TabLayoutSupport {
    public static void setupWithViewPager(final TabLayout tabs, final RecyclerViewPager pager, List<Mellalix_TabLayout.TextIcons> list) {
        tabs.removeAllTabs();
        for (Mellalix_TabLayout.TextIcons t : list) {
            TabLayout.Tab tab = tabs.newTab().setText(t.getText());
            if (t.getIcon() != null) tab.setIcon(t.getIcon().getObject());
            tabs.addTab(tab);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                if (pager.getCurrentPosition() != tab.getPosition()) pager.smoothScrollToPosition(tab.getPosition());
            }
            public void onTabUnselected(TabLayout.Tab tab) {}
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        pager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            public void OnPageChanged(int oldPosition, int newPosition) {
                TabLayout.Tab tab = tabs.getTabAt(newPosition);
                if (tab != null && !tab.isSelected()) tab.select();
            }
        });
    }
}
