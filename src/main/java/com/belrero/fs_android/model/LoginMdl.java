/*
 * Logged-in user, kept as a Serializable object with all fields as strings. No serialVersionUID is
 * declared, so the serialized form depends on this class's shape: adding or removing fields
 * changes the computed id and can make older saved objects fail to read back. Any new field must
 * also be serializable.
 */
package com.belrero.fs_android.model;

import java.io.Serializable;

/**
 * 登录用户；以 "loginMsg" 序列化保存。update_password 为 "1" 时需先修改密码，
 * has_bind_phone、has_set_password 为 "0"/"1"
 */
public class LoginMdl implements Serializable {
    public String userid;
    public String username;
    public String iconfile;
    public String phone;
    public String mobile;
    public String deviceid;
    public String openid;
    public String pushid;
    public String update_password;
    public String has_bind_phone;
    public String has_set_password;
}
