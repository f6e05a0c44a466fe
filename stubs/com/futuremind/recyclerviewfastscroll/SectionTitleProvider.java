// Stand-in for com.futuremind.recyclerviewfastscroll.SectionTitleProvider: an adapter that names the section of a row.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
