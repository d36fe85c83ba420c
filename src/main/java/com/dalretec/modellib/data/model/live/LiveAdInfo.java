/*
 * Realm-persisted, Gson-mapped activity banner for a live room, read from the activity key of
 * LiveRoomInfo. Most display strings come with a companion *_color string, and two nested
 * PkUserInfo objects, our and enemy, hold the two sides. The realmGet$/realmSet$ methods give the
 * Realm proxy interface direct access to the same public fields, so on an unmanaged instance Gson
 * writes and proxy access share one set of storage.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.LiveAdInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Implements Serializable, so Java serialization of an instance also writes the nested enemy and
 * our objects.
 */
public class LiveAdInfo extends RealmObject implements Serializable, LiveAdInfoRealmProxyInterface {
    /**
     * data is the only numeric field here; a missing key leaves 0, and its text colour comes from
     * data_color.
     */
    @SerializedName("data")
    public int data;
    /**
     * Most *_color fields pair with the field of the same stem (data_color with data, name_color
     * with name and so on); rank_color has no rank field and sits beside rank_name. All are kept
     * as raw strings with no parsing.
     */
    @SerializedName("data_color")
    public String data_color;
    @SerializedName("data_name")
    public String data_name;
    @SerializedName("data_name_color")
    public String data_name_color;
    @SerializedName("details")
    public String details;
    @SerializedName("details_color")
    public String details_color;
    /**
     * Start and end totals are kept as strings; nothing in this class parses them into numbers or
     * dates.
     */
    @SerializedName("endtime_total")
    public String endtime_total;
    /**
     * enemy and our share the PkUserInfo type; when a key is absent Gson leaves the field null, so
     * readers must check before use.
     */
    @SerializedName("enemy")
    public PkUserInfo enemy;
    @SerializedName("img")
    public String img;
    @SerializedName("name")
    public String name;
    @SerializedName("name_color")
    public String name_color;
    @SerializedName("our")
    public PkUserInfo our;
    @SerializedName("rank_color")
    public String rank_color;
    @SerializedName("rank_name")
    public String rank_name;
    @SerializedName("rank_top")
    public String rank_top;
    @SerializedName("rank_top_color")
    public String rank_top_color;
    @SerializedName("results")
    public String results;
    @SerializedName("results_color")
    public String results_color;
    @SerializedName("showtime")
    public String showtime;
    @SerializedName("starttime_total")
    public String starttime_total;
    /**
     * type and url stay raw strings; no value of type is checked here.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;

    /**
     * Only a RealmObjectProxy instance gets its object context injected; Gson-built instances are
     * plain and skip the call.
     */
    public LiveAdInfo() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters return fields as stored on this instance; a Realm proxy subclass may override them.
     */
    @Override
    public int realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$data_color() {
        return data_color;
    }

    @Override
    public String realmGet$data_name() {
        return data_name;
    }

    @Override
    public String realmGet$data_name_color() {
        return data_name_color;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public String realmGet$details_color() {
        return details_color;
    }

    @Override
    public String realmGet$endtime_total() {
        return endtime_total;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it show in this
     * LiveAdInfo.
     */
    @Override
    public PkUserInfo realmGet$enemy() {
        return enemy;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$name_color() {
        return name_color;
    }

    @Override
    public PkUserInfo realmGet$our() {
        return our;
    }

    @Override
    public String realmGet$rank_color() {
        return rank_color;
    }

    @Override
    public String realmGet$rank_name() {
        return rank_name;
    }

    @Override
    public String realmGet$rank_top() {
        return rank_top;
    }

    @Override
    public String realmGet$rank_top_color() {
        return rank_top_color;
    }

    @Override
    public String realmGet$results() {
        return results;
    }

    @Override
    public String realmGet$results_color() {
        return results_color;
    }

    @Override
    public String realmGet$showtime() {
        return showtime;
    }

    @Override
    public String realmGet$starttime_total() {
        return starttime_total;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * Setters assign directly with no validation; passing null stores null.
     */
    @Override
    public void realmSet$data(int data) {
        this.data = data;
    }

    @Override
    public void realmSet$data_color(String data_color) {
        this.data_color = data_color;
    }

    @Override
    public void realmSet$data_name(String data_name) {
        this.data_name = data_name;
    }

    @Override
    public void realmSet$data_name_color(String data_name_color) {
        this.data_name_color = data_name_color;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    @Override
    public void realmSet$details_color(String details_color) {
        this.details_color = details_color;
    }

    @Override
    public void realmSet$endtime_total(String endtime_total) {
        this.endtime_total = endtime_total;
    }

    /**
     * Stores the reference as given, so later changes to that PkUserInfo show through this object.
     */
    @Override
    public void realmSet$enemy(PkUserInfo enemy) {
        this.enemy = enemy;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$name_color(String name_color) {
        this.name_color = name_color;
    }

    /**
     * Same direct assignment as realmSet$enemy; the two sides are replaced independently.
     */
    @Override
    public void realmSet$our(PkUserInfo our) {
        this.our = our;
    }

    @Override
    public void realmSet$rank_color(String rank_color) {
        this.rank_color = rank_color;
    }

    @Override
    public void realmSet$rank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    @Override
    public void realmSet$rank_top(String rank_top) {
        this.rank_top = rank_top;
    }

    @Override
    public void realmSet$rank_top_color(String rank_top_color) {
        this.rank_top_color = rank_top_color;
    }

    @Override
    public void realmSet$results(String results) {
        this.results = results;
    }

    @Override
    public void realmSet$results_color(String results_color) {
        this.results_color = results_color;
    }

    @Override
    public void realmSet$showtime(String showtime) {
        this.showtime = showtime;
    }

    @Override
    public void realmSet$starttime_total(String starttime_total) {
        this.starttime_total = starttime_total;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
