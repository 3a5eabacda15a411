/*
 * Keeps login-related settings in one private SharedPreferences file: single values such as the
 * user id, user JSON, logout flag and ads flag, plus two comma-joined strings under userNames and
 * passWords that act as parallel lists paired by position. addUserMDL appends a name or updates
 * its password slot, deleteApple removes both at the same position, and getUserMDLs splits them
 * back into UserMDL pairs. addMyMessageMdl keeps a third comma-joined list of unique ids under
 * thingID. Every method reads the file afresh, so an instance holds nothing but its Context.
 */
package com.belrero.fs_android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belrero.lib.util.encrypt.SecurityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PrefsUser {
    /**
     * Separator for every joined list; entries must not contain a comma, or names and passwords
     * stop lining up by position.
     */
    private static final String SPIX = ",";
    private static final String Prefs_user = "File_Login";
    private static final String def = "";
    public static final String EmplName = "Login_Name";
    public static final String PassWord = "Login_Pwd";
    public static final String ID = "ID";
    public static final String isRemeber = "Login_IsRembember";
    public static final String userJson = "userJson";
    public static final String isLoginOut = "isLoginOut";
    public static final String thingID = "thingID";
    public static final String userNames = "userNames";
    public static final String passWords = "passWords";
    public static final String ads = "ads";

    private Context context;
    private PrefsUser(Context context) {
        this.context = context;
    }

    /**
     * Returns a new wrapper on each call; the Context is kept so getSharedPreferences can open the
     * file later.
     */
    public static PrefsUser from(Context context) {
        return new PrefsUser(context);
    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(Prefs_user, Context.MODE_PRIVATE);
    }

    /**
     * Writes all entries through one editor and applies once; a null value removes its key, and
     * types other than Boolean, String, Integer, Float or Long are skipped, so a Double entry
     * leaves its key unchanged.
     */
    public void saveSharePreference(Map<String, ?> sharePreference) {
        SharedPreferences sf = getSharedPreferences();
        SharedPreferences.Editor editor = sf.edit();
        for (Map.Entry<String, ?> s : sharePreference.entrySet()) {
            String key = s.getKey();
            Object value = s.getValue();
            if (value == null) {
                editor.remove(key);
            }

            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            }
        }
        editor.apply();
    }

    /**
     * Removes every key in this file, remembered names and passwords included, and uses commit so
     * the clear is written before returning.
     */
    public void clearData(){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();
        editor.commit();
    }

    public String getUserId() {
        SharedPreferences sf = getSharedPreferences();
        return sf.getString(ID, def);
    }

    /**
     * Returns the whole comma-joined remembered name list, for example "a,b", not a single name.
     */
    public String getEmplName() {
        SharedPreferences sf  = getSharedPreferences();
        return sf.getString(userNames, def);
    }

    /**
     * Ads count as enabled when nothing was saved.
     */
    public boolean getAdsStatus() {
        SharedPreferences sf = getSharedPreferences();
        return sf.getBoolean(ads, true);
    }
    public void saveAdsStatus(boolean status) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(ads, status);
        editor.apply();
    }

    public String getPassWords() {
        SharedPreferences sf  = getSharedPreferences();
        return sf.getString(passWords, def);
    }

    /**
     * Defaults to true when the flag was never saved.
     */
    public boolean isRemember() {
        SharedPreferences sf = getSharedPreferences();
        return sf.getBoolean(isRemeber, true);
    }

    public String getUserJson() {
        SharedPreferences sf = getSharedPreferences();
        return sf.getString(userJson, def);
    }

    public boolean isLoginOut() {
        SharedPreferences sf = getSharedPreferences();
        return sf.getBoolean(isLoginOut, false);
    }

    public String getThingID() {
        SharedPreferences sf = getSharedPreferences();
        return sf.getString(thingID, def);
    }

    public void addUserMDL(String userName, String passWord, boolean isRemember) {
        // a remembered password is kept as the login sends it and LoginKT keeps it: its SHA-1 in hex
        if (isRemember) passWord = SecurityUtil.EncoderBySHA1(passWord);
        // Three cases: an empty name list starts with this name, a new name is appended with its
        // password or an empty slot, and a known name has its slot replaced. Example: names "a,b",
        // passwords "x," and remembered "c" with hash h give "a,b,c" and "x,,h".
        SharedPreferences sf = getSharedPreferences();
        String userNamesStr = sf.getString(userNames, def);
        String passWordsStr = sf.getString(passWords, def);
        if (TextUtils.isEmpty(userNamesStr)) {
            userNamesStr = userName;
            // The password string is only set when none exists; otherwise the stored one is left
            // as it is.
            if (TextUtils.isEmpty(passWordsStr)) {
                if (isRemember) {
                    passWordsStr = passWord;
                } else {
                    passWordsStr = def;
                }
            }
        } else {
            if (!contains(userNamesStr, userName)) {
                userNamesStr = userNamesStr + SPIX + userName;
                if (isRemember) {
                    passWordsStr = passWordsStr + SPIX + passWord;
                } else {
                    // The empty slot keeps the password list the same length as the name list.
                    passWordsStr = passWordsStr + SPIX;
                }
            } else {
                int index = Arrays.asList(userNamesStr.split(SPIX)).indexOf(userName);
                // The -1 limit keeps trailing empty slots, so "x," becomes ["x",""] and index 1
                // stays addressable; padding fills any slot still missing. Updating remembered "b"
                // with hash h turns "x," into "x,h".
                List<String> passWordsLists = new ArrayList<String>(Arrays.asList(passWordsStr.split(SPIX, -1)));
                while (passWordsLists.size() <= index) {
                    passWordsLists.add(def);
                }
                passWordsLists.set(index, isRemember ? passWord : def);
                passWordsStr = TextUtils.join(SPIX, passWordsLists);
            }
        }

        SharedPreferences.Editor editor = sf.edit();
        editor.putString(userNames, userNamesStr);
        editor.putString(passWords, passWordsStr);
        editor.apply();
    }

    /**
     * Appends s only if not already listed; with an empty list s is stored alone, and a duplicate
     * rewrites the list unchanged.
     */
    public void addMyMessageMdl(String s) {
        SharedPreferences sf = getSharedPreferences();
        String thing = sf.getString(thingID, def);
        if (!TextUtils.isEmpty(thing)) {
            if (!contains(thing, s)) {
                s = thing + SPIX + s;
            } else {
                s = thing;
            }
        }
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(thingID, s);
        editor.apply();
    }

    /**
     * Matches whole entries only, so "ab" is not found in "a,b".
     */
    private boolean contains(String str, String name) {
        List<String> names = Arrays.asList(str.split(SPIX));
        if (names.contains(name)) {
            return true;
        }
        return false;
    }

    /**
     * Only userName is matched; passWord plays no part in the lookup, and an unknown name writes
     * nothing.
     */
    public void deleteApple(UserMDL userMDL) {
        if (userMDL.userName == null) {
            userMDL.userName = def;
        }
        if (userMDL.passWord == null) {
            userMDL.passWord = def;
        }

        SharedPreferences sf = getSharedPreferences();
        String userNamesStr = sf.getString(userNames, def);
        if (TextUtils.isEmpty(userNamesStr)) return;
        String passWordsStr = sf.getString(passWords, def);
        String[] userNamesTemp = userNamesStr.split(SPIX);
        List<String> userNamesLists = new ArrayList<String>(Arrays.asList(userNamesTemp));
        int index = userNamesLists.indexOf(userMDL.userName);
        // Example: names "a,b,c" and passwords "x,,h"; deleting "b" finds index 1 and stores "a,c"
        // and "x,h".
        if (index >= 0) {
            userNamesLists.remove(index);
            String[] passWordsTemp = passWordsStr.split(SPIX);
            List<String> passWordsLists = new ArrayList<String>(Arrays.asList(passWordsTemp));
            // trailing empty passwords are dropped by split, so the list can be shorter
            if (index < passWordsLists.size()) {
                passWordsLists.remove(index);
            }

            StringBuilder userNamesBuilder = new StringBuilder();
            for (int i = 0; i < userNamesLists.size(); i++) {
                userNamesBuilder.append(userNamesLists.get(i));
                if (i < userNamesLists.size() - 1) {
                    userNamesBuilder.append(SPIX);
                }
            }

            StringBuilder passWordsBuilder = new StringBuilder();
            for (int i = 0; i < passWordsLists.size(); i++) {
                passWordsBuilder.append(passWordsLists.get(i));
                if (i < passWordsLists.size() - 1) {
                    passWordsBuilder.append(SPIX);
                }
            }
            SharedPreferences.Editor editor = sf.edit();
            editor.putString(userNames, userNamesBuilder.toString());
            editor.putString(passWords, passWordsBuilder.toString());

            editor.apply();
        }
    }

    /**
     * Empty names are skipped while i still advances, keeping later passwords aligned. This split
     * drops trailing empties, so names "a,b" with passwords "x," give b a null passWord rather
     * than "".
     */
    public List<UserMDL> getUserMDLs() {
        SharedPreferences sf = getSharedPreferences();
        String userNamesStr = sf.getString(userNames, def);
        String passWordsStr = sf.getString(passWords, def);
        if (TextUtils.isEmpty(userNamesStr)) {
            return new ArrayList<>();
        }
        String[] userNames = userNamesStr.split(SPIX);
        String[] passWords = passWordsStr.split(SPIX);

        List<UserMDL> mdls = new ArrayList<>();
        for (int i = 0, size = userNames.length; i < size; i++) {
            if (TextUtils.isEmpty(userNames[i])) continue;
            UserMDL mdl = new UserMDL();
            mdl.userName = userNames[i];
            if (i < passWords.length) {
                mdl.passWord = passWords[i];
            }
            mdls.add(mdl);
        }
        return mdls;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing PrefsUser, which getUserMDLs
     * supplies.
     */
    public class UserMDL {
        public String userName;
        public String passWord;
    }
}
