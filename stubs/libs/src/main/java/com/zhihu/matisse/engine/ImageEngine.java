// Stand-in for Matisse's ImageEngine (com.zhihu.matisse), the engine type SmartMediaPicker takes;
// the system picker that stands in for Matisse loads its own thumbnails, so nothing is called on it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
