// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh), which only JitPack serves.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the listener. */
public interface RefreshLayout {
}
