// Stand-in for AndroidPicker's WheelItem (cn.qqtheme.framework), which no registry serves.
package cn.qqtheme.framework.entity;

/** An item a picker shows by its name. */
public interface WheelItem {
    String getName();
}
