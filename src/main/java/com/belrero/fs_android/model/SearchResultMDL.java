/*
 * Groups a titled list of SearchMDL hits with a showmore flag that starts false.
 */
package com.belrero.fs_android.model;

import java.util.List;

public class SearchResultMDL {

    public String title;
    public List<SearchMDL> datas;
    public boolean showmore = false;

}
