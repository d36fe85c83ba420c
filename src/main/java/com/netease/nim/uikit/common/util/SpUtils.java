/*
 * Static wrapper around one private SharedPreferences file named "sp", with typed put and get
 * helpers for strings, booleans and ints. init must run once with a Context before any other call,
 * because every method reads the shared sp field. Each write uses commit, so it finishes on the
 * calling thread before returning.
 */
package com.netease.nim.uikit.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    public static SharedPreferences sp;

    public static synchronized void init(Context context){
        if (sp==null){
            sp = context.getSharedPreferences("sp",Context.MODE_PRIVATE);
        }

    }
    public static void putString(String key,String value){
        sp.edit().putString(key,value).commit();
    }

    public static String getString(String key,String Defaultvalues){

        return sp.getString(key,Defaultvalues);
    }
    /**
     * Returns null when the key is absent.
     */
    public static String getStringa(String key){

        return sp.getString(key,null);
    }

    public static void putblooean(String key,boolean v){
        sp.edit().putBoolean(key,v).commit();
    }

    public static boolean getblooean(String key,boolean DV){
         return sp.getBoolean(key,DV);
    }

    public static void putint(String key,int v){
        sp.edit().putInt(key,v).commit();
    }
    public static int getint(String key,int DV){
        return sp.getInt(key,DV);
    }

    public static void clear(){
        sp.edit().clear().commit();
    }
}
