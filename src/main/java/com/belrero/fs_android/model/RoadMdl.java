/*
 * Serializable road record of six Strings. With no serialVersionUID declared, changing its fields
 * changes the derived id.
 */
package com.belrero.fs_android.model;

import java.io.Serializable;

public class RoadMdl implements Serializable {
    public String roadoldid;
    public String shortname;
    public String remark;
    public String picurl;
    public String direction1;
    public String direction2;
}
