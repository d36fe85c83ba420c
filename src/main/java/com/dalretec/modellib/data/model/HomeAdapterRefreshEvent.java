/*
 * Plain holder of one public id string, with no behavior of its own.
 */
package com.dalretec.modellib.data.model;

public class HomeAdapterRefreshEvent {
    public String id;
}
